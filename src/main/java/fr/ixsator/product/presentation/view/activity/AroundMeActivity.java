/*
 * Hosts the around-me fragment under a toolbar with a back arrow and a title, and tracks the
 * device location while the screen is in the foreground. The location client connects in onStart
 * and disconnects in onStop. Updates start in onConnected and again in every onResume, and stop in
 * onPause. The dependencies injected in bindAndInject must be in place before setupToolbar, the
 * fragment lookup or any callback runs. Each fix received is stored as the last known location
 * only when the fake-bottom-sheet flag is set and the fix is not
 * LocationProvider.DEFAULT_LOCATION. Trip-point callbacks from the bottom panel are forwarded to
 * the Navigator.
 */
package fr.ixsator.product.presentation.view.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.FragmentType;

import javax.inject.Inject;

public class AroundMeActivity extends BaseActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, BottomPanelCallback {

    @Inject
    FragmentVisualStateController fragmentVisualStateController;
    @Inject
    LocationServicesController locationServicesController;
    @Inject
    LoggerWrapper loggerWrapper;
    @Inject
    CommonLocationPreference commonLocationPreference;
    @Inject
    Navigator navigator;

    @BindBool(R.bool.use_fake_bottom_sheet)
    boolean isUsingBottomNavigationView;

    @BindView(R.id.activity__around_me__root_container)
    View rootContainer;
    @BindView(R.id.header_logo_toolbar_search_view)
    View toolbarLogo;
    @BindView(R.id.header_text_toolbar_search_view)
    TextView toolbarText;
    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;


    /**
     * Must run after setContentView, because binding looks the views up in the inflated layout. It
     * must also run after super.onCreate, which builds activityComponent.
     */
    private void bindAndInject() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    private void startLocationUpdates() {
        // Asks for updates at the interval from one integer resource and the fastest interval from
        // another; this activity receives them through onLocationChanged.
        locationServicesController.requestLocationUpdatesWithInterval(
                this,
                getResources().getInteger(R.integer.sending_position_interval_in_milliseconds),
                getResources().getInteger(R.integer.sending_fastest_position_interval_in_milliseconds)
        );
    }

    private void stopLocationUpdates() {
        locationServicesController.removeLocationUpdates(this);
    }

    @Override
    public void onTripPointSelected(TripPointViewModel tripPoint) {
        // Opens the selected trip point, with this activity as the navigation context.
        navigator.navigateToTripPoint(this, tripPoint);
    }

    @Override
    public void onTripPointSearched(TripPointViewModel tripPoint, SearchTypeAdapter searchType) {
        // Same as onTripPointSelected, but also passes the code of the chosen search type.
        navigator.navigateToTripPointWithCode(this, tripPoint, searchType.getCode());
    }

    @Override
    public void onPanelCollapsed() {
        // Do nothing.
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Custom method to handle and customise the toolbar separately for each Activity
        setSupportActionBar(toolbar);
        // This override replaces the base setupToolbar, so no burger icon is built here. The
        // shared header hides its logo and shows this screen's title in upper case, using the
        // default locale.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbarLogo.setVisibility(View.GONE);
            String aroundMeTitle = getResources().getString(R.string.around_me_title_main_activity);
            toolbarText.setText(aroundMeTitle.toUpperCase());
            toolbarText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The base class pops the fragment back stack when it has entries and otherwise goes back
        // normally. finish() then runs in both cases, so one back press always closes this
        // activity.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Called once the location client connects after onStart; starting here covers the case
        // where onResume ran before the connection was ready.
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // TAG is the shared BaseActivity constant, so these logs carry the base class tag.
        loggerWrapper.error(TAG, "Connection failed: Connection Result.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Do nothing.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before bindAndInject, or the required views are missing.
        setContentView(R.layout.activity__around_me);

        // Bind views and inject.
        bindAndInject();

        // Setup custom toolbar
        setupToolbar(toolbar);

        // Initialize snackBar
        setAnchorView(rootContainer);

        // Reuses a fragment already registered under the around-me type, for example after the
        // activity is recreated, so a second copy is not added. Otherwise it shows a new instance
        // in the same container.
        Fragment view = fragmentVisualStateController.findFragment(FragmentType.AROUND_ME_FRAGMENT);
        if (view != null) {
            fragmentVisualStateController.showFragment(
                    R.id.activity__around_me__fragment_container,
                    view,
                    FragmentType.AROUND_ME_FRAGMENT
            );
        } else {
            fragmentVisualStateController.showFragment(
                    R.id.activity__around_me__fragment_container,
                    AroundMeFragment.newInstance(),
                    FragmentType.AROUND_ME_FRAGMENT
            );
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Locations are only stored when the use_fake_bottom_sheet boolean resource is true.
        if (isUsingBottomNavigationView) {
            UserLocation userLocation = new UserLocation(location.getLatitude(), location.getLongitude());
            // Skips only a fix equal to the default location in both coordinates. A fix matching
            // the default latitude but not its longitude is still saved, because of the OR.
            if (Double.compare(userLocation.getLatitude(), LocationProvider.DEFAULT_LOCATION.getLatitude()) != 0
                    || Double.compare(userLocation.getLongitude(), LocationProvider.DEFAULT_LOCATION.getLongitude()) != 0) {
                commonLocationPreference.setLastLocation(userLocation.getLatitude(), userLocation.getLongitude());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home/up arrow closes the activity instead of navigating up to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so the base presenter is already unregistered when updates
        // stop.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the client is not connected yet, onConnected starts the updates later.
        startLocationUpdates();
        // The base onStart already applied the back-arrow style; it is applied again on each
        // resume.
        applyBackButtonStyle();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connecting leads to onConnected or onConnectionFailed on this activity.
        locationServicesController.connect();
    }

    @Override
    public void onStop() {
        // Disconnects before super.onStop, while the activity is still fully started.
        locationServicesController.disconnect();
        super.onStop();
    }

}
