/*
 * Sets the dependencies of an IncomingTripAlertService by writing straight into its
 * package-visible fields, with one static method per field. The instance method that Dagger's
 * MembersInjector interface requires always throws, so this class can only be used through its
 * static methods. Each of those takes the target service and the value to store. The methods share
 * no state and need no particular order. Each one overwrites its field with whatever it is given,
 * null included.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

public final class IncomingTripAlertService_MembersInjector implements MembersInjector<IncomingTripAlertService> {
  @Override
  public void injectMembers(IncomingTripAlertService instance) {
    // Throws on every call, so no injection happens through this interface object. Callers must
    // set the fields with the static methods below.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the value as given and replaces any earlier one. The other setters in this class work
   * the same way on their own fields, so they can run in any order without affecting one another.
   */
  public static void injectAlertFactory(IncomingTripAlertService instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectAlertController(IncomingTripAlertService instance, AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectEventBus(IncomingTripAlertService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBackgroundUseCaseFactory(IncomingTripAlertService instance, BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }

  public static void injectUseCaseRunner(IncomingTripAlertService instance, UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectAlertDataFactory(IncomingTripAlertService instance, AlertDataFactory alertDataFactory) {
    instance.alertDataFactory = alertDataFactory;
  }

  public static void injectUserTripPreferences(IncomingTripAlertService instance, UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }

  public static void injectNotificationController(IncomingTripAlertService instance, NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
