/*
 * Dagger factory for NavigationMenuItemMapper, whose only dependency is an
 * AppSettingsConfiguration. get resolves the configuration from the provider and builds a new
 * mapper on every call. create wraps a provider, and newInstance builds a mapper from a ready
 * configuration.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;

import javax.inject.Provider;

public final class NavigationMenuItemMapper_Factory implements Factory<NavigationMenuItemMapper> {
  private final Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

  public NavigationMenuItemMapper_Factory(
      Provider<AppSettingsConfiguration> appSettingsConfigurationProvider) {
    this.appSettingsConfigurationProvider = appSettingsConfigurationProvider;
  }

  /**
   * Returns a new mapper on each call and fetches the configuration from the provider again each
   * time.
   */
  @Override
  public NavigationMenuItemMapper get() {
    return new NavigationMenuItemMapper(appSettingsConfigurationProvider.get());
  }

  public static NavigationMenuItemMapper_Factory create(
      Provider<AppSettingsConfiguration> appSettingsConfigurationProvider) {
    return new NavigationMenuItemMapper_Factory(appSettingsConfigurationProvider);
  }

  public static NavigationMenuItemMapper newInstance(
      AppSettingsConfiguration appSettingsConfiguration) {
    return new NavigationMenuItemMapper(appSettingsConfiguration);
  }
}
