/*
 * Creates a fresh adapter on every call. Each adapter gets the arguments the screen passes plus
 * the shared helpers that this object received once, in its constructor. Every field is final and
 * set only there, so the creation methods can be called in any order and any number of times, with
 * nothing cached between calls. Some methods take their own Context or Navigator, which then
 * replaces the stored one for that adapter. Several adapters also receive this factory itself,
 * while the pager adapters get only what the caller passes.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.config.CommonUrlConfiguration;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineSearchViewModel;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.PlanSectionViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.StationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.model.TripFollowViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.model.mapper.NavigationMenuItemMapper;
import fr.ixsator.product.presentation.model.mapper.TodProviderDisplayInformationMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.type.StationDirectionType;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.adapter.type.PublicSectionType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.DayOfWeekSelectionCallback;
import fr.ixsator.product.presentation.view.callback.DownloadPlanItemClickCallback;
import fr.ixsator.product.presentation.view.callback.ExecuteActionInAppCallback;
import fr.ixsator.product.presentation.view.callback.FavoriteListCallback;
import fr.ixsator.product.presentation.view.callback.MapFilterCallBack;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.ODScheduleTripClickedCallback;
import fr.ixsator.product.presentation.view.callback.ParkAndRidesMessageClickedCallback;
import fr.ixsator.product.presentation.view.callback.ScheduleItemListCallback;
import fr.ixsator.product.presentation.view.callback.SearchLinesItemClickCallback;
import fr.ixsator.product.presentation.view.callback.SetOriginDestinationCallback;
import fr.ixsator.product.presentation.view.callback.TransitProviderSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TransportModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TravelModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.TravelModeProvider;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;
import fr.ixsator.product.presentation.view.type.StopHourListAdapterType;

/**
 * Builds the screens' adapters, handing each the collaborators it needs besides what the screen
 * gives.
 */
public class AdapterFactory {

    /**
     * Used only by the methods that take no Context argument: the all-stations schedules, map-type
     * and stop-detail-info adapters. Every method with a Context parameter passes that parameter
     * instead.
     */
    private final Context context;
    private final ClickListenerFactory clickListenerFactory;
    /**
     * Passed only to the section and trip-planner-result adapters.
     */
    private final DensityIndependentPixelConverter densityConverter;
    /**
     * Passed only to the main marker list and POI marker list adapters.
     */
    private final BitmapManager bitmapManager;
    /**
     * Passed only to the section adapter.
     */
    private final SectionStopViewTripFollowBuilder tripFollowBuilder;
    /**
     * Passed to the search-lines and section adapters.
     */
    private final OperatorProvider operatorProvider;
    /**
     * Passed only to the trip-planner-result adapter.
     */
    private final DateTimeManager dateTimeManager;
    private final ColorProvider colorProvider;
    private final DrawablePainter drawablePainter;
    private final DrawableProvider drawableProvider;
    private final CircularIconProvider circularIconProvider;
    /**
     * Passed only to the trip-planner-result adapter.
     */
    private final TimeUnitConverter timeUnitConverter;
    private final BitmapMarkerProvider bitmapMarkerProvider;
    private final UnitProvider unitProvider;
    /**
     * Passed only to the section adapter.
     */
    private final StringFormatter stringFormatter;
    /**
     * Handed to the navigation menu, section and station schedules adapters. The around-me and
     * favorite list methods take a Navigator argument and pass that one instead.
     */
    private final Navigator navigator;
    private final AppSettingsConfiguration appSettingsConfiguration;
    /**
     * Passed to the navigation menu and trip-planner-result adapters.
     */
    private final CommonUrlConfiguration commonUrlConfiguration;
    /**
     * Passed only to the section adapter, together with the custom animator and the on-demand
     * mapper.
     */
    private final DialogBoxFactory dialogBoxFactory;
    /**
     * Passed only to the stop-detail map and trip-on-map adapters.
     */
    private final PositionFactory positionFactory;
    private final CustomAnimator customAnimator;
    private final ContentDescriptionProvider contentDescriptionProvider;
    /**
     * Passed only to the navigation menu adapter, along with the menu item mapper.
     */
    private final ShareOptionIntentFactory shareOptionIntentFactory;
    /**
     * Passed only to the dynamic marker adapter.
     */
    private final MapPositionCalculator mapPositionCalculator;
    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final ViewColorController viewColorController;
    /**
     * Passed only to the section adapter.
     */
    private final UserNotificationPreferences notificationPreferences;
    private final NavigationMenuItemMapper navigationMenuItemMapper;
    private final TodProviderDisplayInformationMapper todMapper;
    /**
     * Passed only to the station schedules adapter.
     */
    private final StationImageProvider stationImageProvider;
    /**
     * This controller and the visual one below are passed only to the favorite list adapter.
     */
    private final FavoriteController favoriteController;
    private final FavoriteVisualController favoriteVisualController;
    /**
     * Read only by the navigation menu adapter.
     */
    private final String applicationWebBaseUrl;

