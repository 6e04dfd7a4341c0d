/*
 * Produces a FavoritesServerRepository by combining a FavoriteServerDataReader, a
 * FavoriteDataServerWriter and a FavoriteTranslator through
 * ApplicationModule.provideFavoritesServerRepository. It has the same shape as the local
 * repository factory but takes the server-side reader and writer types. No instance is cached
 * here: each get() asks all three providers again and calls the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesServerRepositoryFactory implements Factory<FavoritesServerRepository> {
  private final ApplicationModule module;

  private final Provider<FavoriteServerDataReader> readerProvider;

  private final Provider<FavoriteDataServerWriter> writerProvider;

  private final Provider<FavoriteTranslator> translatorProvider;

  public ApplicationModule_ProvideFavoritesServerRepositoryFactory(ApplicationModule module,
      Provider<FavoriteServerDataReader> readerProvider,
      Provider<FavoriteDataServerWriter> writerProvider,
      Provider<FavoriteTranslator> translatorProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public FavoritesServerRepository get() {
    // Providers are resolved in the order reader, writer, translator, matching the module method's
    // parameters. An exception from an earlier provider means the later ones are never asked.
    return provideFavoritesServerRepository(module, readerProvider.get(), writerProvider.get(), translatorProvider.get());
  }

  public static ApplicationModule_ProvideFavoritesServerRepositoryFactory create(
      ApplicationModule module, Provider<FavoriteServerDataReader> readerProvider,
      Provider<FavoriteDataServerWriter> writerProvider,
      Provider<FavoriteTranslator> translatorProvider) {
    return new ApplicationModule_ProvideFavoritesServerRepositoryFactory(module, readerProvider, writerProvider, translatorProvider);
  }

  /**
   * The translator arrives here and is passed unchanged as the third argument
   * of the module method.
   */
  public static FavoritesServerRepository provideFavoritesServerRepository(
      ApplicationModule instance, FavoriteServerDataReader reader, FavoriteDataServerWriter writer,
      FavoriteTranslator translator) {
    // A null returned by the module method is rejected with a NullPointerException rather than
    // passed on to callers.
    return Preconditions.checkNotNull(instance.provideFavoritesServerRepository(reader, writer, translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
