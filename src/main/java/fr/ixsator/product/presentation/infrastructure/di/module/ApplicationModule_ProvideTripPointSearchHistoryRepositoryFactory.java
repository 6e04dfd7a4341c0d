/*
 * Supplies the SearchHistoryRepository for TripPoint values, which ApplicationModule builds from a
 * TripPointDataWriter, a TripPointDataReader and a TripPointTranslator. get() resolves the three
 * Providers and passes them to the static helper, which calls the module and refuses a null
 * repository. The factory holds only the module and the three Providers, so each get() produces
 * the module's result for that call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

/**
 * The binding key includes the TripPoint type argument, so a SearchHistoryRepository of another
 * element type is not satisfied by this factory.
 */
public final class ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository<TripPoint>> {
    private final ApplicationModule module;
    private final Provider<TripPointDataWriter> writerProvider;
    private final Provider<TripPointDataReader> readerProvider;
    private final Provider<TripPointTranslator> translatorProvider;

    public ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory(ApplicationModule module, Provider<TripPointDataWriter> writerProvider, Provider<TripPointDataReader> readerProvider, Provider<TripPointTranslator> translatorProvider) {
        this.module = module;
        this.writerProvider = writerProvider;
        this.readerProvider = readerProvider;
        this.translatorProvider = translatorProvider;
    }

    @Override
    public SearchHistoryRepository<TripPoint> get() {
        // Writer, reader and translator are resolved in that order, which is also the parameter
        // order of the helper and of the module method. The two accessor types differ, so swapping
        // the writer and the reader would not compile.
        return provideTripPointSearchHistoryRepository(module,
                writerProvider.get(),
                readerProvider.get(),
                translatorProvider.get());
    }

    public static ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory create(
            ApplicationModule module,
            Provider<TripPointDataWriter> writerProvider,
            Provider<TripPointDataReader> readerProvider,
            Provider<TripPointTranslator> translatorProvider) {
        // Only stores the module and the three Providers; nothing is resolved until get().
        return new ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory(module, writerProvider, readerProvider, translatorProvider);
    }

    public static SearchHistoryRepository<TripPoint> provideTripPointSearchHistoryRepository(
            ApplicationModule instance,
            TripPointDataWriter tripPointDataWriter,
            TripPointDataReader tripPointDataReader,
            TripPointTranslator tripPointTranslator) {
        // Throws a NullPointerException with the message below when the module returns null,
        // instead of returning a null repository.
        return Preconditions.checkNotNull(instance.provideTripPointSearchHistoryRepository(tripPointDataWriter, tripPointDataReader, tripPointTranslator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
