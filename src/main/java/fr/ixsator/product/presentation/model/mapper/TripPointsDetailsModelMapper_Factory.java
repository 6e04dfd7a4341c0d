/*
 * Holds the two providers. Each call to get asks both of them again and builds a new mapper, so no
 * mapper is cached here.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import javax.inject.Provider;

/** Builds a TripPointsDetailsModelMapper from the providers of its constructor arguments, in the constructor's order. */
public final class TripPointsDetailsModelMapper_Factory implements Factory<TripPointsDetailsModelMapper> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public TripPointsDetailsModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider, Provider<StringProvider> stringProviderProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public TripPointsDetailsModelMapper get() {
    // The arguments go in the constructor's order: date-time manager first, string provider
    // second.
    return new TripPointsDetailsModelMapper(dateTimeManagerProvider.get(), stringProviderProvider.get());
  }

  /**
   * Only forwards the two providers to the constructor.
   */
  public static TripPointsDetailsModelMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider, Provider<StringProvider> stringProviderProvider) {
    return new TripPointsDetailsModelMapper_Factory(dateTimeManagerProvider, stringProviderProvider);
  }
}
