/*
 * Handles push messages for a signed-in user: each message's key/value data is translated into
 * NotificationData, realtime or cancellation trip events start background use cases, and a trip
 * notification view model is built, with a matching trip info alert registered. When no trip
 * notification results, a disruption notification is built instead from JSON in the "default" data
 * entry or in the notification body. Trip events are processed before any preference check, while
 * alert registration and display both need the server-trips notification preference. The injected
 * collaborators are only usable after onCreate has run the injection.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.Alert;
import fr.ixsator.product.domain.eventbus.alert.IncomingTripSectionArrivalAlert;
import fr.ixsator.product.domain.eventbus.alert.TripInfoAlert;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.alert.data.TripInfoAlertData;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.NotificationData;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.DisruptionNotificationBodyReply;
import fr.ixsator.product.domain.repository.response.GetDisruptionNotificationReply;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.navigation.IntentFactory;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.model.NotificationViewModel;
import fr.ixsator.product.presentation.model.mapper.NotificationModelMapper;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Service responsible for receiving Firebase Cloud Messaging (FCM) messages
 * in the form of both notification messages and silent data messages.
 * Once received, trip events are processed, alerts are registered in the
 * {@link AlertController} and notifications are displayed using the
 * {@link NotificationController}.
 */
public class MessagingService extends FirebaseMessagingService {

    /**
     * Kept for the life of the service once initServiceComponent has built it.
     */
    private ServiceComponent serviceComponent;

    /**
     * These fields are filled by serviceComponent.inject(this) in initServiceComponent and stay
     * null until onCreate has run.
     */
    @Inject AlertFactory alertFactory;
    @Inject AlertDataFactory alertDataFactory;
    @Inject EventBus eventBus;
    @Inject AlertController alertController;
    @Inject UseCaseRunner useCaseRunner;
    @Inject BackgroundUseCaseFactory backgroundUseCaseFactory;
    @Inject LoggerWrapper loggerWrapper;
    @Inject UserNotificationPreferences userNotificationPreferences;
    @Inject UserTripPreferences userTripPreferences;
    @Inject NotificationController notificationController;
    @Inject DateTimeManager dateTimeManager;
    @Inject IntentFactory intentFactory;
    @Inject UserRepository userRepository;
    @Inject NotificationTranslator notificationTranslator;
    @Inject JsonParser jsonParser;
    @Inject NotificationModelMapper notificationModelMapper;

    /**
     * A trip is identified by the pair of trip code and stop point arrival factor, so two
     * notifications for the same code but a different factor yield different IDs.
     */
    private ServerTripId createTripId(String tripCode, int stopPointArrivalFactor) {

        return new ServerTripId(tripCode, stopPointArrivalFactor);
    }

    /**
     * Process a {@link TripEventType} with the given data.
     *
     * @param data contents
     */
    private void processTripEvent(@Nullable NotificationData data) {
        if (data == null) {
            // Do nothing in case of not recognized data
            return;
        }
        // The server event name selects the view model type, whose trip event type decides below
        // whether a refresh, a cancellation update or nothing happens.
        final NotificationViewModelType notificationViewModelType = NotificationViewModelType.fromServerEventName(data.getEventName());

        // Parse data to be used
        final TripEventType tripEventType = notificationViewModelType.getTripEventType();
        final ServerTripId tripId = createTripId(data.getTripCode(), data.getStopPointArrivalFactor());
        // Both plugin UUIDs are null when the matching field is absent or empty, and are passed on
        // to the use cases as they are.
        final UUID tripPluginUuid = parseTripUuid(data);
        final UUID tripInfoAlertPluginUuid = parseLinkedUuid(data);

        // A realtime event refreshes the trip under a fresh random request UUID, then re-runs a
        // journey use case for every registered IncomingTripSectionArrivalAlert, whichever trip
        // the event concerns.
        if (tripEventType.getRealtime()) {
            // If event is a Real Time update, refresh corresponding trip and alert
            UseCase useCase = backgroundUseCaseFactory.createRefreshTripUseCase(UUID.randomUUID(), tripId, tripPluginUuid, tripInfoAlertPluginUuid);
            useCaseRunner.run(useCase);

            final Collection<Alert> alertCollection = alertController.getAllAlerts();
            for (Alert alert : alertCollection) {
                if( alert instanceof IncomingTripSectionArrivalAlert ) {
                    IncomingTripSectionArrivalAlert incomingTripSectionArrivalAlert = (IncomingTripSectionArrivalAlert ) alert;
                    // The alert key must hold a decimal integer, otherwise Integer.parseInt throws
                    // NumberFormatException and the remaining alerts are not processed.
                    UseCase useCaseAlert = backgroundUseCaseFactory.createJourneyUseCase(incomingTripSectionArrivalAlert.getLineId(), incomingTripSectionArrivalAlert.getDirection(), Integer.parseInt(incomingTripSectionArrivalAlert.getKey()), incomingTripSectionArrivalAlert.getDate());
                    useCaseRunner.run(useCaseAlert);
                }
            }
        } else if (tripEventType.equals(TripEventType.TRIP_CANCELLED)) {
            // If event is a Trip Cancel update, refresh corresponding trip and alert
            UseCase useCase = backgroundUseCaseFactory.createUpdateTripStateUseCase(UUID.randomUUID(), tripId, tripPluginUuid, tripInfoAlertPluginUuid, TripStateType.TRIP_CANCELLED_STATE);
            // Event types that are neither realtime nor TRIP_CANCELLED start no use case.
            useCaseRunner.run(useCase);
        }
    }

