/*
 * Supplies NotificationModelMapper instances to Dagger. Each get() pulls a Context and a
 * DateTimeManager from the stored providers and passes them to the mapper's constructor. The
 * static create and newInstance give a factory or a mapper without going through the graph.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class NotificationModelMapper_Factory implements Factory<NotificationModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public NotificationModelMapper_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override public NotificationModelMapper get() {
    // Each call builds a new mapper; the providers are queried every time, in constructor argument
    // order.
    return new NotificationModelMapper(contextProvider.get(), dateTimeManagerProvider.get());
  }

  public static NotificationModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new NotificationModelMapper_Factory(contextProvider, dateTimeManagerProvider);
  }

  /** Proxies {@link NotificationModelMapper#NotificationModelMapper}. */
  public static NotificationModelMapper newInstance(Context context, DateTimeManager dateTimeManager) {
    // Builds a mapper straight from given values, bypassing the providers.
    return new NotificationModelMapper(context, dateTimeManager);
  }
}
