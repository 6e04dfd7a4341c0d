/*
 * Fills the logger and event bus fields of a LocationUpdatesService through two static setters
 * that write the fields directly. The interface method always throws, so only the setters can be
 * used, in either order.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  @Override
  public void injectMembers(LocationUpdatesService instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectLoggerWrapper(LocationUpdatesService instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  public static void injectEventBus(LocationUpdatesService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
