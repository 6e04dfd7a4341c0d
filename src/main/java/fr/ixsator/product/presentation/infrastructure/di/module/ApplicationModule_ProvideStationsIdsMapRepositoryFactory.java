/*
 * Offers a single static helper that builds a StationsIdsMapRepository from a reader, a writer and
 * a translator via ApplicationModule.provideStationsIdsMapRepository. The class has no Factory
 * implementation and no fields, so the caller must supply all three values itself. A null
 * repository is rejected with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataReader;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataWriter;
import fr.ixsator.product.data.translator.StationsIdsMapTranslator;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;

public final class ApplicationModule_ProvideStationsIdsMapRepositoryFactory {

  public static StationsIdsMapRepository provideStationsIdsMapRepository(ApplicationModule instance,
      StationsIdsMapDataReader reader, StationsIdsMapDataWriter writer, StationsIdsMapTranslator translator) {
    return Preconditions.checkNotNull(instance.provideStationsIdsMapRepository(reader, writer, translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
