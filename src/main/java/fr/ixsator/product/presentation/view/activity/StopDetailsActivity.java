/*
 * Shows one transit stop as a map of its physical stops with a bottom-sheet list over it, and acts
 * as the StopDetailsView that the presenter drives. onCreate binds and injects the fields,
 * attaches itself to the presenter, builds the toolbar, bottom sheet, map, tabs and list, then
 * loads the stop from the intent extras and asks for a dynamic link. Data comes back through
 * showStopDetails, showStopMaps and showDisruptionIcon. The schedulesDisplayed flag picks whether
 * the list shows schedule rows or info rows. The map adapter and the map interaction listener are
 * shared by the map and the list: a map marker click selects a stop in the presenter, and a sticky
 * header change highlights that stop on the map. The presenter is started in onResume and stopped
 * in onPause, location services follow onStart and onStop, and the presenter's model and trip
 * point are saved to and restored from the instance-state bundle.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.StopDetailScrollListener;
import fr.ixsator.product.presentation.infrastructure.listener.StopDetailsMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.model.PhysicalStopBottomViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopLineViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;
import fr.ixsator.product.presentation.model.StopHourDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.view.StopDetailsView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.StopDetailInfoListAdapter;
import fr.ixsator.product.presentation.view.adapter.StopDetailMapAdapter;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailPhysicalStopBottomItem;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailPhysicalStopHeaderItem;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailPhysicalStopLineItem;
import fr.ixsator.product.presentation.view.callback.DynamicLinkCallback;
import fr.ixsator.product.presentation.view.callback.MapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.StopDetailOnScrollItemCallback;
import fr.ixsator.product.presentation.view.callback.StopDetailsBottomSheetCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.layout.LinearLayoutManagerWithSmoothScroller;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StopDetailsActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, StopDetailsView<StopHourDetailsViewModel>, DynamicLinkCallback, MapInteractionCallback, StopDetailOnScrollItemCallback, WebRequestVisualControllerCallback {

    // Constants.
    private static final String logTag = "MTX" + StopDetailsActivity.class.getSimpleName();
    /**
     * Always null. It marks that the stop list adapter has not been built yet, so comparing
     * stopListAdapter against it is the same as a null check.
     */
    private static final FlexibleAdapter<AbstractFlexibleItem> nullAdapter = null;
    // Manager, Helpers & Factory.
    @Inject
    BitmapManager bitmapManager;
    @Inject
    StringFormatter stringFormatter;
    @Inject
    AnimationManager animationManager;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    SnackBarFactory snackBarFactory;
    @Inject
    ViewColorController colorController;
    @Inject
    ShareOptionIntentFactory shareOptionIntentFactory;
    @Inject
    FavoriteVisualController favoriteVisualController;
    @Inject
    FragmentVisualStateController fragmentVisualStateController;
    @Inject
    ViewCollisionController viewCollisionController;
    @Inject
    WebRequestVisualController webRequestVisualController;
    @Inject
    LocationServicesController locationServicesController;
    @Inject
    DisplayMetrics metrics;
    // Presenter.
    @Inject
    StopDetailsPresenter presenter;

    // Data.
    @BindBool(R.bool.generated__stop_detail_always_show_inactive_routes)
    boolean forceShowInactiveRoutes;
    @BindString(R.string.message_schedules_updated)
    String messageSchedulesUpdated;
    @Inject
    @Named
    String applicationBaseWebUrlPrefix;
    // Map Elements.
    @Inject
    MapWrapper mapWrapper;
    @Inject
    DeviceDimensionManager deviceDimensionManager;
    @Inject
    DeviceIndependentConverter deviceIndependentConverter;
    @Inject
    DynamicLinkManager dynamicLinkManager;
    /**
     * Assigned in onCreateOptionsMenu. It stays null until the options menu has been created, and
     * updateFavoriteState and the favourite toggle tint it.
     */
    private MenuItem favouriteMenuItem;
    // View.
    @BindView(R.id.stop_details_activity__toolbar)
    Toolbar toolbar;
    @BindView(R.id.stop_details__coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.stop_details_bottom_sheet)
    FrameLayout bottomSheetView;
    @BindView(R.id.stop_details__map)
    RelativeLayout mapLayout;
    @BindView(R.id.stop_detail_activity_bottom_sheet__sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.stop_detail_toobar__stop_name)
    TextView stopName;
    @BindView(R.id.stop_details__list_details)
    RecyclerView physicalStopListView;
    @BindView(R.id.stop_details_bottom_sheet_container)
    RelativeLayout physicalStopBottomSheetContainer;
    // View Adapter.
    private StopDetailMapAdapter mapAdapter;
    /**
     * Built the first time updateStopList runs. It is rebuilt when the list is showing the info
     * adapter, and otherwise it is updated in place.
     */
    private FlexibleAdapter<AbstractFlexibleItem> stopListAdapter = nullAdapter;
    /**
     * Set in setupBottomSheet. showStopIndex uses it to expand the sheet before scrolling.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    //Click Listener
    private StopDetailScrollListener scrollListener;
    private StopDetailsMapInteractionListener mapInteractionListener;
    // Others.
    private boolean schedulesDisplayed;
    /**
     * False until initMapAdapter has given the map its items. openTripPoint does nothing while it
     * is false.
     */
    private boolean isMapReady;
    //Log
    private LoggerWrapper logger;

    /**
     * Hides every action except home when the presenter reports a handled deep link. Without a
     * deep link, the items keep the visibility they were inflated with.
     */
    private void hideMenuItems(Menu menu) {
        if (presenter.isDeepLinkHandled()) {
            menu.findItem(R.id.stop_detail_action_favourites_item).setVisible(false);
            menu.findItem(R.id.stop_detail_menu__leave_from_there_item).setVisible(false);
            menu.findItem(R.id.stop_detail_menu__arrive_here_item).setVisible(false);
            menu.findItem(R.id.stop_detail_menu__nearby_item).setVisible(false);
            menu.findItem(R.id.stop_detail_menu__share_item).setVisible(false);
        }
    }

    /**
     * Flattens the models in order. Header models do not become list items: each line item after a
     * header gets that header as its section, and bottom items carry no header. For example, [H1,
     * L1, L2, B1, H2, L3] becomes [L1(H1), L2(H1), B1, L3(H2)]. A line that comes before any
     * header gets a null header. Any model that is neither a header nor a bottom is cast to a line
     * model.
     */
    private List<AbstractFlexibleItem> buildItems(List<PhysicalStopViewModel> physicalStopViewModelList) {
        List<AbstractFlexibleItem> abstractFlexibleItemList = Lists.newArrayList();
        StopDetailPhysicalStopHeaderItem physicalStopHeaderItem = null;

        for (PhysicalStopViewModel item : physicalStopViewModelList) {
            if (item instanceof PhysicalStopHeaderViewModel) {
                physicalStopHeaderItem = new StopDetailPhysicalStopHeaderItem((PhysicalStopHeaderViewModel) item);
            } else if (item instanceof PhysicalStopBottomViewModel) {
                abstractFlexibleItemList.add(new StopDetailPhysicalStopBottomItem((PhysicalStopBottomViewModel) item, this));
            } else {
                abstractFlexibleItemList.add(new StopDetailPhysicalStopLineItem(this, physicalStopHeaderItem, (PhysicalStopLineViewModel) item, transportModeDrawableBuilder, this, navigator, colorController));
            }
        }

        return abstractFlexibleItemList;
    }

    /**
     * Keeps a single map adapter across updates and only replaces its items. The same adapter goes
     * to the interaction listener and to the map wrapper, so map clicks resolve against the items
     * on screen. mapInteractionListener must already exist, which initMapWrapper ensures.
     */
    private void initMapAdapter(StopHourDetailsViewModel stopHourDetailsViewModel) {
        if (mapAdapter == null) {
            mapAdapter = adapterFactory.createStopDetailMapAdapter();
        }
        mapAdapter.setItems(stopHourDetailsViewModel.getPhysicalStopMapViewModels());
        mapInteractionListener.setAdapter(mapAdapter);
        mapWrapper.setItemAdapter(mapAdapter);
        isMapReady = true;
    }

    /**
     * Builds items from the list with inactive routes when the model asks for it, and from the
     * list without them otherwise.
     */
    private void updateStopList(StopHourDetailsViewModel stopHourDetailsViewModel) {
        List<PhysicalStopViewModel> physicalStopViewModelsWithoutInactiveRoutes = stopHourDetailsViewModel.getPhysicalStopViewModelListWithoutInactivesRoutes();
        List modelItemList;
        if (stopHourDetailsViewModel.isHasToDisplayInactiveRoute()) {
            modelItemList = buildItems(stopHourDetailsViewModel.getPhysicalStopViewModelListWithInactivesRoutes());
        } else {
            modelItemList = buildItems(physicalStopViewModelsWithoutInactiveRoutes);
        }

        // The adapter is reused only if it already exists and the recycler is not showing the info
        // adapter. After the infos tab has swapped in a StopDetailInfoListAdapter, coming back to
        // schedules builds a fresh FlexibleAdapter.
        if (stopListAdapter != nullAdapter && !(physicalStopListView.getAdapter() instanceof StopDetailInfoListAdapter)) {
            stopListAdapter.updateDataSet(modelItemList);
        } else {
            // Sticky headers are enabled and shown at startup, so the section header of the line
            // rows stays pinned while scrolling.
            stopListAdapter = new FlexibleAdapter<>(modelItemList, this);
            stopListAdapter.setUnlinkAllItemsOnRemoveHeaders(true);
            stopListAdapter.setStickyHeaders(true);
            stopListAdapter.setDisplayHeadersAtStartUp(true);

            stopListAdapter.showAllHeaders();

            physicalStopListView.setAdapter(stopListAdapter);
        }
    }

    /**
     * When enabled, installs an animator that reuses the updated view holder so changed rows
     * rebind in place. It also drops the previous scroll listener before adding a new one, so
     * listeners never pile up on repeated calls. When disabled, it removes both the animator and
     * the listener, as the info list needs.
     */
    private void setScrollListening(boolean isEnable) {
        if (isEnable) {
            physicalStopListView.setItemAnimator(new DefaultItemAnimator() {
                @Override
                public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder item) {
                    return true;
                }
            });
            physicalStopListView.removeOnScrollListener(scrollListener);
            scrollListener = clickListenerFactory.createStopDetailScrollListener(this);
            physicalStopListView.addOnScrollListener(scrollListener);
        } else {
            physicalStopListView.setItemAnimator(null);
            physicalStopListView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Works only once the map adapter has items. It builds a trip point from the stop selected on
     * the map, opens the search screen with the given search type, and closes this screen.
     */
    private void openTripPoint(int searchTypeCode) {
        if (mapAdapter != null && isMapReady) {
            TripPointViewModel tripPointViewModel = presenter.buildTripPointViewModel(mapAdapter.getSelectedStop());
            navigator.navigateToSearch(this, tripPointViewModel, searchTypeCode);
            finish();
        }
    }

    /**
     * Called from showStopDetails after the map adapter has received its items, so the camera fits
     * the stops now on the map.
     */
    private void scheduleMapZoom() {
        // Fits the camera to the items after a one-second delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mapWrapper.moveCameraToItems(true);
            }
        }, 1000);
    }

    /**
     * A single listener object receives every camera, click and info-window event. Of the shape
     * types, only polyline clicks are registered. The presenter reaches this through
     * setupMapListeners.
     */
    private void registerMapListeners() {
        mapWrapper.setOnCameraMoveStartedListener(mapInteractionListener);
        mapWrapper.setOnCameraIdleListener(mapInteractionListener);
        mapWrapper.setOnInfoWindowClickListener(mapInteractionListener);
        mapWrapper.setOnMapClickListener(mapInteractionListener);
        mapWrapper.setOnMapItemClickListener(mapInteractionListener);
        mapWrapper.setOnMapLongClickListener(mapInteractionListener);
        mapWrapper.setOnMapShapeClickListener(mapInteractionListener, MapShapeModelType.POLYLINE);
        // The bottom padding is larger than the top padding, which keeps map content clear of the
        // area where the bottom sheet sits.
        mapWrapper.setPadding(0, 85, 0, 350);
    }

    /**
     * The interaction listener is created here, before the map starts, because
     * registerMapListeners and initMapAdapter both use it. The presenter is the map's listener.
     * The my-location layer is enabled only when permissionsController reports both location
     * permissions; both branches call init with the same arguments.
     */
    private void initMapWrapper() {
        InitParams.Builder builder = new InitParams.Builder();
        builder.setMapListener(presenter);
        mapInteractionListener = clickListenerFactory.createStopDetailsMapInteractionListener(this);
        if (permissionsController.hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
            builder.setMyLocationEnabled(true);
            mapWrapper.init(this, R.id.map, builder.build(), BoundingBoxType.WGS_84);
        } else {
            mapWrapper.init(this, R.id.map, builder.build(), BoundingBoxType.WGS_84);
        }
    }

    /**
     * ButterKnife binding and injection must run before any setup step, since every later call
     * reads these fields. Registering this activity as the callback lets onRequestStarted reload
     * the stop.
     */
    private void bindViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);
    }

    /**
     * Both extras default to 0. A trip point id of 0 means none was passed, so the server error
     * state is shown instead of a request. A physical stop id of 0 is passed on unchanged.
     */
    private void loadFromIntent() {
        int tripPointId = getIntent().getIntExtra("EXTRA__TRIP_POINT", 0);
        int physicalStopId = getIntent().getIntExtra("EXTRA__PHYSICAL_STOP", 0);
        if (tripPointId != 0) {
            presenter.loadStop(tripPointId, physicalStopId);
        } else {
            showServerError();
        }
    }

    /**
     * The sheet starts expanded. Its callback gets the map, the toolbar, the tabs and the screen
     * height so it can react as the sheet slides.
     */
    private void setupBottomSheet() {
        int screenHeight = deviceDimensionManager.getScreenHeight();
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.addBottomSheetCallback(new StopDetailsBottomSheetCallback(mapWrapper, bottomSheetBehavior, deviceIndependentConverter, screenHeight, toolbar, tabLayout));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Tab 0 is schedules and tab 1 is infos; showDisruptionIcon depends on tab 1 existing. The
     * presenter is registered as tab listener only after both tabs are added.
     */
    private void setupTabs() {
        // Both tabs inflate the same layout, so each tab's label sits under the same view id,
        // which showDisruptionIcon looks up on tab 1.
        RelativeLayout tab1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.line_details_tab_layout, null);
        TextView tabName1 = (TextView) tab1.findViewById(R.id.line_details__tab_name);
        tabName1.setText(R.string.stop_detail_tab__schedules);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab1));

        RelativeLayout tab2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.line_details_tab_layout, null);
        TextView tabName2 = (TextView) tab2.findViewById(R.id.line_details__tab_name);
        tabName2.setText(R.string.stop_detail_tab__infos);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab2));

        tabLayout.addOnTabSelectedListener(presenter);
    }

    /**
     * Set up the physical stop list details with a linear layout.
     */
    private void setupPhysicalStopList() {
        // Nested scrolling starts off for the schedules list. showStopDetails turns it on when it
        // swaps in the info list.
        LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        physicalStopListView.setLayoutManager(linearLayoutManager);
        physicalStopListView.setNestedScrollingEnabled(false);
        // Setup physical stop list view.
        physicalStopListView.setHasFixedSize(true);
        // Scroll listening starts on because the schedules list is shown first.
        setScrollListening(true);
    }

    /**
     * Does nothing until the presenter has received stop details. The shared id comes from the
     * first physical stop header (0 for a stop that no line serves, which has none), and the
     * shared name is the text showStopDetails put in the toolbar.
     */
    private void shareStop() {
        if (presenter.isStopDetailsReceived()) {
            PhysicalStopHeaderViewModel firstHeader = presenter.getStopDetailsModel().getFirstPhysicalStopHeaderViewModel();
            int physicalStopId = firstHeader != null ? firstHeader.getPhysicalStopId() : 0;
            // The marker id of the current trip point identifies the stop in the share intent,
            // next to the physical stop id.
            int markerId = presenter.getTripPointViewModel().getMarkerId();
            String stopNameText = String.valueOf(stopName.getText());
            Intent sendIntent = shareOptionIntentFactory.createStopShareIntent(markerId, physicalStopId, stopNameText);
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.stop_detail_menu__share_message)));
        }
    }

    /**
     * Called through the WebRequestVisualController callback and repeats the load from the intent
     * extras, so the same stop is requested again.
     */
    @Override
    public void onRequestStarted() {
        loadFromIntent();
    }

    @Override
    public void setupMapListeners() {
        registerMapListeners();
    }

    /**
     * Expands the sheet first so the row scrolled to is visible. The index is an adapter position
     * in the current list.
     */
    @Override
    public void showStopIndex(int index) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        physicalStopListView.smoothScrollToPosition(index);
    }

    /**
     * Opens another stop details screen for the linked stop and leaves this one on the back stack.
     */
    @Override
    public void onLinkedStopClicked(int stopId, int linkedPhysicalStopId) {
        navigator.navigateToStopDetails(this, stopId, linkedPhysicalStopId);
    }

    /**
     * Only a StringIndexOutOfBoundsException from parsing is caught. The logger it uses is created
     * in onCreate before the dynamic link is requested.
     */
    @Override
    public void onDynamicLinkReceived(Uri url) {
        try {
            presenter.loadFromUrl(String.valueOf(url));
        } catch (StringIndexOutOfBoundsException e) {
            logger.error(logTag, "Error while parsing URL" + url, e);
            // A malformed link shows a short toast and closes the screen rather than leaving it
            // empty.
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Vehicle and physical-stop-selected map callbacks have no effect on this screen.
     */
    @Override
    public void onVehicleClicked(MapItemView mapItemView, String customId) {
    }

    @Override
    public void onPhysicalStopSelected(MapItemView mapItemView, int physicalStopId, int logicalStopId) {
    }

    /**
     * A marker click is passed to the presenter by marker id, and the presenter decides what to
     * select.
     */
    @Override
    public void onPhysicalStopClicked(MapItemView mapItemView, int markerId) {
        presenter.selectPhysicalStop(markerId);
    }

    /**
     * Fired as sticky section headers change while scrolling. It keeps the map's highlighted stop
     * matched to the header currently pinned at the top of the list.
     */
    @Override
    public void onStopHeaderChanged(PhysicalStopHeaderViewModel item) {
        presenter.highlightPhysicalStop(item.getPhysicalStopId());
    }

    /**
     * Stop and city names must be non-null, since both are upper-cased. While schedulesDisplayed is
     * false, the list shows info items with scroll listening off. While it is true, only a full
     * data model is handled: a non-empty list without inactive routes builds the stop list and
     * map, and an empty one shows the no-data state. The emptiness check uses the list without
     * inactive routes even when inactive routes are displayed.
     */
    @Override
    public void showStopDetails(StopHourDetailsViewModel stopHourDetailsViewModel) {
        stopName.setText(stringFormatter.formatAddress(stopHourDetailsViewModel.getLogicalStopName().toUpperCase(), stopHourDetailsViewModel.getCityName().toUpperCase()));
        stopName.setVisibility(View.VISIBLE);
        if (!schedulesDisplayed) {
            setScrollListening(false);
            AdapterFactory adapterFactory = this.adapterFactory;
            // A new info adapter is created on each call in this branch, so the info list never
            // reuses earlier items.
            StopDetailInfoListAdapter alertAdapter = adapterFactory.createStopDetailInfoListAdapter(adapterFactory);
            alertAdapter.setItems(stopHourDetailsViewModel.getStopDetailInfoItemViewModels());
            physicalStopListView.setAdapter(alertAdapter);
            physicalStopListView.setNestedScrollingEnabled(true);
            webRequestVisualController.hideAll();
            physicalStopListView.setVisibility(View.VISIBLE);
        } else {
            setScrollListening(true);
            if (stopHourDetailsViewModel.isFullDataModel()) {
                if (!stopHourDetailsViewModel.getPhysicalStopViewModelListWithoutInactivesRoutes().isEmpty()) {
                    updateStopList(stopHourDetailsViewModel);
                    initMapAdapter(stopHourDetailsViewModel);
                    webRequestVisualController.hideAll();
                    physicalStopListView.setVisibility(View.VISIBLE);
                    scheduleMapZoom();
                } else {
                    showNoResult();
                }
            }
        }
    }

    /**
     * Needs the options menu to exist, because it tints favouriteMenuItem.
     */
    @Override
    public void updateFavoriteState(String stopId) {
        boolean isFavourite = favoriteVisualController.isFavoriteItem(FavoriteType.STOP, stopId);
        favoriteVisualController.tintMenuIcon(favouriteMenuItem, isFavourite);
    }

    /**
     * Needs the map adapter, which only exists after showStopDetails has run initMapAdapter.
     * refreshStatic redraws the map with the new items.
     */
    @Override
    public void showStopMaps(List<PhysicalStopMapViewModel> physicalStopMapViewModelList) {
        mapAdapter.setItems(physicalStopMapViewModelList);
        mapWrapper.refreshStatic();
    }

    /**
     * The flag lands in schedulesDisplayed and selects which branch showStopDetails takes next.
     */
    @Override
    public void setSchedulesDisplayed(boolean displayed) {
        schedulesDisplayed = displayed;
    }

    /**
     * Shows the same visual state as showNoResult.
     */
    @Override
    public void showStopEmpty() {
        webRequestVisualController.showNoResult();
    }

    @Override
    public UserLocation getUserLocation() {
        return locationServicesController.getLastLocation();
    }

    /**
     * The home-as-up arrow is handled in onOptionsItemSelected, where android.R.id.home closes the
     * screen.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Marks the infos tab (index 1): the nok drawable when hasDisruptions is true, the ok one when false.
     * Needs setupTabs to have run.
     */
    @Override
    public void showDisruptionIcon(boolean hasDisruptions) {
        View v = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.line_details__tab_name);
        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, hasDisruptions ? R.drawable.ic_disruption_nok : R.drawable.ic_disruption_ok, 0);
    }

    /**
     * Parses the default coordinates from string resources with Double.valueOf, which throws
     * NumberFormatException if a resource is not numeric.
     */
    @Override
    public UserLocation getDefaultLocation() {
        Double latitude = Double.valueOf(getResources().getString(R.string.default_latitude));
        Double longitude = Double.valueOf(getResources().getString(R.string.default_longitude));
        return new UserLocation(latitude, longitude);
    }

    @Override
    public void showLoading() {
        webRequestVisualController.showProgress();
    }

    @Override
    public void showServerError() {
        webRequestVisualController.showServerError();
    }

    /**
     * A request error shows the same server error state as showServerError.
     */
    @Override
    public void showRequestError() {
        webRequestVisualController.showServerError();
    }

    @Override
    public void showNoResult() {
        webRequestVisualController.showNoResult();
    }

    @Override
    public void showRefreshError() {
        // Reports a failed refresh as a dismissable snackbar and leaves the data already shown in
        // place.
        snackBarFactory.makeSnackbarWithText(coordinatorLayout, getString(R.string.stop_detail_activity__refresh_data_error), 0, SnackBarType.INFO_DISMISSABLE).show();
    }

    /**
     * Both inactive-route toggles only forward to the presenter, which holds the route display
     * state.
     */
    @Override
    public void displayInactiveRoutes() {
        presenter.enableInactiveRoutes();
    }

    @Override
    public void hideInactiveRoutes() {
        presenter.disableInactiveRoutes();
    }

    @Override
    public void onMapClicked() {

    }

    /**
     * Once the location client connects, the presenter is asked to refresh the user's position.
     * Suspension and failure are ignored.
     */
    @Override
    public void onConnected(Bundle bundle) {
        presenter.refreshUserLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * The order matters. Views and injection come first, the presenter gets its view before any
     * setup can call back into it, initMapWrapper creates the interaction listener that later map
     * calls need, and setupTabs runs before showDisruptionIcon can read tab 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__stop_details);
        // View.
        bindViews();

        // Presenter.
        presenter.setView(this);
        watchKeyboard(coordinatorLayout);

        // Setup view.
        setupToolbar(toolbar);
        setupBottomSheet();
        initMapWrapper();
        setupTabs();
        setupPhysicalStopList();

        // Load intent extra if any; made again (turned), the stop loads again, so its refresh runs.
        loadFromIntent();

        // These flags are reset after loadFromIntent has been called, and the logger is created
        // before the dynamic link lookup that may use it.
        schedulesDisplayed = true;
        isMapReady = false;
        logger = new LoggerFactory(false).createLogger();
        dynamicLinkManager.retrieveDynamicLink(this);

    }

    /**
     * Keeps the favourite item for later tinting and colours it from the favourite state of the
     * current marker id. This needs the presenter's trip point view model to be set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.stop_details_menu, menu);
        favouriteMenuItem = menu.findItem(R.id.stop_detail_action_favourites_item);
        hideMenuItems(menu);
        boolean isFavourite = favoriteVisualController.isFavoriteItem(FavoriteType.STOP, String.valueOf(presenter.getTripPointViewModel().getMarkerId()));
        favoriteVisualController.tintMenuIcon(favouriteMenuItem, isFavourite);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Scrolls the focused row just below the sticky header when it is not inside the list with a
     * header-height top margin. For example, with a 48 px header and a reported vertical offset of
     * 20, scrollBy(0, 20 - 48) scrolls up by 28 px.
     */
    @Override
    public void onLineListItemFocused(View focusedView) {
        float headerHeight = getResources().getDimension(R.dimen.stop_detail_physical_stop_header_height);
        if (!viewCollisionController.isViewInsideWithMargins(focusedView, physicalStopListView, Math.round(headerHeight), 0, 0, 0)) {
            int distanceValue = Math.round(viewCollisionController.getVerticalOffset(focusedView, physicalStopListView) - headerHeight);
            physicalStopListView.scrollBy(0, distanceValue);
        }
    }

    /**
     * Favourite and share break out to the superclass result, while the search, nearby and home
     * items return true directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isFavorite;
        switch (item.getItemId()) {
            case R.id.stop_detail_action_favourites_item:
                // The new state is the negation of the stored one. The icon is tinted at once, and
                // the presenter persists the change.
                isFavorite = !favoriteVisualController.isFavoriteItem(FavoriteType.STOP, String.valueOf(presenter.getTripPointViewModel().getMarkerId()));
                favoriteVisualController.tintMenuIcon(favouriteMenuItem, isFavorite);
                presenter.setFavorite(isFavorite);
                break;
            case R.id.stop_detail_menu__share_item:
                shareStop();
                break;
            case R.id.stop_detail_menu__nearby_item:
                openTripPoint(SearchTypeAdapter.MAP.getCode());
                return true;
            case R.id.stop_detail_menu__arrive_here_item:
                openTripPoint(SearchTypeAdapter.ARRIVAL.getCode());
                return true;
            case R.id.stop_detail_menu__leave_from_there_item:
                openTripPoint(SearchTypeAdapter.DEPARTURE.getCode());
                return true;
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the presenter and cancels pending requests so no reply reaches the view while it is
     * paused. onResume starts the presenter again.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
        cancellableRequestController.cancelAll();
    }

    /**
     * Android calls this after onStart and before onResume, so the presenter holds the restored
     * model (when one had loaded) and trip point before start(). Keys must match those written in
     * onSaveInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            StopHourDetailsViewModel dataCreated = savedInstanceState.getParcelable("SAVE_MODEL_DATA");
            TripPointViewModel params = savedInstanceState.getParcelable("SAVE_CURRENT_LOGICAL_STOP");
            // A model is restored only when one was saved. The trip point is always passed on,
            // even if it is null.
            if (dataCreated != null)
                presenter.setStopDetails(dataCreated);
            presenter.setTripPoint(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyBackButtonStyle();
        presenter.start();
    }

    /**
     * The keys must match those read in onRestoreInstanceState. The model may be missing if
     * nothing had loaded yet, and restore tolerates that.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        StopHourDetailsViewModel dataCreated = presenter.getStopDetailsModel();
        savedInstanceState.putParcelable("SAVE_CURRENT_LOGICAL_STOP", presenter.getTripPointViewModel());
        savedInstanceState.putParcelable("SAVE_MODEL_DATA", dataCreated);
    }

    /**
     * The location client is connected only while the screen is started, and its connection
     * triggers onConnected.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Connect service google api for location.
        locationServicesController.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnect service google api for location.
        locationServicesController.disconnect();
    }
}
