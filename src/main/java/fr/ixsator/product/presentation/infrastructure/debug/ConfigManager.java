/*
 * Fixed switches: debug and debug-bridge features both report disabled, and a constant version
 * string is returned.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import javax.inject.Inject;

public class ConfigManager {

    @Inject
    public ConfigManager() {
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isDebugBridgeEnabled() {
        return false;
    }

    public String getVersion(){
        return "3.15";
    }
}
