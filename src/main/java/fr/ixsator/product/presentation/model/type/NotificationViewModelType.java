/*
 * Lists the notifications the app can post. Each constant ties a stored id to a NotificationType,
 * the trip event it answers, small and large icon drawables, title and message string resources,
 * the number of format arguments the message takes, and flags for big text, a rounded large icon
 * and display. fromServerEventName converts a server event name to a TripEventType, then picks the
 * first constant carrying that event, so declaration order decides the winner when two constants
 * share an event. Only DEFAULT and FCM_DEFAULT are flagged as not displayed, and both use the app
 * icon and the app name.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationType;

/**
 * Indicates the different types of notifications that can be displayed.
 */
public enum NotificationViewModelType {

    /**
     * Default
     */
    DEFAULT(0, NotificationType.DEFAULT, TripEventType.DEFAULT, R.drawable.generated__notif_icon, R.drawable.generated__app_icon, true, R.string.app_name, 0, 0, false, false),

    /**
     * Traveller should get off at the next stop.
     */
    TIME_TO_GET_OFF(1, NotificationType.STANDARD_HIGH_PRIORITY, TripEventType.TIME_TO_GET_OFF, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__step_alarm_reminder_title, R.string.notification__step_alarm_reminder_message, 2, true, true),

    /**
     * Trip about to start.
     */
    INCOMING_TRIP_ALERT(2, NotificationType.STANDARD_HIGH_PRIORITY, TripEventType.INCOMING_TRIP, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_about_to_start_title, R.string.notification__trip_about_to_start_message, 1, false, true),

    /**
     * Trip cancelled notification
     */
    TRIP_CANCELLED(3, NotificationType.STANDARD_MEDIUM_PRIORITY, TripEventType.TRIP_CANCELLED, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_cancelled_title, R.string.notification__trip_cancelled_message, 0, true, true),

    /**
     * Trip modified notification
     */
    TRIP_MODIFIED(4, NotificationType.STANDARD_MEDIUM_PRIORITY, TripEventType.TRIP_MODIFIED, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_modified_title, R.string.notification__trip_modified_message, 1, true, true),

    /**
     * Trip schedule changed
     */
    TRIP_SCHEDULED_CHANGED(5, NotificationType.STANDARD_MEDIUM_PRIORITY, TripEventType.TRIP_SCHEDULED_CHANGED, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_schedule_changed_title, R.string.notification__trip_schedule_changed_message, 1, true, true),

    /**
     * Trip started notification
     */
    TRIP_STARTED(6, NotificationType.STANDARD_MEDIUM_PRIORITY, TripEventType.TRIP_STARTED, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_started_title, R.string.notification__trip_started_message, 1, false, true),

    /**
     * Following a trip.
     */
    TRIP_FOLLOW(7, NotificationType.PERSISTENT_HIGH_PRIORITY, TripEventType.TRIP_FOLLOW, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_follow_title, R.string.notification__trip_follow_message, 0, false, true),

    /**
     * Following a trip while sharing the position.
     */
    TRIP_FOLLOW_WITH_SHARE_POSITION(8, NotificationType.PERSISTENT_HIGH_PRIORITY, TripEventType.TRIP_FOLLOW, R.drawable.generated__notif_icon, R.drawable.generated__notif_sharedtrips_icon, true, R.string.trip_follow_shared_position_notification, R.string.notification__trip_follow_message, 0, false, true),

    /**
     * Generic notification type.
     */
    FCM_DEFAULT(9, NotificationType.FCM_DEFAULT, TripEventType.FCM_DEFAULT, R.drawable.generated__notif_icon, R.drawable.generated__app_icon, true, R.string.app_name, 0, 0, true, false),