    /**
     * Nothing is registered when the plugin UUID or the view model is null, or when the type is
     * not meant to be displayed; otherwise the alert and its data are both keyed by the same
     * plugin UUID.
     */
    private void showAlert(UUID pluginUuid, String tripCode, int stopPointArrivalFactor,
                           NotificationViewModelType notificationViewModelType, NotificationViewModel notificationViewModel) {

        if (pluginUuid != null && notificationViewModel != null
                && notificationViewModelType.isShouldBeDisplayed()) {
            final ServerTripId tripId = createTripId(tripCode, stopPointArrivalFactor);
            final TripInfoAlertData alertData = alertDataFactory.createTripInfoAlertData(
                    pluginUuid,
                    notificationViewModel.getContent(),
                    notificationViewModelType.getTripEventType());
            final TripInfoAlert alert = alertFactory.createTripInfoAlert(
                    pluginUuid, tripId,
                    notificationViewModel.getContent(),
                    notificationViewModelType.getTripEventType());

            // The alert is registered first, then its data is updated, both through the same
            // AlertController.
            alertController.registerAlert(alert);
            alertController.updateAlertData(alertData);
        }
    }

    /**
     * Returns null for null data or a type not meant to be displayed; otherwise builds the message
     * arguments, a trip point label and a pending intent that opens the trip.
     */
    private NotificationViewModel buildNotificationViewModel(@Nullable NotificationData data) {
        if (data == null) {
            return null;
        }
        final NotificationViewModelType notificationViewModelType =
                NotificationViewModelType.fromServerEventName(data.getEventName());

        if (!notificationViewModelType.isShouldBeDisplayed()) {
            return null;
        }

        final int numberOfMessageArguments = notificationViewModelType.getNumberOfMessageArguments();
        final TripPoint referenceTripPoint = data.getReferenceTripPoint();

        String tripPointLabel;
        if (referenceTripPoint == null || referenceTripPoint.getGeoLocalizablePoint() == null) {
            // Used when the notification carries no reference trip point or that point has no
            // located point.
            tripPointLabel = "N/A";
        } else {
            tripPointLabel = referenceTripPoint.getGeoLocalizablePoint().getName();
        }

        // Only a one-argument type gets a value, the relative event date; for example a count of 0
        // gives an empty array and a count of 2 leaves both entries null.
        String[] args = new String[numberOfMessageArguments];

        if (numberOfMessageArguments == 1) {
            args[0] = dateTimeManager.formatRelative(data.getEventDate());
        }

        final String notificationTripCode = data.getTripCode();
        final int notificationTripArrivalFactor = data.getStopPointArrivalFactor();

        final ServerTripId followedTripId = userTripPreferences.getFollowedTripTrip();
        final ServerTripId notificationTripId = createTripId(notificationTripCode, notificationTripArrivalFactor);

        final UUID pluginUuid = parseTripUuid(data);
        // True when the notification's code and arrival factor match the trip the user follows,
        // which the pending intent uses to open the follow alert.
        final boolean followAlertOpen = notificationTripId.equals(followedTripId);

        final PendingIntent pendingIntent = intentFactory.createTripPendingIntent(this, notificationTripId, pluginUuid, followAlertOpen);

        // The trip ID's string form is handed to the mapper together with the type, label,
        // arguments and intent.
        return notificationModelMapper.transform(notificationTripId.toString(), notificationViewModelType, tripPointLabel, args, pendingIntent);
    }

    /**
     * UUID.fromString throws IllegalArgumentException when the linked plugin UUID is present but
     * malformed.
     */
    @Nullable
    private UUID parseLinkedUuid(NotificationData data) {
        final UUID linkedPluginUuid;
        if (data.getLinkedPluginUuid() == null || data.getLinkedPluginUuid().isEmpty()) {
            linkedPluginUuid = null;
        } else {
            linkedPluginUuid = UUID.fromString(data.getLinkedPluginUuid());
        }
        return linkedPluginUuid;
    }

