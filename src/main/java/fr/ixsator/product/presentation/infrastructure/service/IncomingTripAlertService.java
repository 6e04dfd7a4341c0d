/*
 * Turns planned trips into upcoming-departure alerts and shows a notification when such an alert
 * fires, all driven by event bus messages. onStartCommand clears the old departure alerts and asks
 * for the planned trips, tagged with instanceId. The matching answer registers one alert for each
 * trip that is not cancelled. Saving, deleting or loading trip details triggers the same refresh,
 * and a delete or a cancelled state also removes that trip's notification and alert. onCreate
 * registers with the bus after injection, and onDestroy clears the alerts and unregisters.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.IncomingTripDepartureAlert;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripDepartureAlertData;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsSuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.SavePlannedTripAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.navigation.TripIntent;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.model.NotificationViewModel;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;

import java.util.Collection;
import java.util.UUID;

import javax.inject.Inject;

public class IncomingTripAlertService extends Service {

    // Identifies the planned trip answers requested by this service
    private final static UUID instanceId = UUID.randomUUID();

    @Inject
    AlertFactory alertFactory;
    @Inject
    AlertController alertController;
    @Inject
    EventBus eventBus;
    @Inject
    BackgroundUseCaseFactory backgroundUseCaseFactory;
    @Inject
    UseCaseRunner useCaseRunner;
    @Inject
    AlertDataFactory alertDataFactory;
    @Inject
    UserTripPreferences userTripPreferences;
    @Inject
    NotificationController notificationController;

    private final IBinder binder = new LocalBinder();
    private ServiceComponent serviceComponent;

    /**
     * Integer resource read once in onCreate; passed unchanged to every alert and divided by 60
     * for the notification text.
     */
    private long alertDelay;

    class LocalBinder extends Binder { }

    /**
     * The followed trip opens the follow screen and any other trip opens its details; a null
     * server id always goes to details.
     */
    private PendingIntent buildTripPendingIntent(UUID uuid, ServerTripId serverTripId) {

        Intent intent;

        if(serverTripId != null && serverTripId.equals(userTripPreferences.getFollowedTripTrip())) {
            intent = new Intent(getApplicationContext(), TripFollowActivity.class);
        }
        else {
            intent = new Intent(getApplicationContext(), TripDetailsActivity.class);
        }

        intent.putExtra(TripIntent.EXTRA_TRIP_UUID, uuid);
        intent.putExtra(TripIntent.EXTRA_SERVER_TRIP_ID, serverTripId);
        // CLEAR_TOP reuses an existing instance of the target activity in the task and drops the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // PendingIntent matching ignores extras, so each trip uses its own request code to keep
        // a separate PendingIntent with its own extras.
        return PendingIntent.getActivity(getApplicationContext(), uuid.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The notification id is the hash of the UUID string, and the alert is dismissed under that
     * same string.
     */
    private void cancelTripNotification(UUID uuid) {
        String tripId = uuid.toString();
        notificationController.cancelNotification(tripId.hashCode());
        alertController.dismissAlert(tripId);
    }

    private void injectDependencies() {
        serviceComponent =  DaggerServiceComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();

        serviceComponent.inject(this);
    }

    /**
     * The request carries instanceId, so only answers to this service's own requests pass the
     * check in onPlanTripsReceived.
     */
    private void runTripUpdateUseCase() {
        UseCase uc = backgroundUseCaseFactory.createGetPlannedTripsUseCase(instanceId);
        useCaseRunner.run(uc);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication)getApplication()).getApplicationComponent();
    }

    @Override
    public IBinder onBind(Intent pIntent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        alertDelay = getResources().getInteger(R.integer.trip_about_to_start_alert_delay);
        // Registration comes after injection and the resource read, because any subscribed handler
        // may use them once events arrive.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Departure alerts are cleared first, so none can fire and show notifications after the
        // service is gone.
        alertController.removeAlertsOfType(IncomingTripDepartureAlert.class);
        eventBus.unregister(this);
    }

    @Subscribe
    public void onIncomingTripAlert(IncomingTripDepartureAlert alert) {

        // Integer division truncates: a delay of 900 gives 15, and 90 gives 1.
        long alertDelayInMinutes = alertDelay / 60;

        NotificationViewModelType notificationViewModelType = NotificationViewModelType.INCOMING_TRIP_ALERT;
        // The title template gets the alert description, and the content template gets the minute
        // count.
        String notificationTitle = getString(notificationViewModelType.getTitle(), alert.getDescription());
        String notificationContent = getString(notificationViewModelType.getMessage(), alertDelayInMinutes);
        PendingIntent pendingIntent = buildTripPendingIntent(alert.getTripUuid(), alert.getServerTripId());

        // The notification id is the hash of the alert key, so a repeated alert with the same key
        // takes the place of its earlier notification.
        NotificationViewModel notificationViewModel = new NotificationViewModel
                .Builder(alert.getAlertKey().hashCode(), notificationViewModelType)
                .withTitle(notificationTitle)
                .withContent(notificationContent)
                .withPendingIntent(pendingIntent)
                .build();

        notificationController.showNotification(notificationViewModel);
    }

    @Subscribe
    public void onLoadTripDetailsAnswer(LoadTripDetailsSuccessAnswer answer) {

        final UUID tripId = answer.getTripUuid();

        // Only a cancelled state clears the notification; the list is refreshed in every case,
        // even when the UUID is null.
        if (tripId != null && TripStateType.TRIP_CANCELLED_STATE.equals(answer.getTripState())) {
            cancelTripNotification(tripId);
        }

        runTripUpdateUseCase();
    }

    @Subscribe
    public void onPlanTripsReceived(GetPlannedTripAnswer answer) {

        // Answers to requests made by other components are ignored here.
        if(!answer.getRequestId().equals(instanceId)) {
            return;
        }

        Collection<PlannedTrip> plannedTrips = answer.getPlannedTrips();

        if (plannedTrips == null) {
            return;
        }

        for(PlannedTrip plannedTrip : plannedTrips) {

            // Cancelled trips get no alert, so they are never notified.
            if(plannedTrip.getState().equals(TripStateType.TRIP_CANCELLED_STATE)) {
                continue;
            }

            IncomingTripDepartureAlertData alertData = alertDataFactory.createIncomingTripDepartureAlertData(plannedTrip);

            // Falls back to "N/A" when the details, trip, destination or geo point is missing; any
            // one null in that chain keeps the fallback.
            String alertDestination = "N/A";

            TripDetails tripDetails = plannedTrip.getDetails();

            if(tripDetails != null) {

                Trip trip = tripDetails.getTrip();

                if(trip != null) {

                    TripPoint tripPoint = trip.getDestination();

                    if(tripPoint != null) {

                        GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();

                        if(geoLocalizablePoint != null) {
                            alertDestination = geoLocalizablePoint.getName();
                        }
                    }
                }
            }

            // The server id is null when the trip has no details, and the notification then opens
            // the details screen.
            IncomingTripDepartureAlert alert = alertFactory.createIncomingTripDepartureAlert(
                    alertDelay,
                    plannedTrip.getUuid(),
                    tripDetails != null ? tripDetails.getServerTripId() : null,
                    alertDestination);

            // The alert is registered before its data is updated.
            alertController.registerAlert(alert);

            alertController.updateAlertData(alertData);
        }
    }

    @Subscribe
    public void onPlannedTripAdded(SavePlannedTripAnswer answer) {
        runTripUpdateUseCase();
    }
    @Subscribe
    public void onPlannedTripDeleted(DeletePlannedTripAnswer answer) {
        // Clears the deleted trip's notification and alert before refreshing, because the
        // refreshed list will not include that trip any more.
        cancelTripNotification(answer.getTripUuid());
        runTripUpdateUseCase();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing before the refresh keeps alerts for trips that no longer exist from surviving a
        // restart; the refresh registers the current ones again.
        alertController.removeAlertsOfType(IncomingTripDepartureAlert.class);
        runTripUpdateUseCase();
        // START_STICKY has Android recreate the service after it is killed, calling onStartCommand
        // with a null intent, which this code never reads.
        return START_STICKY;
    }
}
