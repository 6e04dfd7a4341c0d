/*
 * Dagger factory for ConfigManager. A single shared factory is returned by create(), and it builds
 * a new ConfigManager on every get(), so instances are never cached here.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.internal.Factory;

public final class ConfigManager_Factory implements Factory<ConfigManager> {

    private static final ConfigManager_Factory INSTANCE = new ConfigManager_Factory();

    public static ConfigManager_Factory create() {
        return INSTANCE;
    }

    public ConfigManager newInstance() {

        return new ConfigManager();
    }

    @Override
    public ConfigManager get() {

        return newInstance();
    }
}
