package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

/**
 * Keeps the user's tracking consent. UserPreferences holds it under the key
 * PREFS__DATA_COLLECT_AUTHORIZED, written by setDataCollectAuthorized and read by
 * isDataCollectAuthorized.
 */
public class PrivacySettingsPresenter {

    private final UserPreferences userPreferences;

    public PrivacySettingsPresenter(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public boolean isTrackingEnabled() {
        return userPreferences.isDataCollectAuthorized();
    }

    public void setTrackingEnabled(boolean enabled) {
        userPreferences.setDataCollectAuthorized(enabled);
    }
}
