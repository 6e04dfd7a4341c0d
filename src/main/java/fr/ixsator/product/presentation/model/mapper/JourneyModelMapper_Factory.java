/*
 * Dagger factory that builds a JourneyModelMapper from suppliers of its two mappers; both
 * suppliers are asked again on every get call, so each call returns a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyModelMapper_Factory implements Factory<JourneyModelMapper> {
  /**
   * Each field supplies one constructor argument, and its value is fetched only when get runs, not
   * when the factory is built.
   */
  private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  public JourneyModelMapper_Factory(Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
  }

  @Override
  public JourneyModelMapper get() {
    return newInstance(nextPassingTimeMapperProvider.get(), tripPointModelMapperProvider.get());
  }

  public static JourneyModelMapper_Factory create(
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    return new JourneyModelMapper_Factory(nextPassingTimeMapperProvider, tripPointModelMapperProvider);
  }

  /**
   * Builds the mapper from mappers the caller already holds, without going through the suppliers.
   */
  public static JourneyModelMapper newInstance(NextPassingTimeMapper nextPassingTimeMapper,
      TripPointModelMapper tripPointModelMapper) {
    return new JourneyModelMapper(nextPassingTimeMapper, tripPointModelMapper);
  }
}
