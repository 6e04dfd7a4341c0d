/*
 * Reacts to any broadcast by reading the notification preferences and starting or stopping
 * services. Trip alert services are bound through ServiceManager when notifications are active and
 * my-trips notifications are on, and are otherwise stopped together with SharePositionService.
 * MessagingService is started when notifications are active and server-trips notifications are on.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Preconditions;

import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;

import javax.inject.Inject;

/**
 * Responsible for starting and stopping services that depend on
 * the notification preferences.
 */
public class ServiceOrchestrator extends BroadcastReceiver {

    /**
     * The injected context, checked non-null, is the one used for every start and stop; the
     * context passed to onReceive is not used.
     */
    private final Context context;

    private final ServiceManager serviceManager;

    private final UserNotificationPreferences userNotificationPreferences;

    @Inject public ServiceOrchestrator(Context context,
                                       UserNotificationPreferences userNotificationPreferences,
                                       ServiceManager serviceManager) {
        this.userNotificationPreferences = userNotificationPreferences;
        this.serviceManager = serviceManager;

        Preconditions.checkNotNull(context);
        this.context = context;
    }

    private void startMessagingService() {
        Intent intent = new Intent(this.context, MessagingService.class);
        this.context.startService(intent);
    }

    private void stopMessagingService() {
        Intent intent = new Intent(this.context, MessagingService.class);
        this.context.stopService(intent);
    }

    /**
     * Register and bind the trip services through the {@link ServiceManager}.
     */
    private void startTripServices() {
        // registerService stores each intent under its component, replacing any earlier entry, and
        // binds with BIND_AUTO_CREATE.
        Intent incomingTripIntent = new Intent(context, IncomingTripAlertService.class);
        Intent tripFollowIntent = new Intent(context, TripFollowAlertService.class);
        serviceManager.registerService(incomingTripIntent);
        serviceManager.registerService(tripFollowIntent);
    }

    /**
     * Stop all trip services
     */
    private void stopTripServices() {
        Intent incomingTripIntent = new Intent(context, IncomingTripAlertService.class);
        Intent tripFollowIntent = new Intent(context, TripFollowAlertService.class);
        // SharePositionService is stopped here too, although startTripServices never starts it.
        Intent sharePositionServiceIntent = new Intent(context, SharePositionService.class);

        context.stopService(incomingTripIntent);
        context.stopService(tripFollowIntent);
        context.stopService(sharePositionServiceIntent);
    }

    /**
     * The two decisions are independent: with notifications active, my-trips off and server-trips
     * on, trip services are stopped while messaging is started.
     */
    @Override public void onReceive(Context context, Intent intent) {
        // Start or stop services according to the notification preferences
        if (userNotificationPreferences.isActiveNotifications() &&
                userNotificationPreferences.isMyTripsNotification()) {
            startTripServices();
        } else {
            stopTripServices();
        }

        if (userNotificationPreferences.isActiveNotifications()
                && userNotificationPreferences.isSendServerTripsNotification()) {
            startMessagingService();
        } else {
            stopMessagingService();
        }
    }
}
