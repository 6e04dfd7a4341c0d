/*
 * Supplies a TripPointsRepository by calling ApplicationModule.provideTripPointsRepository(),
 * which takes no arguments. As a result, this factory has no Providers to resolve and holds only
 * the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.TripPointsRepository;

public final class ApplicationModule_ProvideTripPointsRepositoryFactory implements Factory<TripPointsRepository> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTripPointsRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public TripPointsRepository get() {
        return provideTripPointsRepository(module);
    }

    public static ApplicationModule_ProvideTripPointsRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideTripPointsRepositoryFactory(module);
    }

    public static TripPointsRepository provideTripPointsRepository(ApplicationModule instance) {
        // A null return from the module is turned into a NullPointerException carrying this
        // message. get() and this static helper give the same result.
        return Preconditions.checkNotNull(instance.provideTripPointsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
