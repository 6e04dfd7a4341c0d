/*
 * Watches a followed trip's public transport sections while a client is bound, and keeps running
 * in the background after unbind if arrival alerts remain. Trip data comes in Intent extras:
 * loadTripFromIntent stores it and saves the server trip id. Start commands then run one journey
 * use case per public transport section, while bind and rebind schedule repeating sync tasks whose
 * UUIDs are kept so that unbind or a reschedule can cancel them. Results come back on the event
 * bus: line hours refresh alert data, arrival alerts post a time-to-get-off notification, and a
 * cancelled or deleted trip stops the service. Bound clients register, dismiss or clear arrival
 * alerts through the binder.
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
import fr.ixsator.product.domain.eventbus.alert.IncomingTripSectionArrivalAlert;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripSectionArrivalAlertData;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsSuccessAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.model.NotificationViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TripFollowAlertService extends Service {

    private static final String TAG = "TripFollowAlertService";

    /**
     * Every extra key starts with TAG, so the keys cannot clash with keys built on another prefix.
     * The presence of EXTRA_SECTIONS is what marks an intent as carrying a trip, and
     * EXTRA_FOREGROUND carries a PendingIntent.
     */
    public static final String EXTRA_TRIP_UUID = TAG + "EXTRA__IS_PLANNED_TRIP";
    public static final String EXTRA_SECTIONS = TAG + "EXTRA__SECTIONS";
    public static final String EXTRA_PLANNED_TRIP_SERVER_ID = TAG + "EXTRA__PLANNED_TRIP_SERVER_ID";
    public static final String EXTRA_FOREGROUND = TAG + "EXTRA__FOREGROUND";

    /**
     * String.hashCode is fixed by the Java spec, so the id is the same on every run. This lets
     * startForeground, showNotification and cancelNotification all address one notification.
     */
    public static final int NOTIFICATION_ID = TAG.hashCode();

    private ServiceComponent serviceComponent;

    @Inject UseCaseRunner useCaseRunner;

    @Inject AlertController alertController;
    @Inject AlertDataFactory alertDataFactory;
    @Inject AlertFactory alertFactory;

    @Inject BackgroundUseCaseFactory useCaseFactory;

    @Inject EventBus eventBus;

    @Inject SyncController syncController;
    @Inject SyncTaskFactory syncTaskFactory;
    /**
     * Read from resources in onCreate and used both as the initial delay and as the repeat period
     * of each sync task.
     */
    private long syncPeriodInSeconds;
    /**
     * Holds one UUID per sync task scheduled by scheduleSyncTasks, and is the only handle used to
     * cancel those tasks later.
     */
    private Set<UUID> pendingSyncUuids;

    @Inject UserTripPreferences userTripPreferences;
    @Inject UserNotificationPreferences userNotificationPreferences;
    @Inject NotificationController notificationController;
    @Inject NotificationFactory notificationFactory;
    @Inject ServiceLifecycleController serviceLifecycleController;
    @Inject DateTimeManager dateTimeManager;
    @Inject BitmapManager bitmapManager;

    private TripFollowAlertServiceBinder binder = new TripFollowAlertServiceBinder();
    /**
     * Stays NO_PENDING_INTENT until a foreground start command or a bound client sets it. Every
     * notification built afterwards takes the current value.
     */
    private PendingIntent pendingIntent = NotificationViewModel.NO_PENDING_INTENT;

    /**
     * Override of service lifecycle
     */

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come before eventBus.register below, because eventBus is one of the
        // injected fields.
        injectDependencies();
        syncPeriodInSeconds = getResources().getInteger(R.integer.trip_follow_sync_period_in_seconds);
        alertDelayInSeconds = getResources().getInteger(R.integer.trip_follow_alert_delay);
        syncTimeUnit = TimeUnit.SECONDS;
        pendingSyncUuids = new HashSet<>();
        // Registering is the last step, so subscriber methods never run before the delays and
        // pendingSyncUuids are set.
        eventBus.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command first drops any registered arrival alerts, so alerts from the
        // previous start never survive into this one.
        alertController.removeAlertsOfType(IncomingTripSectionArrivalAlert.class);
        // An intent without EXTRA_SECTIONS makes the service forget the saved trip and stop. This
        // includes the null intent Android passes when it restarts a sticky service.
        if (loadTripFromIntent(intent)) {
            runJourneyUseCases(sections);
        } else {
            stopFollowing();
        }
        // The service runs in the foreground only when the caller sends EXTRA_FOREGROUND. In every
        // other case any earlier foreground state is dropped and its notification removed.
        if (intent != null && intent.hasExtra(EXTRA_FOREGROUND)) {
            setPendingIntent((PendingIntent) intent.getParcelableExtra(EXTRA_FOREGROUND));
            startForeground(NOTIFICATION_ID, notificationFactory.createNotification(buildNotification()));
        } else {
            stopForeground(true);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The first sync runs one full period after binding. The ongoing notification is cancelled
        // because a client is now attached.
        if (loadTripFromIntent(intent)) {
            scheduleSyncTasks(sections, syncPeriodInSeconds, syncPeriodInSeconds, syncTimeUnit);
        }
        notificationController.cancelNotification(NOTIFICATION_ID);
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        // The sections already held are reused here; the extra only decides whether syncing is
        // rescheduled.
        if (intent != null && intent.hasExtra(EXTRA_SECTIONS)) {
            scheduleSyncTasks(sections, syncPeriodInSeconds, syncPeriodInSeconds, syncTimeUnit);
        }
        notificationController.cancelNotification(NOTIFICATION_ID);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Syncing runs only while a client is bound, so all pending sync tasks are cancelled on
        // unbind.
        if (!pendingSyncUuids.isEmpty()) {
            syncController.cancelAll(pendingSyncUuids);
            pendingSyncUuids.clear();
        }

        // With no arrival alert registered there is nothing left to watch, so the service stops,
        // and returning false means onRebind is not called later. Otherwise it stays alive, shows
        // the ongoing notification and returns true, so a later bind goes through onRebind.
        if (!alertController.hasAlertOfType(IncomingTripSectionArrivalAlert.class)) {
            stopFollowing();
            return false;
        }

        showNotification();

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops any further event bus callbacks on this instance, which is being
        // torn down.
        eventBus.unregister(this);
        notificationController.cancelNotification(NOTIFICATION_ID);
        alertController.removeAlertsOfType(IncomingTripSectionArrivalAlert.class);
    }

    /**
     * tripUuid and serverTripId identify the trip being followed. They are compared with incoming
     * intents and bus events.
     */
    private UUID tripUuid;
    private ServerTripId serverTripId;
    /**
     * Replaced only when loadTripFromIntent detects a different trip.
     */
    private List<SectionViewModel> sections;
    private long alertDelayInSeconds;
    private TimeUnit syncTimeUnit;

    /**
     * Private methods
     */
    private void runJourneyUseCases(List<SectionViewModel> sections) {
        // Non-public sections are skipped. The date passed is today's, formatted at the moment of
        // the call.
        for (SectionViewModel section : sections) {
            if (section.isPublicTransport()) {
                UseCase journeyUseCase = useCaseFactory.createJourneyUseCase(
                        section.getLineViewModel().getLineId(),
                        section.getLineViewModel().getDirection(),
                        section.getJourneyId(),
                        dateTimeManager.formatShortDate(dateTimeManager.getNow()));
                useCaseRunner.run(journeyUseCase);
            }
        }
    }

    private void scheduleSyncTasks(List<SectionViewModel> sections, long initialDelay, long delay, TimeUnit timeUnit) {
        // Cancelling first means repeated binds or rebinds replace the earlier tasks instead of
        // adding more.
        if (!pendingSyncUuids.isEmpty()) {
            syncController.cancelAll(pendingSyncUuids);
            pendingSyncUuids.clear();
        }
        for (SectionViewModel section : sections) {
            if (section.isPublicTransport()) {
                // The short date string is computed once here, so the use case inside each task
                // holds the day it was scheduled.
                UseCase useCase = useCaseFactory.createJourneyUseCase(
                        section.getLineViewModel().getLineId(),
                        section.getLineViewModel().getDirection(),
                        section.getJourneyId(),
                        dateTimeManager.formatShortDate(dateTimeManager.getNow()));
                // Each task gets a fresh random UUID, which is recorded so the task can be
                // cancelled later.
                UUID syncUuid = UUID.randomUUID();
                SyncTask syncTask = syncTaskFactory.createSyncTask(syncUuid, useCase, initialDelay, delay,
                        timeUnit);
                syncController.schedule(syncTask);
                pendingSyncUuids.add(syncUuid);
            }
        }
    }

    /**
     * Returns true whenever the intent carries EXTRA_SECTIONS, even when the trip is unchanged and
     * nothing is reloaded.
     */
    private boolean loadTripFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_SECTIONS)) {
            return false;
        }

        UUID intentTripUuid = (UUID) intent.getSerializableExtra(EXTRA_TRIP_UUID);
        ServerTripId intentServerTripId = (ServerTripId) intent.getSerializableExtra(
                EXTRA_PLANNED_TRIP_SERVER_ID);
        // && binds tighter than ||, so the trip is reloaded in two cases. The first is when no
        // server id is held and the UUID is new or unset. The second is when a server id is held
        // and the intent's differs. For example, the first call has both fields null and loads. A
        // later intent with the same server id but another UUID loads nothing.
        if ((tripUuid == null || !tripUuid.equals(intentTripUuid)) && serverTripId == null
                || serverTripId != null && !serverTripId.equals(intentServerTripId)) {
            serverTripId = intentServerTripId;
            tripUuid = intentTripUuid;
            sections = intent.getParcelableArrayListExtra(EXTRA_SECTIONS);
            // Saves the followed trip's server id, which may be null when the extra is absent.
            userTripPreferences.setFollowedTripTrip(serverTripId);
        }

        return true;
    }

    private void stopFollowing() {
        clearSavedTrip();
        // When clients are still bound, Android destroys the service only after they unbind.
        stopSelf();
    }

    private void clearSavedTrip() {
        userTripPreferences.clearFollowedTripTrip();
    }

    private void injectDependencies() {
        // Builds the service's Dagger component on top of the application component, then fills
        // the @Inject fields of this instance.
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();
        serviceComponent.inject(this);
    }

    private void showNotification() {
        // Cancels the notification first, then posts it again under the same id with freshly built
        // content.
        notificationController.cancelNotification(NOTIFICATION_ID);
        NotificationViewModel notification = buildNotification();
        notificationController.showNotification(notification);
    }

    private NotificationViewModel buildNotification() {
        // The title and message switch to the share-position variant while that service is
        // running.
        NotificationViewModelType notificationType = serviceLifecycleController.isSharePositionServiceRunning(
                this) ? NotificationViewModelType.TRIP_FOLLOW_WITH_SHARE_POSITION : NotificationViewModelType.TRIP_FOLLOW;
        String tripFollowNotificationTitle = getString(notificationType.getTitle());
        String tripFollowNotificationContent = getString(notificationType.getMessage());
        return new NotificationViewModel.Builder(NOTIFICATION_ID, notificationType)
                .withTitle(tripFollowNotificationTitle)
                .withContent(tripFollowNotificationContent)
                .withPendingIntent(pendingIntent)
                .build();
    }

    @Subscribe
    public void onVehicleCloseToDestinationAlert(IncomingTripSectionArrivalAlert controllerEvent) {
        // Integer division truncates. For example, a delay of 150 seconds is shown as 2 minutes.
        long alertDelayInMinutes = alertDelayInSeconds / 60L;
        NotificationViewModelType notificationType = NotificationViewModelType.TIME_TO_GET_OFF;
        String tripFollowNotificationTitle = String.format(
                getString(notificationType.getTitle()),
                controllerEvent.getPoint().getName());
        String tripFollowNotificationContent = String.format(
                getString(notificationType.getMessage()),
                controllerEvent.getPoint().getName(),
                alertDelayInMinutes);
        // The alert key is used as the notification id, so it must be decimal integer text.
        // Integer.valueOf throws NumberFormatException otherwise. Each alert therefore gets its
        // own notification, separate from NOTIFICATION_ID.
        NotificationViewModel notification = new NotificationViewModel.Builder(
                Integer.valueOf(controllerEvent.getAlertKey()),
                notificationType)
                .withTitle(tripFollowNotificationTitle)
                .withContent(tripFollowNotificationContent)
                .withPendingIntent(pendingIntent)
                .build();
        notificationController.showNotification(notification);

        // Reads the stored set, adds this alert's key and writes the set back.
        Set<String> disabledNotifications = userNotificationPreferences.getDisabledJourneyNotifications();
        disabledNotifications.add(controllerEvent.getAlertKey());
        userNotificationPreferences.setDisabledJourneyNotifications(disabledNotifications);
    }

    @Subscribe
    public void onLoadTripDetailsAnswer(LoadTripDetailsSuccessAnswer event) {
        // Events for any trip other than the followed one are ignored, as are all events when no
        // trip is loaded.
        if (tripUuid != null && tripUuid.equals(event.getTripUuid())) {
            if (TripStateType.TRIP_CANCELLED_STATE.equals(event.getTripState())) {
                notificationController.cancelNotification(NOTIFICATION_ID);
                stopFollowing();
            }
        }
    }

    @Subscribe
    public void onGetLineHoursReceived(GetLineHoursAnswer event) {
        // A null journey list is ignored. Each journey becomes alert data that the alert
        // controller merges into its registered alerts.
        if (event.getJourneys() != null) {
            for (Journey lineHour : event.getJourneys()) {
                IncomingTripSectionArrivalAlertData data = alertDataFactory.createIncomingTripSectionArrivalAlertData(lineHour);
                alertController.updateAlertData(data);
            }
        }
    }

    @Subscribe
    public void onDeletePlannedTrip(DeletePlannedTripAnswer event) {
        // Deleting the followed trip removes the ongoing notification and stops the service.
        if (tripUuid != null && tripUuid.equals(event.getTripUuid())) {
            notificationController.cancelNotification(NOTIFICATION_ID);
            stopFollowing();
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the application class to be ProductApplication.
        return ((ProductApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Public methods
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Registering an alert is what lets the service survive unbind in onUnbind. The alert uses the
     * section's arrival point, line, direction and journey, today's date and the configured delay.
     */
    public void scheduleArrivalAlert(TripDetailsSectionPublic section) {
        IncomingTripSectionArrivalAlert alert = alertFactory.createArrivalAlert(
                section.getJourneyId(),
                section.getArrivalTripPoint().getGeoLocalizablePoint(),
                section.getLineId(),
                section.getDirection(),
                dateTimeManager.formatShortDate(dateTimeManager.getNow()),
                alertDelayInSeconds);
        alertController.registerAlert(alert);
    }

    public void dismissAlert(String key) {
        // Removes a single alert, identified by the same key used in arrival notifications.
        alertController.dismissAlert(key);
    }

    public void clearArrivalAlerts() {
        // After this call, the next unbind stops the service, because no arrival alert remains.
        alertController.removeAlertsOfType(IncomingTripSectionArrivalAlert.class);
    }

    public void forgetTrip() {
        // Only clears the saved followed trip; the in-memory trip fields and sections are left as
        // they are.
        clearSavedTrip();
    }

    public void removeNotification() {
        // Cancels only the ongoing trip-follow notification, not the per-alert arrival
        // notifications.
        notificationController.cancelNotification(NOTIFICATION_ID);
    }

    /**
     * Gives bound clients in the same process direct access to the running service instance.
     */
    public class TripFollowAlertServiceBinder extends Binder {
        public TripFollowAlertService getService() {
            return TripFollowAlertService.this;
        }
    }
}
