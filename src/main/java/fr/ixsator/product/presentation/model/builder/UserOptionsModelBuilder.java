/*
 * Holds the one current UserSettingsFragmentViewModel and replaces it on every change. Each toggle
 * handler reads all seven flags from the current model, swaps in one new value and goes through
 * init, so the model stored and the one returned are the same instance. Three flags have a handler
 * here; the other four change only through init.
 */
package fr.ixsator.product.presentation.model.builder;

import fr.ixsator.product.presentation.model.UserSettingsFragmentViewModel;

/**
 * Keeps the notification settings model: init sets every toggle, each other call changes one
 * toggle and returns the new model, which getModel then gives back.
 */
public class UserOptionsModelBuilder {

    /**
     * Starts with every flag false, so getModel and the handlers work before init is first called.
     */
    private UserSettingsFragmentViewModel model = new UserSettingsFragmentViewModel(false, false, false, false, false, false, false);

    public UserSettingsFragmentViewModel init(boolean activeNotifications, boolean generalInformation, boolean serviceUpdate,
                                              boolean myFavorites, boolean myTrips, boolean serverTripNotification,
                                              boolean emailNotification) {
        model = new UserSettingsFragmentViewModel(activeNotifications, generalInformation, serviceUpdate, myFavorites,
                myTrips, serverTripNotification, emailNotification);
        return model;
    }

    public UserSettingsFragmentViewModel getModel() {
        return model;
    }

    public UserSettingsFragmentViewModel onMyTripsChecked(boolean checked) {
        // Example: with myTrips false and every other flag as stored, onMyTripsChecked(true)
        // builds a copy with only myTrips set to true, stores it and returns it.
        return init(model.isActiveNotifications(), model.isGeneralInformation(), model.isServiceUpdate(),
                model.isMyFavorites(), checked, model.isServerTripNotification(), model.isEmailNotification());
    }

    public UserSettingsFragmentViewModel onServerTripNotification(boolean checked) {
        // Same pattern as onMyTripsChecked, replacing the sixth argument instead.
        return init(model.isActiveNotifications(), model.isGeneralInformation(), model.isServiceUpdate(),
                model.isMyFavorites(), model.isMyTrips(), checked, model.isEmailNotification());
    }

    public UserSettingsFragmentViewModel onEmailNotification(boolean checked) {
        return init(model.isActiveNotifications(), model.isGeneralInformation(), model.isServiceUpdate(),
                model.isMyFavorites(), model.isMyTrips(), model.isServerTripNotification(), checked);
    }
}
