package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

import javax.inject.Inject;

/**
 * Installs the crash reporter on builds that are not debug builds.
 */
public class CrashReporterWrapper {

    @Inject
    CrashReporter crashReporter;

    @Inject
    ConfigManager configManager;

    @Inject
    public CrashReporterWrapper() {
    }

    public void install(Application application) {
        if (!configManager.isDebugEnabled()) {
            crashReporter.initialize(application);
        }
    }
}
