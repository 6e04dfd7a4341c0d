/*
 * Assembles a FavoritesLocalRepository from three collaborators: a FavoriteLocalDataReader, a
 * FavoriteDataLocalWriter and a FavoriteTranslator. get() pulls one instance from each provider
 * and delegates construction to ApplicationModule.provideFavoritesLocalRepository. The result is
 * null-checked before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesLocalRepositoryFactory implements Factory<FavoritesLocalRepository> {
  private final ApplicationModule module;

  private final Provider<FavoriteLocalDataReader> readerProvider;

  private final Provider<FavoriteDataLocalWriter> writerProvider;

  private final Provider<FavoriteTranslator> translatorProvider;

  public ApplicationModule_ProvideFavoritesLocalRepositoryFactory(ApplicationModule module,
      Provider<FavoriteLocalDataReader> readerProvider,
      Provider<FavoriteDataLocalWriter> writerProvider,
      Provider<FavoriteTranslator> translatorProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public FavoritesLocalRepository get() {
    // Java evaluates arguments left to right, so the reader provider is asked first, then the
    // writer, then the translator. If one of them throws, the later providers are not called. This
    // order must match the module method's reader, writer, translator parameters.
    return provideFavoritesLocalRepository(module, readerProvider.get(), writerProvider.get(), translatorProvider.get());
  }

  public static ApplicationModule_ProvideFavoritesLocalRepositoryFactory create(
      ApplicationModule module, Provider<FavoriteLocalDataReader> readerProvider,
      Provider<FavoriteDataLocalWriter> writerProvider,
      Provider<FavoriteTranslator> translatorProvider) {
    return new ApplicationModule_ProvideFavoritesLocalRepositoryFactory(module, readerProvider, writerProvider, translatorProvider);
  }

  public static FavoritesLocalRepository provideFavoritesLocalRepository(ApplicationModule instance,
      FavoriteLocalDataReader reader, FavoriteDataLocalWriter writer,
      FavoriteTranslator translator) {
    // checkNotNull turns a null repository into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFavoritesLocalRepository(reader, writer, translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
