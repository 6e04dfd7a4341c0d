/*
 * Supplies a TripPointDataWriter by resolving a DaoFactory and handing it to
 * ApplicationModule.provideTripPointDataWriter through a static helper that refuses a null result.
 * Each get() call fetches the DaoFactory anew and asks the module again, because no writer is kept
 * here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointDataWriterFactory implements Factory<TripPointDataWriter> {
    private final ApplicationModule module;
    private final Provider<DaoFactory> daoFactoryProvider;

    public ApplicationModule_ProvideTripPointDataWriterFactory(ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    @Override
    public TripPointDataWriter get() {
        return provideTripPointDataWriter(module, daoFactoryProvider.get());
    }

    /**
     * Stores the Providers without resolving them, the same as calling the constructor directly.
     * The DaoFactory is requested only inside get().
     */
    public static ApplicationModule_ProvideTripPointDataWriterFactory create(ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
        return new ApplicationModule_ProvideTripPointDataWriterFactory(module, daoFactoryProvider);
    }

    public static TripPointDataWriter provideTripPointDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
        // When the module returns null, checkNotNull throws a NullPointerException with this
        // message, so get() never hands out a null writer.
        return Preconditions.checkNotNull(instance.provideTripPointDataWriter(daoFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
