/*
 * Injection provider for CacheManager. create returns one shared provider, and each get call goes
 * through newCacheManager to build a new CacheManager.
 */
package fr.ixsator.product.data.eventbus;

import dagger.internal.Factory;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private static final CacheManager_Factory INSTANCE = new CacheManager_Factory();

  @Override
  public CacheManager get() {
    return newCacheManager();
  }

  public static CacheManager_Factory create() {
    return INSTANCE;
  }

  public CacheManager newCacheManager() {
    return new CacheManager();
  }
}
