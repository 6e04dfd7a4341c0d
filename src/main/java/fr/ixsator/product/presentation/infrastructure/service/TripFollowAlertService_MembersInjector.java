/*
 * Sets the fifteen dependencies of a TripFollowAlertService by assigning each one directly to a
 * package-visible field through its own static method. They cover alerts, use cases, the event
 * bus, syncing, preferences, notifications, service lifecycle, date and time, and bitmaps. The
 * methods keep no state between calls, check nothing and can run in any order. A later call for
 * the same field overwrites the earlier value. Injecting through the MembersInjector interface
 * method is refused with an exception.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;

public final class TripFollowAlertService_MembersInjector implements MembersInjector<TripFollowAlertService> {
  @Override
  public void injectMembers(TripFollowAlertService instance) {
    // Throws on every call, so this object cannot fill a service by itself. Each field needs its
    // own static setter call.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Assigns the given runner unchanged and replaces any earlier value. Every setter in this class
   * follows this pattern for its own field.
   */
  public static void injectUseCaseRunner(TripFollowAlertService instance, UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectAlertController(TripFollowAlertService instance, AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectAlertDataFactory(TripFollowAlertService instance, AlertDataFactory alertDataFactory) {
    instance.alertDataFactory = alertDataFactory;
  }

  public static void injectAlertFactory(TripFollowAlertService instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  /**
   * Both the setter and the field are named useCaseFactory, but they hold a
   * BackgroundUseCaseFactory, the type that the other services store under
   * backgroundUseCaseFactory.
   */
  public static void injectUseCaseFactory(TripFollowAlertService instance, BackgroundUseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void injectEventBus(TripFollowAlertService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The sync controller and the sync task factory come from different packages and are set
   * separately. Nothing here requires both to be present.
   */
  public static void injectSyncController(TripFollowAlertService instance, SyncController syncController) {
    instance.syncController = syncController;
  }

  public static void injectSyncTaskFactory(TripFollowAlertService instance, SyncTaskFactory syncTaskFactory) {
    instance.syncTaskFactory = syncTaskFactory;
  }

  public static void injectUserTripPreferences(TripFollowAlertService instance, UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }

  public static void injectUserNotificationPreferences(TripFollowAlertService instance, UserNotificationPreferences userNotificationPreferences) {
    instance.userNotificationPreferences = userNotificationPreferences;
  }

  public static void injectNotificationController(TripFollowAlertService instance, NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectNotificationFactory(TripFollowAlertService instance, NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * ServiceLifecycleController has no import because it lives in this same service package.
   */
  public static void injectServiceLifecycleController(TripFollowAlertService instance, ServiceLifecycleController serviceLifecycleController) {
    instance.serviceLifecycleController = serviceLifecycleController;
  }

  public static void injectDateTimeManager(TripFollowAlertService instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectBitmapManager(TripFollowAlertService instance, BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }
}
