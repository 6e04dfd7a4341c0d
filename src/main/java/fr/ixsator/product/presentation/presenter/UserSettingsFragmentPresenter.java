/*
 * Shows the notification settings screen and writes changes back to UserNotificationPreferences.
 * refreshView reads every flag from the preferences, passes them to the options builder's init and
 * shows the result. Each toggle first stores the new value and then asks the builder for the model
 * updated for that change. attachView must come before onResume, because both refresh the view.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.model.UserSettingsFragmentViewModel;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import fr.ixsator.product.presentation.view.UserSettingsFragmentView;

public class UserSettingsFragmentPresenter {

    private UserSettingsFragmentView view;
    private final UserNotificationPreferences preferences;
    private final UserOptionsModelBuilder optionsModelBuilder;

    public UserSettingsFragmentPresenter(UserNotificationPreferences preferences, UserOptionsModelBuilder optionsModelBuilder) {
        this.preferences = preferences;
        this.optionsModelBuilder = optionsModelBuilder;
    }

    public void onResume() {
        // The view is shown twice here: first the model built by init, then the model the builder
        // returns from getModel.
        refreshView();
        view.showViewModel(optionsModelBuilder.getModel());
    }

    public void attachView(UserSettingsFragmentView view) {
        this.view = view;
        refreshView();
    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void setMyTripsNotification(boolean isChecked) {
        // The preference is written first and the builder then produces the updated model; the
        // server-trip and email setters below follow the same order.
        preferences.setMyTripsNotification(isChecked);
        final UserSettingsFragmentViewModel model = optionsModelBuilder.onMyTripsChecked(isChecked);
        view.showViewModel(model);
    }

    private void refreshView() {
        final boolean checkActiveNotifications = preferences.isActiveNotifications();
        final boolean checkGeneralInformation = preferences.isGeneralInformationNotifications();
        final boolean checkServiceUpdate = preferences.isServiceUpdateNotification();
        final boolean checkMyFavorites = preferences.isMyFavoriteNotification();
        final boolean checkMyTrips = preferences.isMyTripsNotification();
        final boolean checkEmail = preferences.isSendEmailNotification();
        final boolean checkServerNotification = preferences.isSendServerTripsNotification();
        // init receives the server-trip flag before the email flag, the reverse of the order in
        // which they are read above.
        final UserSettingsFragmentViewModel model = optionsModelBuilder.init(checkActiveNotifications,checkGeneralInformation,checkServiceUpdate,checkMyFavorites, checkMyTrips,checkServerNotification,checkEmail);
        view.showViewModel(model);
    }

    public void setServerTripNotification(boolean isChecked) {
        preferences.setSendServerTripsNotification(isChecked);
        final UserSettingsFragmentViewModel model = optionsModelBuilder.onServerTripNotification(isChecked);
        view.showViewModel(model);
    }

    public void setEmailNotification(boolean isChecked) {
        preferences.setSendEmailNotification(isChecked);
        final UserSettingsFragmentViewModel model = optionsModelBuilder.onEmailNotification(isChecked);
        view.showViewModel(model);
    }
}
