/*
 * Supplies a new StationSchedulesTranslator on each get() call, resolving its DateTimeManager
 * provider every time.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class StationSchedulesTranslator_Factory implements Factory<StationSchedulesTranslator> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public StationSchedulesTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public StationSchedulesTranslator get() {
    return new StationSchedulesTranslator(dateTimeManagerProvider.get());
  }

  /**
   * Static form of the constructor that takes the same provider.
   */
  public static StationSchedulesTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new StationSchedulesTranslator_Factory(dateTimeManagerProvider);
  }
}
