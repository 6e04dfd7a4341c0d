/*
 * Dagger factory for DebugBridgeWrapper. Each get() creates a wrapper and injects a config manager
 * fetched from the provider at that moment, while the static newInstance() returns one without
 * injection.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugBridgeWrapper_Factory implements Factory<DebugBridgeWrapper> {
  private Provider<ConfigManager> configManagerProvider;

  public DebugBridgeWrapper_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static DebugBridgeWrapper newInstance() {
    return new DebugBridgeWrapper();
  }

  public DebugBridgeWrapper provideInstance() {
    DebugBridgeWrapper instance = new DebugBridgeWrapper();
    DebugBridgeWrapper_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }

  @Override
  public DebugBridgeWrapper get() {
    return provideInstance();
  }
}
