package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;
import android.webkit.WebView;

import javax.inject.Inject;

/**
 * Opens the app's web views to the desktop browser's inspector when the debug bridge is enabled.
 */
public class DebugBridgeWrapper {

    @Inject
    ConfigManager configManager;

    @Inject
    public DebugBridgeWrapper() {
    }

    public void install(Application application) {
        if (configManager.isDebugBridgeEnabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
