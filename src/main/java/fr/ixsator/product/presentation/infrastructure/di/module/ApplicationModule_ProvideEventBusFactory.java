/*
 * Produces the EventBus for injection by passing a CacheManager, resolved from its provider, to
 * ApplicationModule.provideEventBus, then checking that the result is not null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;
import javax.inject.Provider;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static ApplicationModule_ProvideEventBusFactory create(ApplicationModule module,
      Provider<CacheManager> cacheManagerProvider) {
    return new ApplicationModule_ProvideEventBusFactory(module, cacheManagerProvider);
  }

  /**
   * Usable without a factory object. A null from the module becomes a NullPointerException with
   * the stated message.
   */
  public static EventBus provideEventBus(ApplicationModule instance, CacheManager cacheManager) {
    return Preconditions.checkNotNull(instance.provideEventBus(cacheManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventBus get() {
    // The CacheManager is requested on every get(), before the module method runs.
    return provideEventBus(module, this.cacheManagerProvider.get());
  }
}
