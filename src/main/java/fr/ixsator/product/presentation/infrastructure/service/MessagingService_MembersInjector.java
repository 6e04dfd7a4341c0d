/*
 * Supplies a MessagingService with its sixteen collaborators by writing each one into a
 * package-visible field of the service, with one static setter per field. The collaborators cover
 * alert building, the event bus, use-case running, logging, preferences, notifications, date and
 * time, intents, user data, JSON parsing, and notification translation and mapping. The setters
 * share no state, make no checks and can run in any order. Each one replaces whatever its field
 * held before. The interface's own injection method refuses to work, so a service is only filled
 * through these static calls.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.navigation.IntentFactory;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.model.mapper.NotificationModelMapper;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  @Override
  public void injectMembers(MessagingService instance) {
    // Throws on every call, whatever instance is passed. The only way to set the sixteen fields is
    // to call the static setters on a service that already exists.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Assigns the argument unchanged, with no copy and no null check. A second call on the same
   * service replaces the first value, and every setter in this class behaves the same way.
   */
  public static void injectAlertFactory(MessagingService instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectAlertDataFactory(MessagingService instance, AlertDataFactory alertDataFactory) {
    instance.alertDataFactory = alertDataFactory;
  }

  public static void injectEventBus(MessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAlertController(MessagingService instance, AlertController alertController) {
    instance.alertController = alertController;
  }

  public static void injectUseCaseRunner(MessagingService instance, UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectBackgroundUseCaseFactory(MessagingService instance, BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }

  /**
   * The logger and the date and time manager come from the domain infrastructure packages, while
   * the intent factory comes from the presentation navigation package. Each is stored in its own
   * field, independently of the others.
   */
  public static void injectLoggerWrapper(MessagingService instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  public static void injectUserNotificationPreferences(MessagingService instance, UserNotificationPreferences userNotificationPreferences) {
    instance.userNotificationPreferences = userNotificationPreferences;
  }

  public static void injectUserTripPreferences(MessagingService instance, UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }

  public static void injectNotificationController(MessagingService instance, NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectDateTimeManager(MessagingService instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectIntentFactory(MessagingService instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectUserRepository(MessagingService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The translator comes from the data layer and the model mapper from the presentation model
   * package. They are different types held in separate fields, and nothing here links one to the
   * other.
   */
  public static void injectNotificationTranslator(MessagingService instance, NotificationTranslator notificationTranslator) {
    instance.notificationTranslator = notificationTranslator;
  }

  public static void injectJsonParser(MessagingService instance, JsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }

  public static void injectNotificationModelMapper(MessagingService instance, NotificationModelMapper notificationModelMapper) {
    instance.notificationModelMapper = notificationModelMapper;
  }
}
