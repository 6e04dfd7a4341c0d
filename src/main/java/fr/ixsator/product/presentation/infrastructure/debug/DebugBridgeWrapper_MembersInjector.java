/*
 * Sets DebugBridgeWrapper's package-private configManager field from the provider; the static
 * setter lets other code in the package write the field without going through a provider.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugBridgeWrapper_MembersInjector implements MembersInjector<DebugBridgeWrapper> {
  private final Provider<ConfigManager> configManagerProvider;

  public DebugBridgeWrapper_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(DebugBridgeWrapper instance) {
    // install reads configManager, so this has to run before install is called.
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(DebugBridgeWrapper instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
