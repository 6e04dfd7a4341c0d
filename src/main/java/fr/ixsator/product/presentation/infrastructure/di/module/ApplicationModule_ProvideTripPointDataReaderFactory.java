/*
 * Supplies a TripPointDataReader by resolving a DaoFactory and passing it to
 * ApplicationModule.provideTripPointDataReader through a static helper that rejects a null result.
 * Each get() call resolves the DaoFactory Provider and asks the module again, because no reader is
 * held here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TripPointDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointDataReaderFactory implements Factory<TripPointDataReader> {
    private final ApplicationModule module;
    private final Provider<DaoFactory> daoFactoryProvider;

    public ApplicationModule_ProvideTripPointDataReaderFactory(ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    @Override
    public TripPointDataReader get() {
        return provideTripPointDataReader(module, daoFactoryProvider.get());
    }

    /**
     * create() only stores the module and the DaoFactory Provider. The DaoFactory is first
     * resolved when get() is called.
     */
    public static ApplicationModule_ProvideTripPointDataReaderFactory create(ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
        return new ApplicationModule_ProvideTripPointDataReaderFactory(module, daoFactoryProvider);
    }

    public static TripPointDataReader provideTripPointDataReader(ApplicationModule instance, DaoFactory daoFactory) {
        // A null from the module ends in a NullPointerException with the message below, rather
        // than a null reader reaching the caller.
        return Preconditions.checkNotNull(instance.provideTripPointDataReader(daoFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
