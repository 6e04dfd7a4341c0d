/*
 * Dependency injection provider for UpgradeProcessFactory. create hands out one shared provider,
 * while get and newInstance each build a new factory object.
 */
package fr.ixsator.product.data.database.upgrade;

import dagger.internal.Factory;

public final class UpgradeProcessFactory_Factory implements Factory<UpgradeProcessFactory> {
  private static final UpgradeProcessFactory_Factory INSTANCE = new UpgradeProcessFactory_Factory();

  @Override
  public UpgradeProcessFactory get() {
    return new UpgradeProcessFactory();
  }

  public static UpgradeProcessFactory_Factory create() {
    return INSTANCE;
  }

  public static UpgradeProcessFactory newInstance() {
    return new UpgradeProcessFactory();
  }
}