    /**
     * Trip schedule changed locally.
     */
    TRIP_SCHEDULED_CHANGED_LOCAL(10, NotificationType.STANDARD_MEDIUM_PRIORITY, TripEventType.TRIP_SCHEDULED_CHANGED, R.drawable.generated__notif_icon, R.drawable.generated__notif_mytrips_icon, true, R.string.notification__trip_schedule_changed_title, R.string.notification__trip_schedule_changed_message_in_app, 2, true, true);

    /**
     * Stored type.
     */
    private final int id;

    /**
     * Notification category carried with this entry; TRIP_CANCELLED through TRIP_STARTED all use
     * STANDARD_MEDIUM_PRIORITY, and both follow entries use PERSISTENT_HIGH_PRIORITY.
     */
    private final NotificationType notificationType;

    /**
     * Key used by fromServerEventName. It is not unique: TRIP_FOLLOW and
     * TRIP_FOLLOW_WITH_SHARE_POSITION share TRIP_FOLLOW, and TRIP_SCHEDULED_CHANGED and
     * TRIP_SCHEDULED_CHANGED_LOCAL share TRIP_SCHEDULED_CHANGED.
     */
    private final TripEventType tripEventType;

    private final int smallIcon;

    private final int largeIcon;

    /**
     * Every constant sets this to true.
     */
    private final boolean isLargeIconRounded;

    /**
     * title, message and numberOfMessageArguments have package access, so other classes in this
     * package can read them without the getters.
     */
    final int title;

    /**
     * Message to display.
     */
    final int message;

    /**
     * Indicates the number of args for formatting the
     * notification message.
     */
    final int numberOfMessageArguments;

    private final boolean isBigText;

    private final boolean shouldBeDisplayed;

    NotificationViewModelType(final int id, final NotificationType notificationType, final TripEventType tripEventType, final int smallIcon, final int largeIcon, final boolean isLargeIconRounded,
                              final int title, final int message, final int numberOfMessageArguments, final boolean isBigText, final boolean shouldBeDisplayed) {
        this.id = id;
        this.notificationType = notificationType;
        this.tripEventType = tripEventType;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.isLargeIconRounded = isLargeIconRounded;
        this.title = title;
        this.message = message;
        this.numberOfMessageArguments = numberOfMessageArguments;
        this.isBigText = isBigText;
        this.shouldBeDisplayed = shouldBeDisplayed;
    }

    /**
     * Returns the first constant whose tripEventType equals the converted event, following
     * declaration order. A TRIP_FOLLOW event therefore yields TRIP_FOLLOW, and this method never
     * returns TRIP_FOLLOW_WITH_SHARE_POSITION or TRIP_SCHEDULED_CHANGED_LOCAL. Reordering the
     * constants changes the result.
     */
    public static NotificationViewModelType fromServerEventName(final String eventName) {
        final TripEventType tripEventType = TripEventType.fromEventName(eventName);

        for (NotificationViewModelType notificationTypes : NotificationViewModelType.values()) {
            // equals is called on the constant's own non-null field, so if fromEventName yields
            // null the loop finds no match and falls through to FCM_DEFAULT instead of throwing.
            if (notificationTypes.tripEventType.equals(tripEventType))
                return notificationTypes;
        }

        // Used when no constant carries the event; FCM_DEFAULT is not displayed and has message id
        // 0 and zero arguments.
        return FCM_DEFAULT;
    }

    public int getId() {
        return id;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public int getMessage() {
        return message;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    /**
     * Number of format arguments the message string expects. TIME_TO_GET_OFF and
     * TRIP_SCHEDULED_CHANGED_LOCAL take 2, several others take 1, and entries with message id 0
     * take none.
     */
    public int getNumberOfMessageArguments() {
        return numberOfMessageArguments;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getTitle() {
        return title;
    }

    public TripEventType getTripEventType() {
        return tripEventType;
    }

    public boolean isBigText() {
        return isBigText;
    }

    public boolean isLargeIconRounded() {
        return isLargeIconRounded;
    }

    public boolean isShouldBeDisplayed() {
        return shouldBeDisplayed;
    }
}