    /**
     * Stores each argument as given, with no null check and no copy. A null argument is kept and
     * handed unchanged to whichever adapters receive that field.
     */
    public AdapterFactory(Context context, ClickListenerFactory clickListenerFactory, DensityIndependentPixelConverter densityConverter,
                          BitmapManager bitmapManager, SectionStopViewTripFollowBuilder tripFollowBuilder, OperatorProvider operatorProvider,
                          DateTimeManager dateTimeManager, ColorProvider colorProvider, DrawablePainter drawablePainter,
                          DrawableProvider drawableProvider, CircularIconProvider circularIconProvider, TimeUnitConverter timeUnitConverter,
                          BitmapMarkerProvider bitmapMarkerProvider, UnitProvider unitProvider, StringFormatter stringFormatter,
                          Navigator navigator, AppSettingsConfiguration appSettingsConfiguration, CommonUrlConfiguration commonUrlConfiguration,
                          DialogBoxFactory dialogBoxFactory, PositionFactory positionFactory, CustomAnimator customAnimator,
                          ContentDescriptionProvider contentDescriptionProvider, ShareOptionIntentFactory shareOptionIntentFactory,
                          MapPositionCalculator mapPositionCalculator, TransportModeDrawableBuilder transportModeDrawableBuilder,
                          ViewColorController viewColorController, UserNotificationPreferences notificationPreferences,
                          NavigationMenuItemMapper navigationMenuItemMapper, TodProviderDisplayInformationMapper todMapper,
                          StationImageProvider stationImageProvider, FavoriteController favoriteController,
                          FavoriteVisualController favoriteVisualController,
                          String applicationWebBaseUrl) {
        this.context = context;
        this.clickListenerFactory = clickListenerFactory;
        this.densityConverter = densityConverter;
        this.bitmapManager = bitmapManager;
        this.tripFollowBuilder = tripFollowBuilder;
        this.operatorProvider = operatorProvider;
        this.dateTimeManager = dateTimeManager;
        this.colorProvider = colorProvider;
        this.drawablePainter = drawablePainter;
        this.drawableProvider = drawableProvider;
        this.circularIconProvider = circularIconProvider;
        this.timeUnitConverter = timeUnitConverter;
        this.bitmapMarkerProvider = bitmapMarkerProvider;
        this.unitProvider = unitProvider;
        this.stringFormatter = stringFormatter;
        this.navigator = navigator;
        this.appSettingsConfiguration = appSettingsConfiguration;
        this.commonUrlConfiguration = commonUrlConfiguration;
        this.dialogBoxFactory = dialogBoxFactory;
        this.positionFactory = positionFactory;
        this.customAnimator = customAnimator;
        this.contentDescriptionProvider = contentDescriptionProvider;
        this.shareOptionIntentFactory = shareOptionIntentFactory;
        this.mapPositionCalculator = mapPositionCalculator;
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.viewColorController = viewColorController;
        this.notificationPreferences = notificationPreferences;
        this.navigationMenuItemMapper = navigationMenuItemMapper;
        this.todMapper = todMapper;
        this.stationImageProvider = stationImageProvider;
        this.favoriteController = favoriteController;
        this.favoriteVisualController = favoriteVisualController;
        this.applicationWebBaseUrl = applicationWebBaseUrl;
    }

    // ---- lists

