/*
 * Fills the two @Inject fields of CrashReporterWrapper. injectMembers asks each provider for an
 * instance and passes it to a static setter that writes the package-private field directly, which
 * is why this class sits in the same package as the wrapper.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashReporterWrapper_MembersInjector implements MembersInjector<CrashReporterWrapper> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CrashReporterWrapper_MembersInjector(Provider<CrashReporter> crashReporterProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(CrashReporterWrapper instance) {
    // get() is called on each provider again on every injectMembers call, and crashReporter is set
    // before configManager.
    injectCrashReporter(instance, crashReporterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectCrashReporter(CrashReporterWrapper instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectConfigManager(CrashReporterWrapper instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
