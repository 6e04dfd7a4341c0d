/*
 * Holds seven notification toggles as immutable booleans, so any change needs a new instance;
 * UserOptionsModelBuilder makes one by copying six of the current values and replacing one.
 */
package fr.ixsator.product.presentation.model;

/**
 * The notification settings as the settings tab shows them.
 */
public class UserSettingsFragmentViewModel implements Bindable, ViewModel {

    /**
     * Stored independently; nothing in this class switches the other flags off when this one is
     * false.
     */
    private final boolean activeNotifications;
    private final boolean generalInformation;
    private final boolean serviceUpdate;
    private final boolean myFavorites;
    private final boolean myTrips;
    private final boolean serverTripNotification;
    private final boolean emailNotification;

    /**
     * Seven booleans share one type, so swapping two arguments compiles silently; the order here
     * matches the getters below and the calls in UserOptionsModelBuilder.
     */
    public UserSettingsFragmentViewModel(boolean activeNotifications, boolean generalInformation, boolean serviceUpdate,
                                         boolean myFavorites, boolean myTrips, boolean serverTripNotification,
                                         boolean emailNotification) {
        this.activeNotifications = activeNotifications;
        this.generalInformation = generalInformation;
        this.serviceUpdate = serviceUpdate;
        this.myFavorites = myFavorites;
        this.myTrips = myTrips;
        this.serverTripNotification = serverTripNotification;
        this.emailNotification = emailNotification;
    }

    public boolean isActiveNotifications() {
        return activeNotifications;
    }

    public boolean isGeneralInformation() {
        return generalInformation;
    }

    public boolean isServiceUpdate() {
        return serviceUpdate;
    }

    public boolean isMyFavorites() {
        return myFavorites;
    }

    public boolean isMyTrips() {
        return myTrips;
    }

    public boolean isServerTripNotification() {
        return serverTripNotification;
    }

    public boolean isEmailNotification() {
        return emailNotification;
    }
}
