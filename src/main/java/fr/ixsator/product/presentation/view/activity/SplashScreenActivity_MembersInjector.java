/*
 * Fills the dependency fields of a SplashScreenActivity through one static setter per field. Each
 * setter is a plain assignment with no null check and no required order. The instance form of
 * injection is refused, so whatever builds the activity's dependencies must call these static
 * setters directly.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Always throws, so a caller that relies on MembersInjector.injectMembers gets an
    // UnsupportedOperationException and no fields set.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(SplashScreenActivity instance, SplashScreenActivityPresenter presenter) {
    // Overwrites any earlier presenter; calling a setter twice keeps the last value.
    instance.presenter = presenter;
  }

  public static void injectVersionChecker(SplashScreenActivity instance, AppVersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectAppSettingsConfiguration(SplashScreenActivity instance, AppSettingsConfiguration appSettingsConfiguration) {
    instance.appSettingsConfiguration = appSettingsConfiguration;
  }

  public static void injectSettingsRepository(SplashScreenActivity instance, ApplicationSettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectConfigManager(SplashScreenActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
