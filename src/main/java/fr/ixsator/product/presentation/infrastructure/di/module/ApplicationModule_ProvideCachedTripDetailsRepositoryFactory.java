/*
 * Supplies the TripDetailsCacheRepository by calling
 * ApplicationModule.provideCachedTripDetailsRepository, which takes no dependencies, and refuses a
 * null return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideCachedTripDetailsRepositoryFactory implements Factory<TripDetailsCacheRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCachedTripDetailsRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideCachedTripDetailsRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCachedTripDetailsRepositoryFactory(module);
  }

  public static TripDetailsCacheRepository provideCachedTripDetailsRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCachedTripDetailsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripDetailsCacheRepository get() {
    // Delegates on every call without caching anything itself, so whether the repository is shared
    // depends on the module method.
    return provideCachedTripDetailsRepository(module);
  }
}
