/*
 * Supplies a SearchHistoryRepository<Line> by passing a LineDataWriter, a LineDataReader and a
 * LineTranslator to ApplicationModule.provideLineSearchHistoryRepository. The full generic type is
 * the binding key, so this factory answers requests for SearchHistoryRepository<Line>
 * specifically.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLineSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository<Line>> {
  private final ApplicationModule module;

  /**
   * Unlike in the favorites repository factories, the writer comes before the reader here, both in
   * the fields and in the module method's parameters.
   */
  private final Provider<LineDataWriter> writerProvider;

  private final Provider<LineDataReader> readerProvider;

  private final Provider<LineTranslator> translatorProvider;

  public ApplicationModule_ProvideLineSearchHistoryRepositoryFactory(ApplicationModule module,
      Provider<LineDataWriter> writerProvider, Provider<LineDataReader> readerProvider,
      Provider<LineTranslator> translatorProvider) {
    this.module = module;
    this.writerProvider = writerProvider;
    this.readerProvider = readerProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public SearchHistoryRepository<Line> get() {
    // The writer, reader and translator providers are asked in that order, and a failure in one
    // skips the rest.
    return provideLineSearchHistoryRepository(module, writerProvider.get(), readerProvider.get(), translatorProvider.get());
  }

  public static ApplicationModule_ProvideLineSearchHistoryRepositoryFactory create(
      ApplicationModule module, Provider<LineDataWriter> writerProvider,
      Provider<LineDataReader> readerProvider, Provider<LineTranslator> translatorProvider) {
    return new ApplicationModule_ProvideLineSearchHistoryRepositoryFactory(module, writerProvider, readerProvider, translatorProvider);
  }

  public static SearchHistoryRepository<Line> provideLineSearchHistoryRepository(
      ApplicationModule instance, LineDataWriter writer, LineDataReader reader,
      LineTranslator translator) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLineSearchHistoryRepository(writer, reader, translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
