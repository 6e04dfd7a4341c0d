/*
 * Dagger factory for CrashReporterWrapper. get() builds a wrapper with its no-argument
 * constructor, then injects the crash reporter and the config manager taken from the two
 * providers. Each call asks the providers again. The static newInstance() returns a wrapper with
 * nothing injected.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporterWrapper_Factory implements Factory<CrashReporterWrapper> {
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ConfigManager> configManagerProvider;

    public CrashReporterWrapper_Factory(Provider<CrashReporter> crashReporterProvider,
            Provider<ConfigManager> configManagerProvider) {
        this.crashReporterProvider = crashReporterProvider;
        this.configManagerProvider = configManagerProvider;
    }

    public static CrashReporterWrapper newInstance() {
        return new CrashReporterWrapper();
    }

    /**
     * Injection happens after construction: the crash reporter first, then the config manager.
     */
    public CrashReporterWrapper provideInstance() {
        CrashReporterWrapper instance = new CrashReporterWrapper();
        CrashReporterWrapper_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
        CrashReporterWrapper_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        return instance;
    }

    @Override
    public CrashReporterWrapper get() {
        return provideInstance();
    }
}
