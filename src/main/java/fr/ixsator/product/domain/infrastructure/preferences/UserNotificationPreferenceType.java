package fr.ixsator.product.domain.infrastructure.preferences;

/**
 * The notification settings of the user preferences: the key of each and its value until the user
 * sets it.
 */
public enum UserNotificationPreferenceType {
    ACTIVE_NOTIFICATIONS(true),
    GENERAL_INFORMATION_NOTIFICATIONS(true),
    SERVICE_UPDATE_NOTIFICATION(true),
    MY_FAVORITE_NOTIFICATION(true),
    MY_TRIPS_NOTIFICATION(true),
    SEND_SERVER_TRIPS_NOTIFICATION(true),
    SEND_EMAIL_NOTIFICATION(false);

    private final boolean defaultValue;

    UserNotificationPreferenceType(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return name();
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }
}
