/*
 * Supplies a new NextPassingTimeTranslator on each get() call, resolving its DateTimeManager
 * provider every time.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class NextPassingTimeTranslator_Factory implements Factory<NextPassingTimeTranslator> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public NextPassingTimeTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public NextPassingTimeTranslator get() {
    return new NextPassingTimeTranslator(dateTimeManagerProvider.get());
  }

  /**
   * Static form of the constructor that takes the same provider.
   */
  public static NextPassingTimeTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new NextPassingTimeTranslator_Factory(dateTimeManagerProvider);
  }
}