    public AllStationsSchedulesAdapter createAllStationsSchedulesAdapter() {
        // Built only from stored fields, including the factory's own Context, so each call returns
        // a separate adapter over the same shared helpers.
        return new AllStationsSchedulesAdapter(clickListenerFactory, context, drawablePainter, drawableProvider, unitProvider);
    }

    public AroundMeListAdapter createAroundMeListAdapter(Context context, BottomPanelCallback bottomPanelCallback,
                                                         TripPointModelMapper tripPointModelMapper, Navigator navigator, AroundMeAdapterState state) {
        // Passes the caller's Context and Navigator, not the stored ones, and hands over the
        // caller's state object as it is.
        return new AroundMeListAdapter(context, bottomPanelCallback, tripPointModelMapper, navigator, state);
    }

    public AroundMeStopLineAdapter createStopLineAdapter(Context context, View.OnClickListener clickListener) {
        // Takes its Context and click listener from the caller and its drawing and colour helpers
        // from the factory.
        return new AroundMeStopLineAdapter(context, drawablePainter, drawableProvider, colorProvider, clickListener);
    }

    public DaysAdapter createDaysAdapter(DayOfWeekSelectionCallback callback, Set<Integer> selectedDays) {
        // Uses no stored field. selectedDays is passed by reference and is not copied here.
        return new DaysAdapter(callback, selectedDays);
    }

    public DisruptionRoutesListAdapter createDisruptionRoutesListAdapter(DisruptionDetailViewModel disruption) {
        // The disruption is passed as given; only the colour provider comes from the factory.
        return new DisruptionRoutesListAdapter(disruption, colorProvider);
    }

    public DownloadPlanListAdapter createDownloadPlanListAdapter(Context context, List<PlanSectionViewModel> sections,
                                                                 DownloadPlanItemClickCallback clickCallback) {
        return new DownloadPlanListAdapter(sections, clickCallback, drawablePainter);
    }

    public HourListAdapter createHourListAdapter(TransportModeDrawableBuilder drawableBuilder, int alpha, String mode, String lineColor,
                                                 int columnCount, UpdateLineDetailsCallback updateCallback) {
        // Uses no stored field. Every value comes from the caller, including the drawable builder,
        // which may be a different object from the factory's own transportModeDrawableBuilder.
        return new HourListAdapter(drawableBuilder, alpha, mode, lineColor, columnCount, updateCallback);
    }

    public FavoriteListAdapter createFavoriteListAdapter(Context context, BottomPanelCallback bottomPanelCallback, FavoriteListCallback favoriteListCallback,
                                                         TripPointModelMapper tripPointModelMapper, Navigator navigator) {
        // Passes the caller's Navigator, the favorite controllers, the drawing helpers and this
        // factory itself, so the adapter holds a reference back to the object that built it.
        return new FavoriteListAdapter(context, bottomPanelCallback, favoriteListCallback, tripPointModelMapper, navigator, unitProvider,
                favoriteController, this, favoriteVisualController, viewColorController, drawablePainter, transportModeDrawableBuilder);
    }

    public LineVariantNameAdapter createLineVariantNameAdapter(Context context, ScheduleItemListCallback callback,
                                                               List<LineVariantViewModel> variants) {
        return new LineVariantNameAdapter(context, callback, variants, colorProvider);
    }

    public LinesNumberAdapter createLinesNumberAdapter(Context context) {
        // Combines the caller's Context with the stored colour controller and mode drawable
        // builder.
        return new LinesNumberAdapter(context, viewColorController, transportModeDrawableBuilder);
    }

    public MapFilterTransportModeAdapter createMapFilterAdapter(MapFilterCallBack callback, List<MapFilterItemType> selectedFilterItems) {
        // The selected filter items are passed as the caller's list, not a copy.
        return new MapFilterTransportModeAdapter(callback, drawablePainter, selectedFilterItems);
    }

