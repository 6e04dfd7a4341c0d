package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;

/**
 * Start-up step: why the app uses the location, then the system's permission request; whatever
 * the answer, the home screen follows; the proposal is made once (key PREFS__HAS_TO_SHOW_GEOLOCALISATION).
 */
public class GeolocationProposalActivity extends BaseActivity {

    @Inject
    UserPreferences userPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__geolocation_proposal);
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    @OnClick(R.id.geolocation_proposal__allow)
    public void onAllowClicked() {
        userPreferences.setHasToShowGeolocation(false);
        // Already granted: nothing to ask.
        if (permissionsController.checkAndRequestPermission(this, PermissionType.LOCATION)) {
            navigator.navigateToMain(this);
        }
    }

    @Override
    protected void onPermissionResult(PermissionType permissionType, boolean granted) {
        if (permissionType == PermissionType.LOCATION) {
            navigator.navigateToMain(this);
        }
    }
}
