/*
 * Declares reads of the per-category notification switches, setters for three of them, and access
 * to the set of disabled journey notification ids; UserPreferencesImpl implements it.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import java.util.Set;

public interface UserNotificationPreferences
{
    boolean isActiveNotifications();

    boolean isGeneralInformationNotifications();

    boolean isServiceUpdateNotification();

    boolean isMyFavoriteNotification();

    boolean isMyTripsNotification();

    boolean isSendServerTripsNotification();

    boolean isSendEmailNotification();

    /**
     * In UserPreferencesImpl this removes the key, so the getter then returns an empty set.
     */
    void clearDisabledJourneyNotifications();

    Set<String> getDisabledJourneyNotifications();

    void setDisabledJourneyNotifications(Set<String> notificationIdList);

    void setMyTripsNotification(boolean enable);

    void setSendServerTripsNotification(boolean enable);

    void setSendEmailNotification(boolean value);
}