    /**
     * The map types, each shown by its title in the given row layout (a TextView text1).
     */
    public ListAdapter createMapTypeAdapter(int itemLayoutId, List<MapType> mapTypes) {
        // Copies mapTypes into a new ArrayList, so later adds or removes on the caller's list do
        // not change the adapter's items, and add() or clear() on the adapter leave the caller's
        // list alone. The row layout must contain a TextView with the id text1, which ArrayAdapter
        // looks up in every row.
        return new ArrayAdapter<MapType>(context, itemLayoutId, android.R.id.text1, new ArrayList<>(mapTypes)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and fills text1 with the item's
                // toString(). The next step overwrites that text with the string resource from
                // getTitleResId(), so toString() is never what the user sees. An id with no
                // matching resource makes setText throw Resources.NotFoundException.
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitleResId());
                return view;
            }
        };
    }

    public NavigationViewListAdapter createNavigationViewListAdapter(Activity activity, ExecuteActionInAppCallback callback,
                                                                     ConfigManager configManager, TripPointViewModel tripPoint) {
        // The menu items come from the array resource named here. The stored web base URL, URL
        // configuration and share-intent factory are passed with the caller's config manager and
        // trip point.
        return new NavigationViewListAdapter(activity, drawablePainter, navigator, applicationWebBaseUrl, navigationMenuItemMapper,
                R.array.generated__navigation_menu, callback, commonUrlConfiguration, shareOptionIntentFactory, configManager, tripPoint);
    }

    public ODScheduleTripAdapter createODScheduleTripAdapter(ODScheduleTripClickedCallback callback) {
        return new ODScheduleTripAdapter(callback, colorProvider);
    }

    public PersonalSectionStepInfoAdapter createPersonalSectionStepInfoAdapter(List<StepViewModel> steps, Context context) {
        // Uses no stored field; note that the steps come first and the Context second.
        return new PersonalSectionStepInfoAdapter(steps, context);
    }

    public ScheduleStopHourAdapter createScheduleStopHourAdapter(Context context, boolean hideRestrictionIcons) {
        // The hideRestrictionIcons flag is passed through unchanged, next to the stored colour and
        // drawing helpers.
        return new ScheduleStopHourAdapter(context, colorProvider, drawablePainter, hideRestrictionIcons);
    }

    public SearchLinesListAdapter createSearchLinesListAdapter(LineSearchViewModel searchViewModel, SearchLinesItemClickCallback callback,
                                                               TextHighlighter textHighlighter) {
        // The caller supplies the text highlighter, so each search can use its own. The operator,
        // colour and mode-icon helpers come from the factory.
        return new SearchLinesListAdapter(searchViewModel, callback, operatorProvider, colorProvider, transportModeDrawableBuilder,
                textHighlighter, viewColorController);
    }

    public SectionStopViewModelAdapter createSectionStopAdapter(Context context, List<StepViewModel> steps, LineViewModel line) {
        // Combines the caller's steps and line with the stored mode drawable builder.
        return new SectionStopViewModelAdapter(context, steps, transportModeDrawableBuilder, line);
    }

    public SectionViewModelAdapter createSectionViewModelAdapter(Context context, List<SectionViewModel> sections, PublicSectionType publicSectionType,
                                                                 FragmentManager fragmentManager, ODScheduleButtonClickedCallback odScheduleCallback,
                                                                 ParkAndRidesMessageClickedCallback parkAndRidesCallback, int footerMode) {
        // The widest construction here: the caller's sections, fragment manager, two callbacks and
        // footerMode, plus most of the stored collaborators and this factory itself. footerMode is
        // an int passed through unchanged.
        return new SectionViewModelAdapter(context, contentDescriptionProvider, sections, transportModeDrawableBuilder, tripFollowBuilder,
                operatorProvider, densityConverter, publicSectionType, this, unitProvider, stringFormatter, circularIconProvider,
                dialogBoxFactory, clickListenerFactory, notificationPreferences, appSettingsConfiguration, viewColorController,
                drawablePainter, customAnimator, fragmentManager, odScheduleCallback, parkAndRidesCallback, navigator, footerMode,
                drawableProvider, colorProvider, todMapper);
    }

    public ServiceUpdateAdapter createServiceUpdateAdapter(Context context) {
        // Receives this factory along with the stored click listener factory and colour provider.
        return new ServiceUpdateAdapter(context, this, clickListenerFactory, colorProvider);
    }

    public StationSchedulesAdapter createStationSchedulesAdapter(Context context, ArrayList<StationSchedulesItemViewModel> schedules,
                                                                 StationType stationType) {
        // The logo path is read from a string resource through the caller's Context on every call,
        // so it follows that Context's resources. The schedules list is the caller's ArrayList,
        // passed as it is.
        return new StationSchedulesAdapter(context, schedules, stationType, colorProvider, stationImageProvider, drawablePainter,
                context.getString(R.string.station_schedules__company_logo_path), drawableProvider, navigator, unitProvider);
    }

    public StopDetailInfoListAdapter createStopDetailInfoListAdapter(AdapterFactory adapterFactory) {
        // Uses the factory's own Context, but passes the AdapterFactory given as an argument
        // rather than this, so the adapter gets whichever factory the caller chooses.
        return new StopDetailInfoListAdapter(context, drawablePainter, clickListenerFactory, colorProvider, adapterFactory);
    }

    public StopHourListAdapter createStopHourListAdapter(Context context, TransportModeDrawableBuilder drawableBuilder,
                                                         LinearLayoutManager layoutManager, UpdateLineDetailsCallback callback, int itemHeight,
                                                         LineDetailsViewModel lineDetails, boolean highlightNextDeparture, int columnCount,
                                                         SetOriginDestinationCallback originDestinationCallback,
                                                         StopHourListAdapterType toolbarType, boolean showAllStops) {
        // Gets both the caller's drawable builder and this factory. itemHeight, columnCount,
        // toolbarType and the two booleans go through unchanged.
        return new StopHourListAdapter(context, drawableBuilder, bitmapMarkerProvider, layoutManager, callback, itemHeight, lineDetails,
                highlightNextDeparture, colorProvider, drawablePainter, columnCount, this, clickListenerFactory, originDestinationCallback,
                toolbarType, showAllStops);
    }

    public StopScheduleAdapter createStopScheduleAdapter(Context context) {
        // Receives this factory along with the stored colour and drawing helpers.
        return new StopScheduleAdapter(context, this, colorProvider, drawablePainter);
    }

    public TransitProviderAdapter createTransitProviderAdapter(List<TransitProviderEntity> providers, TransitProviderSelectedCallback callback) {
        // The providers list is the caller's, passed as given.
        return new TransitProviderAdapter(providers, clickListenerFactory, callback);
    }

    public TransportModeAdapter createTransportModeAdapter(Context context, List<TransportModeEntity> transportModes,
                                                           TransportModeSelectedCallback callback) {
        // Has the same name as the next method; Java picks between the two by argument list, and
        // each returns a different adapter type.
        return new TransportModeAdapter(context, transportModes, clickListenerFactory, callback, transportModeDrawableBuilder);
    }

    public TripInfoCircularTransportModeAdapter createTransportModeAdapter(List<TransportModeType> transportModes) {
        // The overload that takes only a list of mode types, with no Context and no callback.
        return new TripInfoCircularTransportModeAdapter(transportModes, transportModeDrawableBuilder);
    }

    public TravelModeAdapter createTravelModeAdapter(Context context, TravelModeSelectedCallback callback, TravelModeProvider provider) {
        // The travel mode provider comes from the caller; clicks are routed through the stored
        // click listener factory to the caller's callback.
        return new TravelModeAdapter(context, clickListenerFactory, callback, drawablePainter, provider);
    }

    public TripPlannerResultRecyclerAdapter createTripPlannerResultAdapter(List<TripResultEntity> tripResults, List<FaresWithServerMessage> fares,
                                                                           Context context, ODScheduleButtonClickedCallback scheduleCallback,
                                                                           Date date, PlanTripAlgorithmType algorithmType) {
        // The results and fares are two separate lists passed side by side with the search date
        // and algorithm type; nothing here compares their sizes.
        return new TripPlannerResultRecyclerAdapter(contentDescriptionProvider, tripResults, fares, context, clickListenerFactory,
                transportModeDrawableBuilder, densityConverter, circularIconProvider, dateTimeManager, scheduleCallback, unitProvider,
                timeUnitConverter, colorProvider, drawablePainter, commonUrlConfiguration, date, viewColorController, algorithmType);
    }

    // ---- pagers

    public MainActivityPagerAdapter createBottomPagerAdapter(FragmentManager fragmentManager, Context context) {
        // Like every pager method below, it passes only the caller's arguments and uses none of
        // the factory's stored collaborators.
        return new MainActivityPagerAdapter(fragmentManager, context);
    }

    public LineDetailsJourneyPagerAdapter createJourneyPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails) {
        return new LineDetailsJourneyPagerAdapter(fragmentManager, lineDetails);
    }

    public LineDetailsStopPagerAdapter createStopPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails) {
        return new LineDetailsStopPagerAdapter(fragmentManager, lineDetails);
    }

    public LineDirectionPagerAdapter createLineDirectionPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails,
                                                                     boolean hasToDisplayHour, Date date, boolean fromAroundMe) {
        // hasToDisplayHour, the date and fromAroundMe go through unchanged.
        return new LineDirectionPagerAdapter(fragmentManager, lineDetails, hasToDisplayHour, date, fromAroundMe);
    }

    public StationDirectionPagerAdapter createStationDirectionPagerAdapter(Context context, FragmentManager fragmentManager,
                                                                           Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> schedulesByDirection,
                                                                           StationType stationType, TripPointViewModel tripPoint) {
        // The map of schedules by direction is passed as the caller's object, not copied.
        return new StationDirectionPagerAdapter(context, fragmentManager, schedulesByDirection, stationType, tripPoint);
    }

    public TripFollowPagerAdapter createTripFollowPagerAdapter(FragmentManager fragmentManager, TripFollowViewModel tripFollowViewModel) {
        return new TripFollowPagerAdapter(fragmentManager, tripFollowViewModel);
    }

    public UserAccountPagerAdapter createUserAccountPagerAdapter(FragmentManager fragmentManager, Context context) {
        return new UserAccountPagerAdapter(fragmentManager, context);
    }

    // ---- maps

    public MainMapDynamicMarkerAdapter createDynamicMarkerAdapter(Context context) {
        // Map adapters take the caller's Context, except the stop-detail, trip-vehicle and vehicle
        // ones, which take none.
        return new MainMapDynamicMarkerAdapter(context, bitmapMarkerProvider, mapPositionCalculator);
    }

    public MainMapMarkerListAdapter createMarkerListAdapter(Context context, List<MapMarkerEntity> entities) {
        return new MainMapMarkerListAdapter(context, entities, bitmapMarkerProvider, bitmapManager, bitmapMarkerProvider);
    }

    public MapLineAdapter createMapLineAdapter(Context context) {
        // Combines the caller's Context with the stored marker provider and colour provider.
        return new MapLineAdapter(context, bitmapMarkerProvider, colorProvider);
    }

    public PoiMapMarkerListAdapter createPoiMapMarkerListAdapter(Context context, List<MapMarkerEntity> entities) {
        // The entities list is the caller's; the bitmap, drawing and mode-icon helpers come from
        // the factory.
        return new PoiMapMarkerListAdapter(entities, bitmapManager, context, bitmapMarkerProvider, drawablePainter, drawableProvider,
                transportModeDrawableBuilder);
    }

    public StopDetailMapAdapter createStopDetailMapAdapter() {
        // Built only from stored fields: the position factory and the marker provider.
        return new StopDetailMapAdapter(positionFactory, bitmapMarkerProvider);
    }

    public StructuringLineMapAdapter createStructuringLineAdapter(Context context) {
        return new StructuringLineMapAdapter(context, transportModeDrawableBuilder, colorProvider);
    }

    public TripOnMapAdapter createTripOnMapAdapter(Context context) {
        // Combines the caller's Context with the stored marker, mode-icon, colour and position
        // helpers.
        return new TripOnMapAdapter(context, bitmapMarkerProvider, transportModeDrawableBuilder, colorProvider, positionFactory);
    }

    public TripVehicleOnMapAdapter createTripVehicleOnMapAdapter() {
        // Built only from the stored marker provider, so each call returns a separate adapter over
        // that one provider.
        return new TripVehicleOnMapAdapter(bitmapMarkerProvider);
    }

    public VehicleOnMapAdapter createVehicleOnMapAdapter(TransportModeType transportModeType) {
        // The transport mode is fixed when the adapter is created; a different mode takes another
        // call.
        return new VehicleOnMapAdapter(transportModeType, bitmapMarkerProvider);
    }
}
