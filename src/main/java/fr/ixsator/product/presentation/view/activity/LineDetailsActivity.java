/*
 * Shows one transit line on a map, with its directions in a pager inside an anchored bottom sheet
 * and with stop or vehicle cards in two card pagers. The activity is the presenter's view: user
 * actions go to the presenter, and the presenter calls back the show, select and update methods
 * with view models. onCreate builds the views and the map, attaches the presenter and requests the
 * line from the intent's id. showLineDetails then builds the adapters, and showMapEntity frames
 * the map and applies the stop or direction given in the intent. A visual state chooses between
 * the bottom sheet, stop cards and vehicle cards, and back presses or map taps return to the
 * bottom sheet. onResume starts the presenter and onPause stops it.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.LineDetailsMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.LineDirectionPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;
import fr.ixsator.product.presentation.model.type.LineDetailsActivityVisualState;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;
import fr.ixsator.product.presentation.view.LineDetailsView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.LineDetailsJourneyPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.LineDetailsStopPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.LineDirectionPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.MapLineAdapter;
import fr.ixsator.product.presentation.view.adapter.VehicleOnMapAdapter;
import fr.ixsator.product.presentation.view.callback.LineDetailsCallback;
import fr.ixsator.product.presentation.view.callback.MapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.SelectLineDirectionCallback;
import fr.ixsator.product.presentation.view.callback.SelectStopCarouselCallback;
import fr.ixsator.product.presentation.view.callback.SetOriginDestinationCallback;
import fr.ixsator.product.presentation.view.callback.TripTimeSelectorCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;
import fr.ixsator.product.presentation.view.custom.CardViewPager;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.RoundIndicatorLinearLayout;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetUtils;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentType;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;
import fr.ixsator.product.presentation.view.type.NextStopHoursCardType;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LineDetailsActivity extends BaseActivity implements
        LineDetailsView<LineDetailsViewModel>,
        SelectLineDirectionCallback,
        SetOriginDestinationCallback,
        UpdateLineDetailsCallback,
        MapInteractionCallback,
        WebRequestVisualControllerCallback,
        TripTimeSelectorCallback,
        SelectStopCarouselCallback {

    /**
     * Compared with attemptCount in showRestrictionInfo. With 0 and a counter that starts at 0 and
     * only goes up, the presenter's legend check runs on the first call that does not ask for the
     * legend, and on no later one.
     */
    private static final int MAX_TOOLTIP_DISPLAY_ATTEMPTS = 0;

    /**
     * Filled by activityComponent.inject in bindViews, so none of the injected fields can be used
     * before bindViews runs in onCreate.
     */
    @Inject FragmentFactory fragmentFactory;
    @Inject PositionFactory positionFactory;
    @Inject ToolbarsDimensionsRetriever toolbarsDimensionsRetriever;
    @Inject ViewColorController colorController;
    @Inject DeviceIndependentConverter deviceIndependentConverter;
    @Inject WebRequestVisualController webRequestVisualController;
    @Inject LineDetailsPresenter presenter;
    @Inject DeviceDimensionManager deviceDimensionManager;
    @Inject SnackBarFactory snackBarFactory;
    @Inject MapWrapper mapWrapper;
    @Inject PagerChangeListenerFactory pagerChangeListenerFactory;
    @Inject OperatorProvider operatorProvider;
    @Inject AdapterFactory adapterFactory;

    @Inject FavoriteVisualController favoriteVisualController;

    /**
     * When true, line colors come from the hex string in the line model; when false, they come
     * from the color resource for the transport mode. showLineDetails makes this choice in three
     * places.
     */
    @BindBool(R.bool.can_use_line_color_from_web_service)
    boolean canUseLineColorFromWebService;

    @BindDimen(R.dimen.line_detail__stop_card_height)
    int stopCardHeight;

    @BindDimen(R.dimen.line_detail__vehicle_card_height)
    int vehicleCardHeight;

    @BindDimen(R.dimen.line_detail__above_bottom_sheet_height)
    int aboveBottomSheetHeight;

    /**
     * Distance from the bottom of the screen to the sheet's anchor point. setupBottomSheet
     * subtracts it from the screen height to get the anchor's pixel offset.
     */
    @BindDimen(R.dimen.line_detail__anchor_point_height)
    int anchorPointHeight;

    @BindBool(R.bool.generated__display_line_color_in_line_number_background)
    boolean displayLineColorInLineNumberBackground;

    @BindBool(R.bool.generated__display_transport_mode_in_macaroon)
    boolean displayTransportModeInMacaroon;

    @BindBool(R.bool.generated__set_macaroon_background_to_line_color)
    boolean setMacaronBackgroundToLineColor;
    /**
     * The four pager values are in dp. setupCardPager converts them to pixels for the side padding
     * and the gap between cards.
     */
    @BindInt(R.integer.stop_card_view_pager_margin_dp)
    int stopCardViewPagerMargin;
    @BindInt(R.integer.stop_card_view_pager_padding_left_right)
    int stopCardViewPagerPaddingLeftRight;
    @BindInt(R.integer.vehicle_card_view_pager_margin_dp)
    int vehicleCardViewPagerMargin;
    @BindInt(R.integer.vehicle_card_view_pager_padding_left_right)
    int vehicleCardViewPagerPaddingLeftRight;
    /**
     * Appended to the macaroon's content description by updateAccessibility when the journey is
     * accessible to disabled riders.
     */
    @BindString(R.string.line_detail_activity__accessible_description)
    String accessibleDescription;
    /**
     * Format string taking the line number, the line name and the transport mode value, in that
     * order.
     */
    @BindString(R.string.line_detail_activity__line_description)
    String lineDescription;
    @BindString(R.string.line_detail_activity__bike_on_board_description)
    String bikeOnBoardDescription;
    /**
     * calendarLabel and calendarButtonDescription are restored on the calendar button when the
     * time selector returns "now" mode.
     */
    @BindString(R.string.line_detail_activity__action_bar_calendar_button)
    String calendarLabel;
    @BindString(R.string.line_detail_activity__action_bar_calendar_button_description)
    String calendarButtonDescription;

    /**
     * Root coordinator layout. It anchors snackbars and notifications, holds the time selector
     * fragment, and gives the size used to frame the map.
     */
    @BindView(R.id.line_details__container)
    CoordinatorLayout contentLayout;

    @BindView(R.id.line_detail_activity__previous_trip_button)
    Button previousTripButton;
    @BindView(R.id.line_detail_activity__direct_schedules_button)
    Button directSchedulesButton;
    @BindView(R.id.line_detail_activity__calendar_button)
    Button calendarButton;
    @BindView(R.id.line_detail_activity__next_trip_button)
    Button nextTripButton;

    /**
     * Round dots showing which direction page is selected. It is filled once, then only its
     * selection moves.
     */
    @BindView(R.id.line_detail_activity__page_indicator)
    RoundIndicatorLinearLayout pageIndicator;

    @BindView(R.id.line__macaroon_transport_icon)
    ImageView transportIcon;
    @BindView(R.id.line_detail_activity__card_layout)
    FrameLayout cardLayout;
    @BindView(R.id.line_detail_activity__direction_pager)
    ViewPager directionViewPager;
    @BindView(R.id.line_detail_activity__stop_view_pager)
    CardViewPager stopViewPager;
    @BindView(R.id.line_detail_activity__vehicle_view_pager)
    CardViewPager vehicleViewPager;
    @BindView(R.id.line_details_activity__toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_detail_activity_bottom_sheet__sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.line__macaroon_container)
    LinearLayout transportIconContainer;
    @BindView(R.id.line__macaroon_text)
    TextView lineNumber;
    @BindView(R.id.line_details_activity__provider_icon)
    ImageView providerIcon;
    @BindView(R.id.line_details_activity__provider_additional_icon)
    ImageView providerAdditionalIcon;
    @BindView(R.id.line_detail_activity__action_bar)
    LinearLayout actionBarLayout;
    /**
     * Direction bottom sheet. setupBottomSheet sets its height from the screen, and
     * onConfigurationChanged sets it again.
     */
    @BindView(R.id.line_details_bottom_sheet)
    FrameLayout directionBottomSheet;
    /**
     * Its drawable is cast to AnimationDrawable and started each time the loading overlay appears.
     */
    @BindView(R.id.bottom_sheet_loading_progress_bar)
    ImageView progressAnimation;
    @BindView(R.id.bottom_sheet_loading_progress_bar_content)
    RelativeLayout progressAnimationContent;

    /**
     * Read once from the intent in onCreate. When true, the bottom action bar is hidden, the first
     * tab is titled next departures, and the calendar button shows a journey rather than the time
     * selector.
     */
    private boolean fromAroundMe;
    /**
     * Passed to the direction adapter each time showLineDetails rebuilds it. The presenter can
     * change it through setHoursDisplayed.
     */
    private boolean hasToDisplayHour;
    /**
     * Makes applyInitialMapViewport run its padding and camera framing only once per activity
     * instance.
     */
    private boolean mapPaddingApplied;

    /**
     * Counts showLoading calls not yet matched by hideLoading. The overlay stays visible while the
     * count is above 0. Both methods are synchronized on the activity.
     */
    private int loadingCount;
    /**
     * Number of times the presenter's legend check has been triggered from showRestrictionInfo.
     */
    private int attemptCount = 0;

    /**
     * The three pager adapters are rebuilt each time showLineDetails gets a line with directions.
     * They stay null until then.
     */
    private LineDirectionPagerAdapter lineDirectionPagerAdapter;
    private LineDetailsStopPagerAdapter stopPagerAdapter;
    private LineDetailsJourneyPagerAdapter journeyPagerAdapter;

    /**
     * Created once, on the first line with directions, and reused by later setupMapAdapters calls.
     * Methods that use them without a null check, such as clearVehicles, onMapClicked and
     * onBackPressed, expect that a line has already loaded.
     */
    private MapLineAdapter mapLineAdapter;
    private VehicleOnMapAdapter vehicleOnMapAdapter;
    private BottomSheetBehaviorWithAnchorPoint bottomSheetBehavior;
    /**
     * Last state given to setVisualState. applyInitialMapViewport reads it for the map's bottom
     * padding, so a state must be set before the map is first framed.
     */
    private LineDetailsActivityVisualState visualState;

    /**
     * Null until onCreateOptionsMenu inflates the menu. updateFavoriteState skips the tint while
     * it is null.
     */
    private MenuItem favoriteMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. bindViews must run before any bound field or injected collaborator is
        // used, fromAroundMe must be read before setupTabs and setupBottomToolbar use it, and the
        // presenter is attached before the load request so its callbacks reach this view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__line_details);
        bindViews();

        fromAroundMe = getIntent().getBooleanExtra("EXTRA__FROM_AROUND_ME", false);

        setupDirectionViewPager();
        setupToolbar(toolbar);
        initMap();

        setupBottomSheet();
        setupTabs();
        setupBottomToolbar();

        setAnchorView(contentLayout);
        presenter.attachView(this);
        presenter.setVisualState(LineDetailsActivityVisualState.BOTTOM_SHEET);
        // setupBottomSheet leaves the sheet expanded. With touch exploration on, it starts
        // collapsed instead.
        if (accessibilityController.isTouchExplorationActive()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        loadLineIdFromIntent();
        // Set only after the initial load request. displayLine passes this flag to the direction
        // adapter, and setHoursDisplayed can change it later.
        hasToDisplayHour = true;
    }

    private void initMap() {
        // The presenter becomes the map listener. My-location display is turned on only when the
        // permissions controller reports the location permissions as granted. The padding is 20 dp
        // converted to pixels.
        InitParams.Builder builder = new InitParams.Builder();
        builder.setMapListener(presenter);
        if (permissionsController.hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"})) {
            builder.setMyLocationEnabled(true);
        }
        builder.setPadding(deviceIndependentConverter.dpToPx(15 + 5));
        // Attaches the map to the R.id.map view, with bounding boxes in WGS 84 coordinates.
        mapWrapper.init(LineDetailsActivity.this, R.id.map, builder.build(), BoundingBoxType.WGS_84);
    }

    private void setupBottomSheet() {
        // Measure container
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        TypedArray styledAttributes = obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        // Reads the theme's action bar size. The default of 0 applies when the attribute is
        // missing. The typed array is recycled right after the read.
        int toolBarHeight = styledAttributes.getDimensionPixelSize(0, 0);
        styledAttributes.recycle();
        // The sheet is the screen height minus the action bar. For example, a 1920 px screen with
        // a 168 px action bar gives a 1752 px sheet.
        int bottomSheetHeight = displayMetrics.heightPixels - toolBarHeight;
        directionBottomSheet.getLayoutParams().height = bottomSheetHeight;

        // Setup behavior
        bottomSheetBehavior = BottomSheetBehaviorWithAnchorPoint.from(directionBottomSheet);
        // The anchor point is stored as a pixel offset from the top. For example, a 1920 px screen
        // with a 600 px anchorPointHeight gives 1320.
        bottomSheetBehavior.mAnchorPoint = displayMetrics.heightPixels - anchorPointHeight;
        bottomSheetBehavior.setStateAnchorPointActivated(true);
        // The callback gets the map, the converter, the toolbar and the screen height, so it can
        // react to the sheet's movement.
        LineDetailsCallback callback = new LineDetailsCallback(mapWrapper, deviceIndependentConverter, toolbar, deviceDimensionManager.getScreenHeight());
        bottomSheetBehavior.addBottomSheetCallback(callback);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void setupTabs() {
        // Builds two custom tabs in a fixed order. Index 0 holds schedules, or next departures
        // when opened from around me, and index 1 holds infos. showJourney depends on index 1
        // being the infos tab.
        RelativeLayout tab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.line_details_tab_layout, null);
        ((TextView) tab.findViewById(R.id.line_details__tab_name)).setText(
                fromAroundMe ? R.string.line_detail_tab__next_departures : R.string.stop_detail_tab__schedules);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab));

        tab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.line_details_tab_layout, null);
        ((TextView) tab.findViewById(R.id.line_details__tab_name)).setText(R.string.stop_detail_tab__infos);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab));

        // Tab changes go straight to the presenter, which may call setActionBarHidden.
        tabLayout.addOnTabSelectedListener(presenter);
    }

    private void setupBottomToolbar() {
        actionBarLayout.setVisibility(fromAroundMe ? View.GONE : View.VISIBLE);
        // The weight sum is one less than the number of children. The direct schedules button is
        // hidden on the next line, until enableDirectSchedulesButton enables it.
        actionBarLayout.setWeightSum(actionBarLayout.getChildCount() - 1);
        directSchedulesButton.setVisibility(View.GONE);

        drawablePainter.tintButtonDrawables(previousTripButton, R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
        drawablePainter.tintButtonDrawables(directSchedulesButton, R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
        drawablePainter.tintButtonDrawables(calendarButton, R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
        drawablePainter.tintButtonDrawables(nextTripButton, R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
    }

    private void showTimeSelector() {
        // The selector opens on the presenter's current date, passed in milliseconds, in the line
        // context.
        TimeSelectorFragment fragment = fragmentFactory.createTimeSelectorFragment(TimeSelectionContext.LINE, true, presenter.getDate().getTime());
        fragmentVisualStateController.showFragment(R.id.line_details__container, fragment, FragmentType.TIME_SELECTOR_FRAGMENT);
        // Blocks focus and hides the content's descendants from accessibility while the selector
        // is shown. onTripTimeSelectorClosed restores both.
        contentLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        contentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    private void startProgressAnimation() {
        ((AnimationDrawable) progressAnimation.getDrawable()).start();
    }

    private void setupDirectionPager() {
        // Remembers the current page so a new adapter, set after a reload, keeps the user on the
        // same direction.
        int currentIndex = directionViewPager.getCurrentItem();
        directionViewPager.setClipToPadding(false);
        // Keeps every direction page alive so getFragment can reach all of them in
        // updateDirectionFragments and showJourneyAt. ViewPager raises a limit below 1 to 1, so a
        // single direction still works.
        directionViewPager.setOffscreenPageLimit(lineDirectionPagerAdapter.getCount() - 1);
        directionViewPager.setAdapter(lineDirectionPagerAdapter);
        directionViewPager.setCurrentItem(currentIndex);
        // Removes earlier listeners so repeated rebuilds do not stack page change listeners on the
        // pager.
        directionViewPager.clearOnPageChangeListeners();
        LineDirectionPageChangeListener lineDirectionPageChangeListener =
                pagerChangeListenerFactory.createLineDirectionPageChangeListener(
                        lineDirectionPagerAdapter, this, this);
        directionViewPager.addOnPageChangeListener(lineDirectionPageChangeListener);
    }

    private void setupMapAdapters(TransportModeType transportMode) {
        // Each adapter is created only if it is missing. The vehicle adapter keeps the transport
        // mode of the first line that created it.
        if (mapLineAdapter == null) {
            mapLineAdapter = adapterFactory.createMapLineAdapter(this);
        }
        if (vehicleOnMapAdapter == null) {
            vehicleOnMapAdapter = adapterFactory.createVehicleOnMapAdapter(transportMode);
        }
        // The line adapter serves the map's static items, its shapes and its info windows. The
        // vehicle adapter serves the dynamic items, which are refreshed on their own.
        mapWrapper.setItemAdapter(mapLineAdapter);
        mapWrapper.setShapeAdapter(mapLineAdapter);
        mapWrapper.setDynamicItemAdapter(vehicleOnMapAdapter);
        mapWrapper.setInfoWindowAdapter(mapLineAdapter);

        // One listener handles info window clicks, map clicks and item clicks. It routes them to
        // the map interaction callbacks of this activity.
        LineDetailsMapInteractionListener listener = clickListenerFactory.createMapInteractionListener(mapLineAdapter, vehicleOnMapAdapter, this);
        mapWrapper.setOnInfoWindowClickListener(listener);
        mapWrapper.setOnMapClickListener(listener);
        mapWrapper.setOnMapItemClickListener(listener);
    }

    /**
     * Side padding with clipToPadding off lets the cards next to the current one show at the
     * edges. For example, 40 dp padding and an 8 dp margin at density 2 give 80 px on each side
     * and a 16 px gap between cards.
     */
    private void setupCardPager(CardViewPager viewPager, PagerAdapter adapter, int horizontalPaddingDp, int pageMarginDp) {
        int horizontalPaddingPx = deviceIndependentConverter.dpToPx(horizontalPaddingDp);
        int pageMarginPx = deviceIndependentConverter.dpToPx(pageMarginDp);

        viewPager.setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, 0);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(pageMarginPx);
        // Keeps every card page alive. ViewPager raises a limit below 1 to 1, so a single card
        // still works.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        // Old listeners are cleared because this runs again on each line reload.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(pagerChangeListenerFactory.createLineDetailsPageChangeListener(adapter, viewPager, this));
    }

    /**
     * The previous button is off for the day's first journey and the next button is off for its
     * last. The calendar button stays on. Disabled buttons also get their own tint.
     */
    private void updateTripButtons(boolean isFirst, boolean isLast) {
        previousTripButton.setEnabled(!isFirst);
        calendarButton.setEnabled(true);
        nextTripButton.setEnabled(!isLast);
        drawablePainter.tintButtonDrawables(previousTripButton, (isFirst) ?
                R.color.generated__line_details_activity__previous_trip_button_unselected_icon__tint_color :
                R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
        drawablePainter.tintButtonDrawables(nextTripButton, (isLast) ?
                R.color.generated__line_details_activity__next_trip_button_unselected_icon__tint_color :
                R.color.generated__line_details_activity__bottom_toolbar_icon__tint_color);
    }

    @Override
	public void showLineDetails(LineDetailsViewModel lineDetailsViewModel) {
		// A null model is ignored and leaves the screen as it is.
		if (lineDetailsViewModel != null) {
            webRequestVisualController.hideAll();
			LineViewModel lineViewModel = lineDetailsViewModel.getLine();

            String lineNumberText = lineViewModel.getLineNumber();
			// An empty line number hides the whole macaroon, so no color is parsed for it.
			if (lineNumberText.isEmpty()) {
				transportIconContainer.setVisibility(View.GONE);
			} else {
                String mode = lineViewModel.getTransportModeType().getCode();
				String lineColorHexa = lineViewModel.getLineColor();

                // Color resource for the transport mode code, used whenever the web service color
                // is not allowed.
                int drawableRes = transportModeDrawableBuilder.getModeColor(mode);
                transportIconContainer.setVisibility(View.VISIBLE);
                lineNumber.setText(lineNumberText);

                if (displayLineColorInLineNumberBackground) {
                    // Color.parseColor throws IllegalArgumentException on a string that is not a
                    // valid color, so the web color must be in a form such as #RRGGBB or #AARRGGBB
                    // when the flag is on.
                    lineNumber.setBackgroundColor((canUseLineColorFromWebService) ? Color.parseColor(lineColorHexa) : getResources().getColor(drawableRes));
                }

                colorController.applyTextColor((canUseLineColorFromWebService) ? lineColorHexa : getString(drawableRes), lineNumber);
                // Tints the macaroon's background drawable with the same color used for the line
                // number, drawn over its pixels with SRC_ATOP.
                transportIconContainer.getBackground().setColorFilter((canUseLineColorFromWebService) ? Color.parseColor(lineColorHexa) : getResources().getColor(drawableRes), PorterDuff.Mode.SRC_ATOP);
            }

            providerIcon.setImageDrawable(operatorProvider.getOperatorIcon(this, lineViewModel.getProviderId()));
            // The second operator icon is optional. A null drawable hides its view, so an icon
            // from a previous line does not stay on screen.
            Drawable providerAdditionalIconDrawable = operatorProvider.getAdditionalOperatorIcon(this, lineViewModel.getProviderId());
            if (providerAdditionalIconDrawable == null) {
                providerAdditionalIcon.setVisibility(View.GONE);
            } else {
                providerAdditionalIcon.setImageDrawable(providerAdditionalIconDrawable);
                providerAdditionalIcon.setVisibility(View.VISIBLE);
            }

            if (getResources().getBoolean(R.bool.generated__display_transport_mode_in_macaroon)) {
                transportIcon.setVisibility(View.VISIBLE);
                transportModeDrawableBuilder.applyModeIcon(transportIcon, null, lineViewModel.getTransportModeType().getCode());
            }

			// With directions, all three adapters are rebuilt from the new model and wired to
			// their pagers and to the map. Without directions, the sheet is hidden and made
			// untouchable and the calendar button is disabled, since there is nothing to schedule.
			if (!lineDetailsViewModel.getLineDirections().isEmpty()) {
                lineDirectionPagerAdapter = adapterFactory.createLineDirectionPagerAdapter(getSupportFragmentManager(), lineDetailsViewModel, hasToDisplayHour, presenter.getDate(), fromAroundMe);
                stopPagerAdapter = adapterFactory.createStopPagerAdapter(getSupportFragmentManager(), lineDetailsViewModel);
                journeyPagerAdapter = adapterFactory.createJourneyPagerAdapter(getSupportFragmentManager(), lineDetailsViewModel);
                setupDirectionPager();
                setupCardPager(stopViewPager, stopPagerAdapter, stopCardViewPagerPaddingLeftRight, stopCardViewPagerMargin);
                setupCardPager(vehicleViewPager, journeyPagerAdapter, vehicleCardViewPagerPaddingLeftRight, vehicleCardViewPagerMargin);
                setupMapAdapters(lineViewModel.getTransportModeType());
                bottomSheetBehavior.setIsTouchEnabled(true);
                calendarButton.setEnabled(true);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior.setIsTouchEnabled(false);
                calendarButton.setEnabled(false);
			}
		}
	}

    /**
     * Builds one spoken description from the line number, name and mode, then adds " bike" and "
     * accessible" parts only when the journey allows them, and ends with the open-panel suffix.
     * Each part is separated by one space.
     */
    private void updateAccessibility(JourneyViewModel journeyViewModel, LineDetailsViewModel lineDetailsViewModel) {
        StringBuilder providerContentDescription = new StringBuilder();
        providerContentDescription.append(String.format(lineDescription, lineDetailsViewModel.getLine().getLineNumber(),
                lineDetailsViewModel.getLine().getLineName(), lineDetailsViewModel.getLine().getTransportModeType().getValue()));
        if (journeyViewModel.isBikeFriendly()) {
            providerContentDescription.append(" ").append(bikeOnBoardDescription);
        }
        if (journeyViewModel.isDisabledFriendly()) {
            providerContentDescription.append(" ").append(accessibleDescription);
        }
        providerContentDescription.append(" ").append(getString(R.string.accessibility_line_details_open_panel_suffix));
        transportIconContainer.setContentDescription(providerContentDescription.toString());
        // The operator name comes from the operator provider, with the model's provider name as
        // one of its inputs, followed by the logo suffix.
        providerIcon.setContentDescription(operatorProvider.getOperatorName(this,lineDetailsViewModel.getLine().getProviderId(),
                lineDetailsViewModel.getLine().getProviderName()) + " " + getString(R.string.accessibility_provider_logo_suffix));
    }

    /**
     * Pushes the chosen date and time to every direction fragment the adapter still holds. Pages
     * without a fragment are skipped.
     */
    private void updateDirectionFragments(String datetime) {
        int lineDirectionCount = lineDirectionPagerAdapter.getCount();
        for (int j = 0; j < lineDirectionCount; j++) {
            Fragment frag = lineDirectionPagerAdapter.getFragment(j);
            if (frag != null && frag instanceof LineDirectionFragment) {
                ((LineDirectionFragment) frag).setFilter(datetime);
            }
        }
    }

    private void setCardHeight(int height) {
        // Changes the card container's height in place and sets the params back so the view is
        // laid out again. Stop cards and vehicle cards use different heights.
        ViewGroup.LayoutParams layoutParam = cardLayout.getLayoutParams();
        layoutParam.height = height;
        cardLayout.setLayoutParams(layoutParam);
    }

    private void bindViews() {
        // Views are bound before injection, so the web request controller can attach to the
        // inflated content view right after.
        ButterKnife.bind(this);
        activityComponent.inject(this);
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);
    }

    private void loadLineIdFromIntent() {
        // Retrieves the line id from the extras and loads the line
        int lineId = getIntent().getIntExtra("EXTRA__LINE_ID", 0);
        if(lineId != 0) {
            presenter.loadLine(lineId);
            updateFavoriteState(String.valueOf(lineId));
        }
    }

    private void loadStopFromIntent() {
        // Both extras default to -1. A stop id wins and selects that stop inside the given
        // direction. With a direction only, that direction's tab is opened, and with neither,
        // nothing is selected. This runs each time showMapEntity is called.
        int selectedStopId = getIntent().getIntExtra("EXTRA__STOP_ID", -1);
        int selectedDirectionId = getIntent().getIntExtra("EXTRA__DIRECTION", -1);
        if(selectedStopId != -1) {
            presenter.selectStopInDirection(selectedDirectionId, selectedStopId);
        } else if (selectedDirectionId != -1) {
            presenter.selectInitialTab(selectedDirectionId);
        }
    }

    private void setupDirectionViewPager() {
        BottomSheetUtils.setupViewPager(directionViewPager);
        // Resets the counter before the first load. If the progress content is visible here, the
        // hideLoading call hides it and leaves the count at 0. If it is not visible, hideLoading changes
        // nothing.
        loadingCount = 0;
        hideLoading();
    }

    @Override
    public void onRequestStarted() {
        // Retrying a request repeats the same load that onCreate started, based on the intent's
        // line id.
        loadLineIdFromIntent();
    }

    @Override
    public void showLegendTip() {
    	// The notification is placed below the toolbars by using their total height as its top
    	// margin. Tapping the notification goes to a legend listener built with the presenter.
    	int y = toolbarsDimensionsRetriever.getToolbarsHeight();
        String message = getString(R.string.line_detail_activity_tip_legend_main_message);
        AutoDismissNotification notification = snackBarFactory.makeAutoDismissNotificationWithMargin(contentLayout, message, 0, y, R.layout.notification_legend_layout);
        notification.setCallback(clickListenerFactory.createLegendClickListener(presenter, true));
        notification.enqueue();
    }

    @Override
    public synchronized void showLoading() {
        // Only the first of nested calls shows the overlay and starts the animation. For example,
        // two calls leave the count at 2, and the overlay hides only after two matching
        // hideLoading calls.
        if (loadingCount <= 0) {
            progressAnimationContent.setVisibility(View.VISIBLE);
            startProgressAnimation();
        }
        loadingCount++;
    }

    @Override
    public synchronized void hideLoading() {
        // Only counts down while the progress bar is displayed
        if (progressAnimationContent.getVisibility() == View.VISIBLE) {
            loadingCount--;
            if (loadingCount <= 0) {
                loadingCount = 0;
                progressAnimationContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearVehicles() {
        // Empties the vehicle adapter, then redraws only the map's dynamic layer.
        vehicleOnMapAdapter.clear();
        mapWrapper.refreshDynamic();
    }


    @Override
    public void showDirectionIndicator(int selectedIndex, int directionCount) {
        // The first call builds one dot per direction with the selected and unselected tints.
        // Later calls only move the selection, so the dot count stays as it was when first built.
        if (pageIndicator.isInitialized()) {
            pageIndicator.updateSelection(drawablePainter, selectedIndex);
        } else {
            pageIndicator.populate(getLayoutInflater(), drawableProvider, drawablePainter, directionCount, selectedIndex,
                    R.color.generated__line_details_activity__position_indicator_selected_icon__tint_color,
                    R.color.generated__line_details_activity__position_indicator_unselected_icon__tint_color);
        }
    }

    @Override
    public void openJourney(int direction, JourneyViewModel journeyViewModel, LineDetailsMapEntity mapEntity) {
        // The journey is sent to the presenter before the direction's map entity.
        presenter.onJourneyLoaded(journeyViewModel);
        presenter.onMapEntityLoaded(direction, mapEntity);
    }

    @Override
    public void updateJourneys(int direction, List<JourneyViewModel> journeysToLoad) {
        presenter.onJourneysLoaded(direction, journeysToLoad);
    }

    @Override
    public void zoomToBounds(PositionBounds bounds) {
        mapWrapper.moveCameraToBounds(bounds, true);
    }

    @Override
    public void onPhysicalStopClicked(final MapItemView mapItemView, int physicalStopId) {
        // The presenter is told first, then the info window opens on the marker whose id is the
        // stop id as a string.
        presenter.selectStop(physicalStopId);
        mapWrapper.showInfoWindow(String.valueOf(physicalStopId));
    }

    @Override
    public void onPhysicalStopSelected(MapItemView mapItemView, int physicalStopId, int directionId) {
        presenter.selectStopInDirection(directionId, physicalStopId);
    }

    @Override
    public void onVehicleClicked(MapItemView mapItemView, String journeyId) {
        presenter.showVehicleCards(journeyId);
        // Centers the map on the clicked vehicle's marker with no follow-up animation callback.
        mapWrapper.moveCamera(mapItemView.getCentroid(), OnCameraMoveAnimationListener.EMPTY);
    }

    @Override
    public void showStatusError(StatusCodeType statusCodeType) {
        // A network problem shows the controller's no-connection screen. Any other status shows a
        // dismissable snackbar with a generic error.
        switch (statusCodeType) {
            case NETWORK_ISSUE:
                webRequestVisualController.showNoConnection();
                break;
            default:
                snackBarFactory.makeSnackbar(contentLayout, R.string.line_detail_activity__error_message, 0, SnackBarType.INFO_DISMISSABLE).show();
                break;
        }
    }

    @Override
    public void onJourneySelected(JourneyViewModel journeyViewModel) {
        presenter.onJourneyLoaded(journeyViewModel);
    }

    @Override
    public void showJourney(JourneyViewModel journeyViewModel, LineDetailsViewModel lineDetailsViewModel) {
        // Index 1 is the infos tab built in setupTabs. Its title gets a disruption icon at the
        // end, chosen from the line's disrupted flag.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tabLayout.getTabAt(1) != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.line_details__tab_name))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            (lineDetailsViewModel.isDisrupted()) ? R.drawable.ic_disruption_nok : R.drawable.ic_disruption_ok,
                            0);
        }

        // A journey variant, when set, replaces the line number in the macaroon.
        lineNumber.setText(
                (journeyViewModel.getVariant() == null) ?
                        lineDetailsViewModel.getLine().getLineNumber() :
                        journeyViewModel.getVariant());

        updateAccessibility(journeyViewModel, lineDetailsViewModel);

        // The journey index in the day starts at 1. In landscape the next button is disabled 4
        // journeys early. For example, with 20 journeys the next button turns off from index 20 in
        // portrait and from index 16 in landscape.
        updateTripButtons(
                (journeyViewModel.getIndexOfJourneyInDay() == 1),
                (journeyViewModel.getIndexOfJourneyInDay() >= (journeyViewModel.getTotalJourneysInDay() - ((isLandscape()) ? 4 : 0))));
    }

    @Override
    public void showMapEntity(LineDetailsMapEntity mapEntity) {
        // A new entity clears any stop selection and its info window before the map is redrawn.
        // The stop or direction from the intent is applied last, on the fresh map.
        mapLineAdapter.setMapEntity(mapEntity);
        mapLineAdapter.clearSelection();
        mapWrapper.hideInfoWindow();
        resetMap();
        loadStopFromIntent();
    }

    @Override
    public void onStopSelected(StopHourViewModel stopHour) {
        if (stopHour != null) {
            presenter.setSelectedStop(stopHour.getStopId());
        }
    }

    @Override
    public void openTripPlanning(TripPointViewModel startPoint, TripPointViewModel endPoint) {
        navigator.navigateToTripPlanning(LineDetailsActivity.this, startPoint, endPoint);
    }

    @Override
    public void onTripTimeSelected(TripTimeSelectorViewModel viewModel) {
        // The presenter gets the date before the direction fragments are filtered with the full
        // journey date and time.
        Date date = viewModel.getDate();
        presenter.setDate(date);
        updateDirectionFragments(viewModel.getCompleteDateOfJourney());
        // "Now" mode restores the default calendar label, description and tint. Otherwise the
        // button shows the chosen date as text.
        if (viewModel.isNowMode()) {
            calendarButton.setText(calendarLabel);
            calendarButton.setContentDescription(calendarButtonDescription);
            drawablePainter.tintButtonDrawables(calendarButton, R.color.generated__line_details_activity__calendar_now_mode_icon__tint_color);
        } else {
            calendarButton.setText(viewModel.getTextualDate());
            calendarButton.setContentDescription(viewModel.getTextualDateContentDescription());
            drawablePainter.tintButtonDrawables(calendarButton, R.color.generated__line_details_activity__calendar_icon__tint_color);
        }
        // Closing the selector also restores the focus and accessibility settings that
        // showTimeSelector changed.
        onTripTimeSelectorClosed();
    }

    @Override
    public void showVehicle(VehicleViewModel vehicleViewModel) {
        // Only the dynamic item with this vehicle's id is redrawn, not the whole layer.
        vehicleOnMapAdapter.addVehicle(vehicleViewModel);
        mapWrapper.refreshDynamicItem(vehicleViewModel.getId());
    }

    @Override
    public void setVisualState(LineDetailsActivityVisualState visualState) {
        this.visualState = visualState;
        // The state decides which of the two card pagers and the bottom sheet are visible. The
        // sheet is set to expanded in every state.
        stopViewPager.setVisibility((this.visualState.isDisplayStopViewPager()) ? View.VISIBLE : View.GONE);
        vehicleViewPager.setVisibility((this.visualState.isDisplayVehicleViewPager()) ? View.VISIBLE : View.GONE);
        directionBottomSheet.setVisibility((this.visualState.isDisplayBottomSheet()) ? View.VISIBLE : View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The state's bottom padding is a dimension resource read in pixels and converted to dp,
        // which is the unit setMapBottomPadding expects.
        setMapBottomPadding(deviceIndependentConverter.pxToDp(getResources().getDimensionPixelSize(this.visualState.getMapBottomPadding())));
    }

    @Override
    public void showNextStopHours(NextStopHoursCardType type, LineDetailsViewModel lineDetailsViewModel, List<StopHourViewModel> stopHours,
                                  LineDirectionViewModel currentDirection,  int selectedIndex) {
        // Switching to the stop cards state also sets the card container to the stop card height.
        presenter.setVisualState(LineDetailsActivityVisualState.STOP_CARDS);
        setCardHeight(stopCardHeight);

        stopPagerAdapter.updateStops(type, stopHours, currentDirection);

        // Reloads
        stopViewPager.setAdapter(stopPagerAdapter);
        // The adapter is set again so the pager rebuilds its pages after updateStops, then it
        // moves to the requested stop.
        stopViewPager.setCurrentItem(selectedIndex);
    }

    @Override
    public void showJourneyAt(Integer journeyIndexInDay, int directionId) {
        // Only the fragment whose journey has the given direction id receives the journey index. Null
        // or other fragments are skipped.
        int lineDirectionCount = lineDirectionPagerAdapter.getCount();
        for (int j = 0; j < lineDirectionCount; j++) {
            Fragment frag = lineDirectionPagerAdapter.getFragment(j);
            if (frag != null && frag instanceof LineDirectionFragment) {
                LineDirectionFragment lineDirectionFragment = ((LineDirectionFragment) frag);
                // Assumes that each direction fragment already has a journey, since getJourney is
                // called on it without a null check.
                if (lineDirectionFragment.getJourney().getDirection() == directionId) {
                    lineDirectionFragment.loadJourneyAt(journeyIndexInDay);
                }
            }
        }
    }

    @Override
    public void selectVehicle(String journeyId) {
        // The marker is looked up before the vehicle is selected. The camera moves only when the
        // marker exists and has a position, but the dynamic layer is redrawn in every case.
        MapItemModel itemModel = vehicleOnMapAdapter.getItemById(journeyId);
        vehicleOnMapAdapter.selectVehicle(journeyId);
        if (itemModel != null && itemModel.getPosition() != null) {
            mapWrapper.moveCamera(itemModel.getPosition(), OnCameraMoveAnimationListener.EMPTY);
        }
        mapWrapper.refreshDynamic();
    }

    @Override
    public void showJourneys(Collection<JourneyViewModel> journeyViewModels, LineDetailsViewModel lineDetailsViewModel, int startIndex) {
        presenter.setVisualState(LineDetailsActivityVisualState.VEHICLE_CARDS);
        setCardHeight(vehicleCardHeight);
        // Keeps up to 10 vehicle cards on each side of the current one alive. Unlike the stop
        // pager, the adapter is not set again; it keeps the one set by setupCardPager.
        vehicleViewPager.setOffscreenPageLimit(10);
        journeyPagerAdapter.setJourneys(journeyViewModels);
        vehicleViewPager.setCurrentItem(startIndex);
    }

    @Override
    public void showJourneyList(List<JourneyViewModel> result) {
        // The vehicle adapter exists only after a line with directions has loaded, so an earlier
        // list is ignored.
        if (vehicleOnMapAdapter != null) {
            vehicleOnMapAdapter.retainJourneys(result);
        }
    }

    @Override
    public void setHoursDisplayed(boolean hasToDisplayHour) {
        // Takes effect only when showLineDetails next rebuilds the direction adapter.
        this.hasToDisplayHour = hasToDisplayHour;
    }

    @Override
    public void selectStop(int stopId) {
        String markerId = String.valueOf(stopId);
        // Map markers use the stop id as a string id, as in onPhysicalStopClicked.
        mapWrapper.showInfoWindow(markerId);
        mapLineAdapter.selectStop(stopId);
        // The info window is opened and the stop selected before the lookup. The camera moves and
        // static items redraw only when the stop is found on the current map entity.
        PhysicalStopMapEntity mapEntity = mapLineAdapter.getPhysicalStop(markerId);
        if (mapEntity != null) {
            mapWrapper.moveCamera(positionFactory.create(mapEntity.getLatitude(), mapEntity.getLongitude()), OnCameraMoveAnimationListener.EMPTY);
            mapWrapper.refreshStatic();
        }
    }

    @Override
    public void openStopDetails(int stopId, int physicalStopId) {
        navigator.navigateToStopDetails(LineDetailsActivity.this, stopId, physicalStopId);
    }

    @Override
    public void selectJourney(JourneyViewModel journeyViewModel) {
        if (journeyViewModel != null) {
            presenter.selectJourneyById(journeyViewModel.getJourneyId());
        }
    }

    @Override
    public void updateFavoriteState(String lineId) {
        // String.valueOf leaves the given id as it is. Favorite state is looked up by line type
        // and id, and the icon is tinted only once the menu exists.
        boolean isFavorite = favoriteVisualController.isFavoriteItem(FavoriteType.LINE, String.valueOf(lineId));
        if (favoriteMenuItem != null ) {
            favoriteVisualController.tintMenuIcon(favoriteMenuItem, isFavorite);
        }
    }

    @Override
    public void setActionBarHidden(boolean hidden) {
        // The bottom action bar is hidden while the infos tab is selected.
        actionBarLayout.setVisibility((hidden) ?  View.GONE : View.VISIBLE);
    }

    @Override
    public void showRestrictionInfo(boolean shouldDisplayLegend) {
        // When the legend is requested it is always shown. Otherwise the presenter's own check
        // runs only while attemptCount equals MAX_TOOLTIP_DISPLAY_ATTEMPTS, and the count then
        // goes up so the check does not run again.
        if (shouldDisplayLegend) {
            showLegendTip();
        } else if (attemptCount == MAX_TOOLTIP_DISPLAY_ATTEMPTS) {
            presenter.showLegendTipIfNeeded();
            attemptCount = attemptCount + 1;
        }
    }

    @Override
    public void onDirectionSelected(int direction) {
        // Every direction choice from the pager goes through the presenter.
        presenter.selectDirection(direction);
    }

    @Override
    public void setMapBottomPadding(int bottomPaddingDp) {
        // The top padding is the toolbar's measured height in dp, so the map's content is not
        // drawn under it. Before the toolbar has been measured, this gives 0. Left and right
        // padding are always 0.
        mapWrapper.setPadding(0, deviceIndependentConverter.pxToDp(toolbar.getMeasuredHeight()), 0, bottomPaddingDp);
    }

    @Override
    public void enableDirectSchedulesButton() {
        directSchedulesButton.setEnabled(true);
    }

    @Override
    public void onStopClicked(int stopId) {
        presenter.selectStop(stopId);
    }

    @Override
    public void selectTab(int position) {
        // When the pager is not on the given position, it moves to the page before it. For
        // example, position 2 while on page 0 moves to page 1.
        if (directionViewPager.getCurrentItem() != position) {
            directionViewPager.setCurrentItem(position - 1);
        }
    }

    public void resetMap() {
        // Redraws stops and shapes every time, but the viewport is applied only on the first call.
        mapWrapper.refreshStatic();
        mapWrapper.refreshShapes();
        applyInitialMapViewport();
    }

    public void applyInitialMapViewport() {
        if (!mapPaddingApplied) {
            mapPaddingApplied = true;
            // Frames all map items inside the content layout's measured size, after setting the
            // bottom padding from the current visual state.
            setMapBottomPadding(deviceIndependentConverter.pxToDp(getResources().getDimensionPixelSize(visualState.getMapBottomPadding())));
            mapWrapper.moveCameraToItems(contentLayout.getMeasuredWidth(), contentLayout.getMeasuredHeight(), true);
        }
    }

    @Override
    public void clearJourneys() {
        presenter.clearVehicles();
    }

    @Override
    public void onDirectionNameClicked() {
    	// Cycles through the directions and wraps at the end. For example, with 2 directions, page
    	// 1 goes back to page 0.
    	directionViewPager.setCurrentItem((directionViewPager.getCurrentItem() + 1) % directionViewPager.getAdapter().getCount());
    }

    public void refreshDirections() {
        // Sets the same adapter again to rebuild the direction pages, then restores the page that
        // was shown.
        int currentPosition = directionViewPager.getCurrentItem();
        directionViewPager.setAdapter(lineDirectionPagerAdapter);
        directionViewPager.setCurrentItem(currentPosition);
    }

    @OnClick(R.id.line_detail_activity__calendar_button)
    public void onCalendarButtonClick() {
        // From around me, the button shows a journey in the current direction with no index given.
        // Otherwise the time selector opens only when the presenter holds line details with at
        // least one direction.
        if (fromAroundMe) {
            // The cast keeps the Integer argument type for a null argument.
            presenter.showJourneyInCurrentDirection((Integer) null);
        } else {
            LineDetailsViewModel lineDetails = presenter.getLineDetails();
            if (lineDetails != null && !lineDetails.getLineDirections().isEmpty()) {
                showTimeSelector();
            }
        }
    }

    @Override
    public void onTripTimeSelectorClosed() {
        // Undoes showTimeSelector. Focus moves back to the toolbar after its old focus is cleared.
        fragmentVisualStateController.hideFragmentByType(FragmentType.TIME_SELECTOR_FRAGMENT);
        contentLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        contentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        toolbar.clearFocus();
        toolbar.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in order. In a card state, the first press returns to the
        // bottom sheet and clears any map selection. Next, a visible time selector is closed. Only
        // then does the activity handle back as usual.
        TimeSelectorFragment timeSelectorFragment = (TimeSelectorFragment) getSupportFragmentManager().findFragmentByTag(FragmentType.TIME_SELECTOR_FRAGMENT.getTag());
        if (!presenter.getVisualState().isDisplayBottomSheet()) {
            presenter.setVisualState(LineDetailsActivityVisualState.BOTTOM_SHEET);

            // Stop and vehicle selections are cleared on their own, and each redraws only its own
            // map layer.
            if (mapLineAdapter.hasSelection()) {
                mapLineAdapter.clearSelection();
                mapWrapper.hideInfoWindow();
                mapWrapper.refreshStatic();
            }

            if (vehicleOnMapAdapter.hasSelection()) {
                vehicleOnMapAdapter.clearSelection();
                mapWrapper.refreshDynamic();
            }
        } else if (timeSelectorFragment != null && timeSelectorFragment.isVisible()) {
            onTripTimeSelectorClosed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Moves the sheet up by the height reserved above it. Its height is then set to the
        // content layout's current width plus that same height.
        directionBottomSheet.setTranslationY(-aboveBottomSheetHeight);

        ViewGroup.LayoutParams layoutParams = directionBottomSheet.getLayoutParams();
        layoutParams.height = contentLayout.getWidth() + aboveBottomSheetHeight;
        directionBottomSheet.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.line_details_menu, menu);

        // The tint can be applied only here, because this is the first point where the favorite
        // menu item exists.
        favoriteMenuItem = menu.findItem(R.id.line_detail_action_favourites_item);
        // The menu item exists only after inflation, so the tint is applied here. updateFavoriteState
        // skips the tint while the item is still null.
        updateFavoriteState(String.valueOf(presenter.getSelectedLineId()));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Vehicle updates are disconnected before the activity is torn down.
        presenter.disconnectVehicles();
        super.onDestroy();
    }


    @OnClick(R.id.line_detail_activity__direct_schedules_button)
    public void onDirectSchedulesButtonClick() {
        presenter.showDepartureAndArrival();
    }

    @OnClick(R.id.line_detail_activity__next_trip_button)
    public void onNextTripButtonClick() {
        presenter.showNextJourney();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button takes the same path as a back press, so it also leaves a card
                // state or closes the time selector first.
                onBackPressed();
                break;
            case R.id.line_detail_action_favourites_item:
                // The new state is the opposite of the stored one. The icon is tinted before the
                // presenter saves the change.
                boolean isFavorite = !favoriteVisualController.isFavoriteItem(FavoriteType.LINE, String.valueOf(presenter.getSelectedLineId()));
                favoriteVisualController.tintMenuIcon(favoriteMenuItem, isFavorite);
                presenter.setFavorite(isFavorite);
                break;
        }
        // The call to super also runs for items handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stops the presenter and cancels pending requests. onResume starts the presenter again,
        // so updates run only while the activity is in the foreground.
        presenter.stop();
        cancellableRequestController.cancelAll();
        super.onPause();
    }

    @OnClick(R.id.line_detail_activity__previous_trip_button)
    public void onPreviousTripButtonClick() {
        presenter.showPreviousJourney();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyBackButtonStyle();
        presenter.start();
    }

    @Override
    public void onLoadingStart() {
        // No loading overlay appears while the sheet is collapsed. A later onLoadingFinish does
        // nothing then, because hideLoading counts down only while the overlay is visible.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            showLoading();
        }
    }

    @Override
    public void onLoadingFinish() {
        hideLoading();
    }

    @Override
    public void onMapClicked() {
        // A map tap returns a card state to the bottom sheet. It then clears a selected stop, its
        // info window and a selected vehicle, redrawing only the layer that changed.
        if (!presenter.getVisualState().isDisplayBottomSheet()) {
            presenter.setVisualState(LineDetailsActivityVisualState.BOTTOM_SHEET);
        }

        if (mapLineAdapter.hasSelection()) {
            mapLineAdapter.clearSelection();
            mapWrapper.hideInfoWindow();
            mapWrapper.refreshStatic();
        }

        if (vehicleOnMapAdapter.hasSelection()) {
            vehicleOnMapAdapter.clearSelection();
            mapWrapper.refreshDynamic();
        }
    }
}