    /**
     * UUID.fromString throws IllegalArgumentException when the plugin UUID is present but
     * malformed.
     */
    @Nullable
    private UUID parseTripUuid(NotificationData data) {
        // PluginUuId can be null
        final UUID pluginUuid;
        if (data.getPluginUuid() == null || data.getPluginUuid().isEmpty()) {
            pluginUuid = null;
        } else {
            pluginUuid = UUID.fromString(data.getPluginUuid());
        }
        return pluginUuid;
    }

    /**
     * The cast requires the running Application to be a ProductApplication, otherwise
     * ClassCastException is thrown.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection runs right after the framework setup, before any message can be delivered to
        // the service.
        initServiceComponent();
    }

    private void initServiceComponent() {
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();
        serviceComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages are ignored when there is no user or the user is the DEFAULT_USER instance,
        // compared by reference.
        if (message == null) {
            return;
        }

        final User user = this.userRepository.getUser();
        if(user == null || user == UserRepository.DEFAULT_USER ) {
            return;
        }

        final RemoteMessage.Notification remoteNotification = message.getNotification();
        final Map<String, String> notificationKeyValueData = message.getData();
       
        // One Gson instance serves both disruption fallbacks below.
        final Gson gson = new Gson();

        final NotificationData data = notificationTranslator.translate(notificationKeyValueData);

        // Process event, if any
        processTripEvent(data);

        // Build notification view model, if needed
        NotificationViewModel notification
                = buildNotificationViewModel(data);

        // Logs the translated data, which is null when translation did not recognise the payload.
        Logger.getInstance().log("DEBUG_NOTIFICATION","notification received : " + data);

        // If the notification can be build, register the matching alert
        if (data != null && notification != null && userNotificationPreferences.isSendServerTripsNotification()) {

            // The type is looked up again from the event name so the local alert can be built from
            // the notification and the server's alert message.
            final NotificationViewModelType notificationViewModelType
                    = NotificationViewModelType.fromServerEventName(data.getEventName());
            final NotificationViewModel localAlert = notificationModelMapper.toLocalAlert(notification, notificationViewModelType, data.getAlertMessage());

            showAlert(parseTripUuid(data), data.getTripCode(), data.getStopPointArrivalFactor(), notificationViewModelType, localAlert);


        }


        // First fallback, for data-only messages: the "default" entry holds a JSON envelope with a
        // title and a body, and the body is itself a JSON string parsed a second time.
        if(notification == null && notificationKeyValueData != null && remoteNotification == null
                && notificationKeyValueData.get("default") != null)
        {
            Logger.getInstance().log("DEBUG_NOTIFICATION","notificationKeyValueData : " + notificationKeyValueData);

            final GetDisruptionNotificationReply getDisruptionNotificationReply = gson.fromJson(notificationKeyValueData.get("default"), GetDisruptionNotificationReply.class);


            final DisruptionNotificationBodyReply disruptionNotificationBodyReply = gson.fromJson(getDisruptionNotificationReply.getBody(), DisruptionNotificationBodyReply.class);

            final PendingIntent pendingIntent;
            // A "DISRUPTION" body type opens the service update screen for its ID; any other type
            // opens the splash screen.
            if(disruptionNotificationBodyReply.getType().equals("DISRUPTION")) {
                pendingIntent = intentFactory.createServiceUpdatePendingIntent(this, disruptionNotificationBodyReply.getId());
            } else {
                pendingIntent = intentFactory.createSplashScreenPendingIntent(this);
            }

            notification = notificationModelMapper.transform(
                    getDisruptionNotificationReply.getTitle(),
                    disruptionNotificationBodyReply.getText(),
                    pendingIntent);
        }

        // Second fallback, reached only when neither the trip path nor the "default" path built a
        // notification: the notification body is parsed as JSON and its title is taken from the
        // notification payload.
        if (notification == null && remoteNotification != null )
        {
            Logger.getInstance().log("DEBUG_NOTIFICATION","remoteNotification : "+ remoteNotification);

            final DisruptionNotificationBodyReply disruptionNotificationBodyReply = gson.fromJson(remoteNotification.getBody(), DisruptionNotificationBodyReply.class);

            final PendingIntent pendingIntent;
            if(disruptionNotificationBodyReply.getType().equals("DISRUPTION")) {
                // Unlike the data-only path, this one uses the back stack variant of the service
                // update intent.
                pendingIntent = intentFactory.createServiceUpdateBackStackPendingIntent(this, disruptionNotificationBodyReply.getId());
            } else {
                pendingIntent = intentFactory.createSplashScreenPendingIntent(this);
            }

            notification = notificationModelMapper.transform(
                    remoteNotification.getTitle(),
                    disruptionNotificationBodyReply.getText(),
                    pendingIntent);
        }

        // Display notification
        if (notification != null && userNotificationPreferences.isSendServerTripsNotification()) {
            // Whichever of the three sources produced the notification, it is shown only when the
            // server-trips notification preference is on.
            this.notificationController.showNotification(notification);
        }
    }
}
