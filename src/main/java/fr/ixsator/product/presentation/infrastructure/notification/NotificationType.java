/*
 * Holds the alert settings for each kind of notification: sound, light colour, vibration,
 * priority, persistence, auto-cancel and whether a touch acts. Each constant fixes these once, and
 * the getters turn them into values the notification builder takes. Some getters derive their
 * value, such as the default sound URI or the category, instead of returning a stored field.
 */
package fr.ixsator.product.presentation.infrastructure.notification;

import android.app.Notification;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * How a notification alerts the user: sound, light, vibration, priority, whether it stays and
 * whether a touch opens the app. A light colour of -1 means no light.
 */
public enum NotificationType {
    /**
     * Plays the sound but shows no light and does not vibrate.
     */
    DEFAULT(true, -1, NotificationVibrationPatternType.NO_VIBRATION, NotificationCompat.PRIORITY_DEFAULT, false, true, true),
    FCM_DEFAULT(true, Color.BLUE, NotificationVibrationPatternType.STANDARD, NotificationCompat.PRIORITY_DEFAULT, false, true, true),
    STANDARD_MEDIUM_PRIORITY(true, Color.BLUE, NotificationVibrationPatternType.STANDARD, NotificationCompat.PRIORITY_DEFAULT, false, true, true),
    STANDARD_HIGH_PRIORITY(true, Color.BLUE, NotificationVibrationPatternType.STANDARD, NotificationCompat.PRIORITY_HIGH, false, true, true),
    /**
     * The only constant that is silent, ongoing and not auto-cancelled, so it stays shown until it
     * is cancelled by id.
     */
    PERSISTENT_HIGH_PRIORITY(false, -1, NotificationVibrationPatternType.BACKGROUND_SERVICE_RUNNING, NotificationCompat.PRIORITY_HIGH, true, false, true);

    /**
     * One blink timing is shared by all constants. A light is only shown where the colour is not
     * -1.
     */
    private static final int LIGHT_ON_MS = 1000;
    private static final int LIGHT_OFF_MS = 2000;

    private final boolean withSound;
    private final int lightColor;
    private final NotificationVibrationPatternType vibration;
    private final int priority;
    private final boolean ongoing;
    private final boolean autoCancel;
    private final boolean clickable;

    NotificationType(boolean withSound, int lightColor, NotificationVibrationPatternType vibration, int priority,
                     boolean ongoing, boolean autoCancel, boolean clickable) {
        this.withSound = withSound;
        this.lightColor = lightColor;
        this.vibration = vibration;
        this.priority = priority;
        this.ongoing = ongoing;
        this.autoCancel = autoCancel;
        this.clickable = clickable;
    }

    /**
     * Returns null for constants built without sound, which is only PERSISTENT_HIGH_PRIORITY. The
     * others get the system's default notification sound.
     */
    public Uri getSoundUri() {
        return withSound ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getLightOnMs() {
        return LIGHT_ON_MS;
    }

    public int getLightOffMs() {
        return LIGHT_OFF_MS;
    }

    /**
     * The pattern comes from the vibration type held by the constant, not from a field of this
     * enum.
     */
    public long[] getVibrationPattern() {
        return vibration.getVibrationPattern();
    }

    public int getPriority() {
        return priority;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    /**
     * Derived from ongoing: PERSISTENT_HIGH_PRIORITY gives CATEGORY_SERVICE, and every other
     * constant gives CATEGORY_EVENT.
     */
    public String getCategory() {
        return ongoing ? Notification.CATEGORY_SERVICE : Notification.CATEGORY_EVENT;
    }

    /**
     * The same for every constant, so the content shows in full on the lock screen.
     */
    public int getVisibility() {
        return NotificationCompat.VISIBILITY_PUBLIC;
    }

    public boolean isClickable() {
        return clickable;
    }
}
