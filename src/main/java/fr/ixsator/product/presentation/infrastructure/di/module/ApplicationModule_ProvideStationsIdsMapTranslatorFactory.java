/*
 * Offers a single static helper that asks ApplicationModule for a StationsIdsMapTranslator and
 * throws a NullPointerException if the module returns null; the class keeps no instance state.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;
import fr.ixsator.product.data.translator.StationsIdsMapTranslator;

public final class ApplicationModule_ProvideStationsIdsMapTranslatorFactory {

  public static StationsIdsMapTranslator provideStationsIdsMapTranslator(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideStationsIdsMapTranslator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
