/*
 * Shows the schedules of one station, one pager tab per direction, next to a map centred on the
 * station's coordinates. StationSchedulesPresenter owns the state: the activity feeds it the
 * launch intent or the saved bundle, forwards lifecycle, menu and dynamic-link events to it, and
 * the presenter calls back through the StationSchedulesView methods to show the station, a request
 * status or the favourite state. View binding and injection must happen before the presenter is
 * attached, and the presenter must be attached before it handles the intent or restores state. The
 * map is set up only when the intent carries a trip point.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.ViewPagerSimpleChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.model.StationSchedulesActivityViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;
import fr.ixsator.product.presentation.view.StationSchedulesView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.StationDirectionPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import fr.ixsator.product.presentation.view.callback.DynamicLinkCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

import javax.inject.Inject;
import javax.inject.Named;

public class StationSchedulesDetailsActivity extends BaseActivity implements StationSchedulesView<StationSchedulesActivityViewModel>, DynamicLinkCallback, WebRequestVisualControllerCallback {
    /**
     * Log tag is the simple class name with a fixed prefix.
     */
    private static final String logTag = "MTX".concat(StationSchedulesDetailsActivity.class.getSimpleName());
    /**
     * Null sentinel that setupDirectionPager compares against to decide between creating the
     * adapter and updating the one it already has.
     */
    private static final StationDirectionPagerAdapter emptyPagerAdapter = null;

    @BindView(R.id.station_schedule_activity__view_pager)
    ViewPager stationDirectionViewPager;
    @BindView(R.id.station_schedule_activity__sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.station_schedule_activity__toolbar)
    Toolbar toolbar;
    @BindView(R.id.station_schedule_activity__station_name)
    TextView stationName;
    @BindView(R.id.station_schedule_activity__coordinate_layout)
    View contentLayout;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    StationImageProvider stationImageProvider;
    @Inject
    FavoriteVisualController favoriteVisualController;
    @Inject
    WebRequestVisualController webRequestVisualController;
    @Inject
    StationSchedulesPresenter presenter;
    @Inject
    StringFormatter stringFormatter;
    @Inject
    DynamicLinkManager dynamicLinkManager;
    @Inject
    @Named
    String applicationBaseWebUrlPrefix;
    @BindView(R.id.web_request_no_solution_texte_to_display)
    TextView noSoluTionTitleToDisplayTextView;
    @BindBool(R.bool.generated__hide_menu_item_in_station_schedules)
    boolean hideMenuItemInStationSchedules;
    @Inject
    MapWrapper mapWrapper;
    @Inject
    PagerChangeListenerFactory pagerChangeListenerFactory;
    @Inject
    ShareOptionIntentFactory shareOptionIntentFactory;

    /**
     * Stays at the sentinel until the first complete model arrives and is then reused for every
     * later display.
     */
    private StationDirectionPagerAdapter pagerAdapter = emptyPagerAdapter;
    private ViewPagerSimpleChangeListener viewPagerSimpleChangeListener;
    private MenuItem favouriteMenuItem;
    private LoggerWrapper logger;
    private boolean isFavourite;
    /**
     * Both coordinates stay 0 unless the launch intent has a trip point, so the map and satellite
     * view are only meaningful in that case.
     */
    private double latitude = 0d;
    private double longitude = 0d;

    /**
     * Called only when a saved bundle exists; the trip point and physical stop come back from the
     * intent, where onSaveInstanceState wrote them, and only the model comes from the bundle.
     */
    private void restoreState(Bundle savedInstanceState) {
        presenter.setTripPoint((TripPointViewModel) getIntent().getParcelableExtra("EXTRA__STATION_POINT"));
        presenter.setPhysicalStop(getIntent().getIntExtra("EXTRA__PHYSICAL_STOP", 0));
        presenter.restoreModel((StationSchedulesActivityViewModel) savedInstanceState.getParcelable("SAVE_MODEL_STATE"));
    }

    /**
     * Hides the same five items as hidePresenterMenuItems but is driven by a build-time boolean
     * resource; either condition alone hides them all.
     */
    private void hideConfiguredMenuItems(Menu menu) {
        if (hideMenuItemInStationSchedules) {
            menu.findItem(R.id.station_schedules_action_favourites).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_departure).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_arrival).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_nearby_item).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_share).setVisible(false);
        }

    }

    /**
     * Runtime counterpart of hideConfiguredMenuItems, decided by the presenter.
     */
    private void hidePresenterMenuItems(Menu menu) {
        if (presenter.shouldHideMenuItems()) {
            menu.findItem(R.id.station_schedules_action_favourites).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_departure).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_arrival).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_nearby_item).setVisible(false);
            menu.findItem(R.id.station_schedules_menu_share).setVisible(false);
        }

    }

    /**
     * On the first complete model an adapter is built from the direction list, the station type
     * and the presenter's trip point; later calls push the new data into that adapter and notify
     * it instead of rebuilding it.
     */
    private void setupDirectionPager(StationSchedulesActivityViewModel stationSchedulesActivityViewModel) {
        if (pagerAdapter == emptyPagerAdapter) {
            pagerAdapter = adapterFactory.createStationDirectionPagerAdapter(this, getSupportFragmentManager(), stationSchedulesActivityViewModel.getStationDirectionList(), stationSchedulesActivityViewModel.getStationType(), presenter.getTripPoint());
        } else {
            pagerAdapter.setSchedules(stationSchedulesActivityViewModel.getStationDirectionList());
            pagerAdapter.setStationType(stationSchedulesActivityViewModel.getStationType());
            pagerAdapter.notifyDataSetChanged();
        }

        stationDirectionViewPager.setClipToPadding(false);
        // Keeps every direction page alive, e.g. 3 directions give a limit of 2, so switching tabs
        // does not recreate fragments; with one or no page the value falls below 1, which
        // ViewPager raises to its default.
        stationDirectionViewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        stationDirectionViewPager.setAdapter(pagerAdapter);
        // Registers the page-change listener once, so repeated displays do not stack listeners on
        // the same pager.
        if (viewPagerSimpleChangeListener == null) {
            viewPagerSimpleChangeListener = pagerChangeListenerFactory.createViewPagerSimpleChangeListener(presenter);
            stationDirectionViewPager.addOnPageChangeListener(viewPagerSimpleChangeListener);
        }
        // Restores the tab held in the model, so a rotation or reload returns to the same
        // direction.
        stationDirectionViewPager.setCurrentItem(stationSchedulesActivityViewModel.getPagerPosition());
    }

    /**
     * Finishes this screen after opening the search, so back does not return here.
     */
    private void navigateToSearch(int searchType) {
        navigator.openSearch(this, presenter.getTripPoint(), searchType);
        finish();
    }

    private void refreshFavouriteIcon() {
        favoriteVisualController.tintMenuIcon(favouriteMenuItem, isFavourite);
    }

    private void initViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);
    }

    /**
     * Flips the local flag first and hands the new value to the presenter; the icon itself is not
     * retinted here.
     */
    private void toggleFavourite() {
        isFavourite = !isFavourite;
        presenter.setFavourite(isFavourite);
    }

    private void shareStation() {
        int physicalStop = presenter.getPhysicalStop();
        int stationId = presenter.getStationId();
        StationType stationType = presenter.getModel().getStationType();
        // String.valueOf drops the bold styling, leaving the plain upper-case name as displayed.
        String stationName = String.valueOf(this.stationName.getText());
        Intent shareOptionIntent = shareOptionIntentFactory.createStationShareIntent(physicalStop, stationId, stationType, stationName);
        startActivity(Intent.createChooser(shareOptionIntent, getResources().getString(R.string.station_schedules_share_message)));
    }

    private void initMap() {
        InitParams.Builder b = new InitParams.Builder();
        b.setMapListener(presenter);
        // Centres on the coordinates read in onCreate; the presenter receives the map events.
        b.setCenter(new Position(latitude, longitude));
        b.setDefaultZoom(17.5f);
        // 20 dp of padding, converted to pixels for the current screen density.
        b.setPadding(deviceIndependentConverter.dpToPx(20));
        mapWrapper.init(this, R.id.map, b.build(), BoundingBoxType.WGS_84);
    }

    /**
     * Invoked by webRequestVisualController, which got this activity as its callback in initViews;
     * the request is simply reloaded through the presenter.
     */
    @Override
    public void onRequestStarted() {
        presenter.reload();
    }

    @Override
    public void showStationOnSatelliteMap() {
        // Reuses the station coordinates and passes the empty listener, so nothing runs once the
        // camera has moved.
        mapWrapper.moveCamera(new Position(latitude, longitude), OnCameraMoveAnimationListener.EMPTY);
        mapWrapper.setMapType(MapType.SATELLITE.getFlag());
    }

    @Override
    public void onDynamicLinkReceived(Uri uri) {
        // Only a StringIndexOutOfBoundsException from parsing is caught; it is logged with the
        // URI, reported by a toast and the screen closes.
        try {
            presenter.parseDynamicLink(String.valueOf(uri));
        } catch (StringIndexOutOfBoundsException exception) {
            logger.error(logTag, "Error while parsing URL" + uri, exception);
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showRequestStatus(StatusCodeType statusCodeType) {
        // The pager is hidden for every status; displayStation makes it visible again on the next
        // complete model.
        stationDirectionViewPager.setVisibility(View.GONE);
        switch (statusCodeType) {
            case NETWORK_ISSUE:
                webRequestVisualController.showNoConnection();
                break;
            // The no-solution state sets its own title text before the shared no-solution view is
            // shown.
            case NO_SOLUTION:
                noSoluTionTitleToDisplayTextView.setText(R.string.web_request_no_solution_title_airport);
                webRequestVisualController.showNoSolution();
                break;
            // Any status other than the two above is shown as a server error.
            default:
                webRequestVisualController.showServerError();
                break;
        }
    }

    @Override
    public void displayStation(StationSchedulesActivityViewModel stationSchedulesActivityViewModel) {
        // The name is upper-cased before its first segment is made bold; this runs even for an
        // incomplete model.
        stationName.setText(stringFormatter.boldFirstSegment(stationSchedulesActivityViewModel.getStationName().toUpperCase()));
        // Favourite state, the tabs and the pager are set up only once the model is complete.
        if (stationSchedulesActivityViewModel.isCompleteModel()) {
            // The favourite lookup is keyed by the station's id as a string (its physical stop when opened from a link).
            updateFavouriteState(String.valueOf(presenter.getStationId()));
            stationDirectionViewPager.setVisibility(View.VISIBLE);
            webRequestVisualController.hideAll();
            // Tabs are linked before the adapter is set, so they follow the pager's pages.
            tabLayout.setupWithViewPager(stationDirectionViewPager);
            setupDirectionPager(stationSchedulesActivityViewModel);
        }
    }

    @Override
    public void updateFavouriteState(String s) {
        // The flag is always updated, but the icon is retinted only once onCreateOptionsMenu has
        // stored the menu item.
        isFavourite = favoriteVisualController.isFavoriteItem(FavoriteType.STOP, s);
        if (favouriteMenuItem != null) {
            refreshFavouriteIcon();
        }
    }

    @Override
    public void syncFavouriteWidget() {
        widgetSynchronizer.synchronizeWidget(this, FavoriteWidget.class, true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        // The support action bar can be null, so the up and home options are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initViews, which binds views from it and hands the
        // content view to webRequestVisualController.
        setContentView(R.layout.activity__station_schedules);
        initViews();
        setupToolbar(toolbar);
        presenter.attachView(this);
        setAnchorView(contentLayout);
        // A saved bundle means recreation, so state comes from the bundle and intent extras;
        // otherwise the presenter reads the launch intent itself.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            presenter.handleIntent(getIntent());
        }

        // The logger exists before the dynamic-link lookup starts, because onDynamicLinkReceived
        // logs with it on failure.
        logger = new LoggerFactory(false).createLogger();
        dynamicLinkManager.retrieveDynamicLink(this);
        if (getIntent().hasExtra("EXTRA__STATION_POINT")) {
            TripPointViewModel tripPointViewModel = getIntent().getParcelableExtra("EXTRA__STATION_POINT");
            latitude = tripPointViewModel.getTripPointLatitude();
            longitude = tripPointViewModel.getTripPointLongitude();
            initMap();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.station_schedules_menu, menu);
        // Kept so updateFavouriteState can tint it later; it is stored before the items may be
        // hidden.
        favouriteMenuItem = menu.findItem(R.id.station_schedules_action_favourites);
        hidePresenterMenuItems(menu);
        hideConfiguredMenuItems(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Home and the nearby-map item return true directly; every other handled item still falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The favourite toggle falls through to super like the other items without their own
            // return.
            case R.id.station_schedules_action_favourites:
                toggleFavourite();
                break;
            case android.R.id.home:
                finish();
                return true;
            case R.id.station_schedules_menu_departure:
                navigateToSearch(SearchTypeAdapter.DEPARTURE.getCode());
                break;
            case R.id.station_schedules_menu_arrival:
                navigateToSearch(SearchTypeAdapter.ARRIVAL.getCode());
                break;
            case R.id.station_schedules_menu_nearby_item:
                // Nearby opens the search in map mode; like departure and arrival, it finishes
                // this screen.
                navigateToSearch(SearchTypeAdapter.MAP.getCode());
                return true;
            case R.id.station_schedules_menu_share:
                shareStation();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The presenter is paused before the superclass on pause and resumed before it on resume.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.resume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stop and trip point go back into the intent, where restoreState reads them.
        getIntent().putExtra("EXTRA__PHYSICAL_STOP", presenter.getPhysicalStop());
        getIntent().putExtra("EXTRA__STATION_POINT", presenter.getTripPoint());
        // Stored under the key restoreState reads the model back from.
        outState.putParcelable("SAVE_MODEL_STATE", presenter.getModel());
    }


}
