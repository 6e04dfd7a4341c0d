/*
 * Provides PlanTripPreference for injection. get() obtains an application Context and an
 * AppSettingsConfiguration from their providers and hands both to
 * ApplicationModule.providePlanTripPreference, whose result must not be null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlanTripPreferenceFactory implements Factory<PlanTripPreference> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Resolved only inside get(), so the configuration used is whatever its provider returns at that
   * moment.
   */
  private final Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

  public ApplicationModule_ProvidePlanTripPreferenceFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<AppSettingsConfiguration> appSettingsConfigurationProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appSettingsConfigurationProvider = appSettingsConfigurationProvider;
  }

  public static ApplicationModule_ProvidePlanTripPreferenceFactory create(ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<AppSettingsConfiguration> appSettingsConfigurationProvider) {
    return new ApplicationModule_ProvidePlanTripPreferenceFactory(module, applicationContextProvider, appSettingsConfigurationProvider);
  }

  /**
   * Throws NullPointerException with the stated message when the module returns null. Otherwise it
   * returns the module's object as is.
   */
  public static PlanTripPreference providePlanTripPreference(ApplicationModule instance, Context applicationContext, AppSettingsConfiguration appSettingsConfiguration) {
    return Preconditions.checkNotNull(instance.providePlanTripPreference(applicationContext, appSettingsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanTripPreference get() {
    // Nothing is cached here; each call runs both providers and the module method again.
    return providePlanTripPreference(module, this.applicationContextProvider.get(), this.appSettingsConfigurationProvider.get());
  }
}
