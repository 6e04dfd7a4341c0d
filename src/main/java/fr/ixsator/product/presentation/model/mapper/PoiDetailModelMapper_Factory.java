/*
 * Supplies PoiDetailModelMapper instances to Dagger. It keeps one provider for the
 * MainActivityModelMapper and one for the TripPointModelMapper. Each get() call resolves both
 * providers and passes the results to newInstance, so every call yields a new mapper. The static
 * create method only wraps the two providers in a factory.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailModelMapper_Factory implements Factory<PoiDetailModelMapper> {
  private final Provider<MainActivityModelMapper> mainActivityModelMapperProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  public PoiDetailModelMapper_Factory(
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    this.mainActivityModelMapperProvider = mainActivityModelMapperProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
  }

  public static PoiDetailModelMapper_Factory create(
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    return new PoiDetailModelMapper_Factory(mainActivityModelMapperProvider, tripPointModelMapperProvider);
  }

  public static PoiDetailModelMapper newInstance(MainActivityModelMapper mainActivityModelMapper,
      TripPointModelMapper tripPointModelMapper) {
    return new PoiDetailModelMapper(mainActivityModelMapper, tripPointModelMapper);
  }

  @Override
  public PoiDetailModelMapper get() {
    // The providers are resolved here rather than in the constructor, so the dependencies are
    // looked up only when a mapper is requested.
    return newInstance(mainActivityModelMapperProvider.get(), tripPointModelMapperProvider.get());
  }
}
