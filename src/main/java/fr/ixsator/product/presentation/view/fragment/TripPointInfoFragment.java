/*
 * Shows the details of one trip point (a place of interest, a stop or an address) inside a bottom
 * panel and forwards the user's taps. newInstance stores the point as a parcelable argument.
 * onCreateView reads it back, picks a layout from its category and binds the views.
 * onActivityCreated then injects dependencies, fills the views through displayTripPoint, takes
 * both callbacks from the host activity, builds the around-me adapter and attaches the presenter,
 * which later pushes data back through bindStopInfo, showTaxiInformation and updateFavoriteIcon.
 * onCreateView must run before onActivityCreated, because the point field and the bound views are
 * only set there.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripInfoFragmentViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import fr.ixsator.product.presentation.view.TripPointInfoView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.AroundMeAdapterState;
import fr.ixsator.product.presentation.view.adapter.AroundMeListAdapter;
import fr.ixsator.product.presentation.view.adapter.TripInfoCircularTransportModeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.TripPointBottomSheetSlidingCallback;
import fr.ixsator.product.presentation.view.callback.TripPointInfoBottomSheetCallBack;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.custom.CircularIconProviderImpl;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.layout.LinearLayoutManagerWithSmoothScroller;
import fr.ixsator.product.presentation.view.type.StopInfoViewModelType;

import java.util.List;

import javax.inject.Inject;

public class TripPointInfoFragment extends BaseFragment implements TripPointInfoView<TripInfoFragmentViewModel>, TripPointBottomSheetSlidingCallback {

    /**
     * Argument key that newInstance writes the trip point under and onCreateView reads it back
     * from.
     */
    public static final String BUNDLE__TRIP_POINT_VIEW_MODEL_KEY = "BUNDLE__TRIP_POINT_VIEW_MODEL_KEY";

    /**
     * The point travels in the fragment arguments rather than a field, so Android hands it back
     * when it recreates the fragment.
     */
    public static TripPointInfoFragment newInstance(TripPointViewModel tripPointViewModel) {
        final Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE__TRIP_POINT_VIEW_MODEL_KEY, tripPointViewModel);
        TripPointInfoFragment fragment = new TripPointInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injected fields stay null until onActivityCreated runs the ActivityComponent injection, so
     * onCreateView must not use them.
     */
    @Inject
    TripPointInfoPresenter presenter;
    @Inject
    ClickListenerFactory clickListenerFactory;
    @Inject
    Navigator navigator;
    @Inject
    FavoriteVisualController favoriteVisualController;
    @Inject
    CircularIconProviderImpl circularIconProviderImpl;

    @Inject
    AdapterFactory adapterFactory;

    /**
     * Views are bound by ButterKnife in onCreateView against whichever of the category layouts was
     * inflated.
     */
    @BindView(R.id.main_activity_stop_info_top_part)
    View stopInfoTopPart;
    @BindView(R.id.main_activity__category_label)
    TextView categoryLabel;
    @BindView(R.id.main_activity__category_label_separator)
    View categoryLabelSeparator;
    @BindView(R.id.main_activity__stop_info_name)
    TextView stopInfoName;
    @BindView(R.id.around_me_distance)
    TextView stopInfoDistance;
    @BindView(R.id.main_activity__stop_info_favorite)
    ImageView favoriteIcon;
    @BindView(R.id.main_activity__stop_info_next_departure)
    View stopInfoNextDepartureView;
    @BindView(R.id.main_activity__stop_info_next_departure_arrow_icon)
    ImageView nextDepartureArrowIcon;
    @BindView(R.id.main_activity_stop_info__transport_mode_icon_container)
    LinearLayout modeIconContainer;
    @BindView(R.id.main_activity_stop_info__transport_mode_icon)
    ImageView modeImageView;
    @BindView(R.id.main_activity__green_p)
    View viewGreenP;
    @BindView(R.id.main_activity__green_p_capacity_places)
    TextView grennPPlaces;
    @BindView(R.id.main_activity__green_p_fares)
    TextView greenPFares;
    @BindView(R.id.main_activity__bike_real_time_info)
    RelativeLayout bikeRealTimeInfoView;
    @BindView(R.id.main_activity__real_timeavailable_bike_number)
    TextView bikeStationRealTimeFreeBikeNumber;
    @BindView(R.id.main_activity__real_timeavailable_bike_place)
    TextView bikeStationRealTimeFreePlaceNumber;
    @BindView(R.id.main_activity__real_timeavailable_bike_number_suffix)
    TextView availableBikeNumberSuffix;
    @BindView(R.id.main_activity__real_timeavailable_bike_place_suffix)
    TextView availableBikePlaceSuffix;
    @BindView(R.id.main_activity__stop_info_station_container)
    LinearLayout stationContainer;
    @BindView(R.id.main_activity__stop_info_station_departure_button)
    Button stationDeparturesButton;
    @BindView(R.id.main_activity__stop_info_station_arrivals_button)
    Button stationArrivalsButton;
    @BindView(R.id.main_activity__stop_info_place_address)
    LinearLayout stopInfoPlaceAddressView;
    @BindView(R.id.main_activity__stop_info_place_address_text)
    TextView stopInfoPlaceAddressTextView;
    @BindView(R.id.main_activity__stop_info_stop_info)
    Button stopInfoButton;
    @BindView(R.id.main_activity_stop_info_bottom_part)
    RelativeLayout stopInfoBottomPart;
    @BindView(R.id.main_activity__stop_info_no_solution_container)
    NestedScrollView stopInfoNoSolutionView;
    @BindView(R.id.main_activity__stop_info_loading_real_time_data)
    NestedScrollView stopInfoLoadingSpinner;
    @BindView(R.id.main_activity__stop_info_server_error_container)
    NestedScrollView stopInfoServerError;
    @BindView(R.id.main_activity__stop_info_line_hours_recycler_view)
    RecyclerView stopInfoLineHoursRecyclerView;
    @BindView(R.id.main_activity__info_taxi_phone_txt)
    TextView taxiPhoneNb;
    @BindView(R.id.trip_info_stop_transportModes)
    RecyclerView transportModeForEveryLine;
    @BindView(R.id.trip_info_stop_transport_mode_container)
    View transportModeIconContainer;

    /**
     * Turns a transport mode code into the mode icon for stop places.
     */
    @Inject
    TransportModeDrawableBuilder transportModeDrawableBuilder;
    /**
     * Created in onActivityCreated and fed by bindStopInfo, which dereferences it without a null
     * check.
     */
    private AroundMeListAdapter aroundMeAdapter;

    @Inject
    TripPointModelMapper tripPointModelMapper;
    /**
     * Read from the arguments in onCreateView and shared by the display, parking and click
     * methods.
     */
    private TripPointViewModel tripPointViewModel;

    /**
     * Both callbacks start as EMPTY instances and are replaced by the host activity in
     * onActivityCreated.
     */
    private BottomPanelCallback bottomPanelCallback = BottomPanelCallback.EMPTY;
    private TripPointInfoBottomSheetCallBack bottomSheetCallBack = TripPointInfoBottomSheetCallBack.EMPTY;

    /**
     * Both stay empty until showTaxiInformation fills them; openTaxiWebsite ignores an empty URL
     * and onClickToCall passes the number as it is.
     */
    private String websiteUrl = "";
    private String phoneNumber = "";
    /**
     * The resource flag decides whether the real-time block is shown at all; the counts are
     * written even when it is hidden.
     */
    private void showBikeAvailability(int vehiculeCapacity, int vehiculeFreePlace) {
        bikeRealTimeInfoView.setVisibility(getResources().getBoolean(R.bool.generated__show_real_time_data_on_bike) ? View.VISIBLE : View.GONE);
        stopInfoNextDepartureView.setVisibility(View.GONE);
        if (stopInfoPlaceAddressView != null) stopInfoPlaceAddressView.setVisibility(View.GONE);
        bikeStationRealTimeFreeBikeNumber.setText(String.valueOf(vehiculeCapacity));
        bikeStationRealTimeFreePlaceNumber.setText(String.valueOf(vehiculeFreePlace));
        // getQuantityString takes the count twice, once to pick the plural form and once to format
        // it, so 1 and 3 get different wordings.
        availableBikeNumberSuffix.setText(getResources().getQuantityString(R.plurals.around_me_bikes, vehiculeCapacity, vehiculeCapacity));
        availableBikePlaceSuffix.setText(getResources().getQuantityString(R.plurals.around_me_dock, vehiculeFreePlace, vehiculeFreePlace));
    }

    /**
     * Branches on point type: POI uses its category icon, STOP_PLACE its transport mode icon and
     * station buttons, ADDRESS the road icon. The name, distance, list setup and category label
     * are then applied for every type.
     */
    private void displayTripPoint(TripPointViewModel tripPointViewModel) {
        TransportModeDrawableType transportModeDrawableType = tripPointViewModel.getTransportModeDrawableType();
        if (tripPointViewModel.getType().equals(PointType.POI)) {
            circularIconProviderImpl.applyIcon(modeIconContainer, modeImageView, tripPointViewModel.getCategoryIcon(), PorterDuff.Mode.CLEAR, IconSizeType.BIG);
            // The label is set although the button is hidden just below; showTaxiInformation may
            // show it again with its own label.
            stopInfoButton.setText(R.string.poi_bike_info_around_me_item);
            viewGreenP.setVisibility(View.GONE);
            stopInfoButton.setVisibility(View.GONE);
            stationContainer.setVisibility(View.GONE);
            // Cycle parks and parkings get real-time counts; any other category shows its locality
            // as an address line instead.
            if (tripPointViewModel.getCategoryType().equals(CategoryType.CYCLE_PARK)) {
                showBikeAvailability(tripPointViewModel.getVehiculeCapacity(), tripPointViewModel.getVehiculeFreePlace());
            } else if (tripPointViewModel.getCategoryType().equals(CategoryType.PARKING)) {
                // Reads the counts from the tripPointViewModel field rather than the parameter;
                // onActivityCreated passes that same field, so they match.
                showParkingAvailability();
            } else {
                bikeRealTimeInfoView.setVisibility(View.GONE);
                stopInfoNextDepartureView.setVisibility(View.GONE);
                if (stopInfoPlaceAddressView != null) stopInfoPlaceAddressView.setVisibility(View.VISIBLE);
                stopInfoPlaceAddressTextView.setText(tripPointViewModel.getLocalityName());
            }
        } else if (tripPointViewModel.getType().equals(PointType.STOP_PLACE)) {
            final TransportModeType transportModeType = transportModeDrawableType.getTransportModeType();
            transportModeDrawableBuilder.applyModeIcon(modeImageView, modeIconContainer, transportModeType.getCode());
            bikeRealTimeInfoView.setVisibility(View.GONE);
            stopInfoNextDepartureView.setVisibility(View.VISIBLE);
            if (stopInfoPlaceAddressView != null) stopInfoPlaceAddressView.setVisibility(View.GONE);
            stopInfoPlaceAddressTextView.setText(tripPointViewModel.getLocalityName());
            // Station buttons appear only for AIR or TRAIN modes and only when the resource flag
            // says stations have schedules; for other modes the container keeps the visibility the
            // layout gives it.
            if ((transportModeDrawableType == TransportModeDrawableType.AIR || transportModeDrawableType == TransportModeDrawableType.TRAIN) && getResources().getBoolean(R.bool.generated__station_have_got_schedules)) {
                stationContainer.setVisibility(View.VISIBLE);
                // Starts as AIRPORT and is switched only in the train branch, so AIR maps to
                // AIRPORT and TRAIN to TRAINSTATION.
                StationType stationType = StationType.AIRPORT;
                if (transportModeDrawableType == TransportModeDrawableType.AIR) {
                    stationDeparturesButton.setText(R.string.trip_point_info_fragment__airport_departures);
                    stationArrivalsButton.setText(R.string.trip_point_info_fragment__airport_arrivals);
                } else {
                    stationDeparturesButton.setText(R.string.trip_point_info_fragment__trains_departures);
                    stationArrivalsButton.setText(R.string.trip_point_info_fragment__trains_arrivals);
                    stationType = StationType.TRAINSTATION;
                }
                // Keeps the string resources' own casing instead of the button style's
                // capitalisation.
                stationDeparturesButton.setAllCaps(false);
                stationArrivalsButton.setAllCaps(false);
                // 0 searches departures, 1 searches arrivals
                final View.OnClickListener departuresClickListener = clickListenerFactory.createStationClickListener(getActivity(), tripPointViewModel, stationType, 0);
                stationDeparturesButton.setOnClickListener(departuresClickListener);
                final View.OnClickListener arrivalsClickListener = clickListenerFactory.createStationClickListener(getActivity(), tripPointViewModel, stationType, 1);
                stationArrivalsButton.setOnClickListener(arrivalsClickListener);
            }
        } else if (tripPointViewModel.getType().equals(PointType.ADDRESS)) {
            circularIconProviderImpl.applyIcon(modeIconContainer, modeImageView, CategoryIcon.ROAD, PorterDuff.Mode.CLEAR, IconSizeType.BIG);
            stopInfoPlaceAddressTextView.setText(tripPointViewModel.getLocalityName());
            stopInfoButton.setVisibility(View.GONE);
        }
        stopInfoName.setText(tripPointViewModel.getName());
        stopInfoDistance.setText(tripPointViewModel.getFormattedDistance());
        // A new layout manager is set on each call; the list is not fixed size because its rows
        // change with the data.
        stopInfoLineHoursRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
        stopInfoLineHoursRecyclerView.setHasFixedSize(false);
        // The horizontal mode row is guarded because it is only touched when the field was bound.
        if (transportModeForEveryLine != null) {
            transportModeForEveryLine.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            transportModeForEveryLine.setHasFixedSize(true);
        }
        if (categoryLabel != null && categoryLabelSeparator != null) {
            // UNKNOWN, the category onCreateView maps to the stop layout, hides the label and its
            // separator; any other category shows the text of its category icon.
            if (tripPointViewModel.getCategoryType() == CategoryType.UNKNOWN) {
                categoryLabel.setVisibility(View.GONE);
                categoryLabelSeparator.setVisibility(View.GONE);
            } else {
                categoryLabel.setVisibility(View.VISIBLE);
                categoryLabelSeparator.setVisibility(View.VISIBLE);
                categoryLabel.setText(getString(tripPointViewModel.getCategoryIcon().getTextResId()));
            }
        }
    }

    /**
     * Does nothing while websiteUrl is null or empty, so the button is inert until
     * showTaxiInformation supplies a URL.
     */
    private void openTaxiWebsite() {
        if (websiteUrl != null && !websiteUrl.isEmpty()) {
            this.navigator.navigateToWebsite(getActivity(), websiteUrl);
        }
    }

    /**
     * Reuses the bike real-time views for parkings: capacity goes into the free-place number with
     * the capacity plural, and free places into the free-bike number with the free plural.
     */
    private void showParkingAvailability() {
        int vehiculeCapacity = tripPointViewModel.getVehiculeCapacity();
        int vehiculeFreePlace = tripPointViewModel.getVehiculeFreePlace();
        // The two containers are looked up inside the real-time block so that either half can be
        // hidden on its own.
        LinearLayout realTimeFreeContainer = (LinearLayout) bikeRealTimeInfoView.findViewById(R.id.main_activity__real_timebike_avaibility_container_free);
        LinearLayout realTimeSpotContainer = (LinearLayout) bikeRealTimeInfoView.findViewById(R.id.main_activity__real_timebike_avaibility_container_spot);
        stopInfoNextDepartureView.setVisibility(View.GONE);
        if (stopInfoPlaceAddressView != null) stopInfoPlaceAddressView.setVisibility(View.VISIBLE);
        stopInfoPlaceAddressTextView.setText(tripPointViewModel.getLocalityName());
        // -1 means the value is not available
        if ((vehiculeCapacity == -1) && (vehiculeFreePlace == -1)) {
            bikeRealTimeInfoView.setVisibility(View.GONE);
        } else {
            bikeRealTimeInfoView.setVisibility(View.VISIBLE);
            if (vehiculeCapacity != -1) {
                bikeStationRealTimeFreePlaceNumber.setText(String.valueOf(vehiculeCapacity));
                availableBikePlaceSuffix.setText(getResources().getQuantityString(R.plurals.around_me_capacity, vehiculeCapacity, vehiculeCapacity));
            } else {
                // INVISIBLE rather than GONE, so the missing half keeps its space and the other
                // half stays where it is.
                realTimeSpotContainer.setVisibility(View.INVISIBLE);
            }
            if (vehiculeFreePlace != -1) {
                bikeStationRealTimeFreeBikeNumber.setText(String.valueOf(vehiculeFreePlace));
                availableBikeNumberSuffix.setText(getResources().getQuantityString(R.plurals.around_me_free, vehiculeFreePlace, vehiculeFreePlace));
            } else {
                realTimeFreeContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * While the panel is expanded, touches on the bottom sheet are turned off; onPanelCollapsed
     * turns them back on.
     */
    @Override
    public void onPanelExpanded() {
        bottomSheetCallBack.disableBottomSheetTouch();
    }

    @Override
    public void setArrowRotation(float arrowRotation) {
        // The rotation maps 0 to -90 degrees, 0.5 to 0 and 1 to 90, turning the arrow through a
        // half turn as the panel slides.
        if (nextDepartureArrowIcon != null) nextDepartureArrowIcon.setRotation((90 - arrowRotation * 180) * -1);
    }

    /** As displayTripPoint does per point type: a POI shows no next departures, a stop does. */
    @Override
    public void showPoiInformation() {
        if (stopInfoNextDepartureView != null) stopInfoNextDepartureView.setVisibility(View.GONE);
    }

    /**
     * Counterpart of showPoiInformation: it only makes the next-departure row visible.
     */
    @Override
    public void showStopInformation() {
        if (stopInfoNextDepartureView != null) stopInfoNextDepartureView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the info button into a website button and keeps the phone number for onClickToCall.
     * The button is made visible only when a URL is present; otherwise it keeps its earlier
     * visibility.
     */
    @Override
    public void showTaxiInformation(TaxiInformation taxiInformation) {
        stopInfoButton.setText(R.string.detail_website_url);
        phoneNumber = taxiInformation.getPhoneNumber();
        taxiPhoneNb.setText(phoneNumber);
        stopInfoButton.setBackground(drawableProvider.getDrawable(R.drawable.rounded_background_button));
        stopInfoButton.setTextSize(17f);
        this.websiteUrl = taxiInformation.getWebsiteUrl();
        if ((this.websiteUrl != null) && (!this.websiteUrl.isEmpty())) {
            stopInfoButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The four state views follow the flags of the stop info type. The list and the mode row are
     * updated only when an around-me model is present; otherwise the mode row keeps its last
     * visibility.
     */
    @Override
    public void bindStopInfo(TripInfoFragmentViewModel tripInfoViewModel) {
        StopInfoViewModelType stopInfoViewModelType = tripInfoViewModel.getStopInfoViewModelType();
        stopInfoLineHoursRecyclerView.setVisibility(stopInfoViewModelType.showsLineHours() ? View.VISIBLE : View.GONE);
        stopInfoLoadingSpinner.setVisibility(stopInfoViewModelType.showsLoading() ? View.VISIBLE : View.GONE);
        stopInfoNoSolutionView.setVisibility(stopInfoViewModelType.showsNoSolution() ? View.VISIBLE : View.GONE);
        stopInfoServerError.setVisibility(stopInfoViewModelType.showsServerError() ? View.VISIBLE : View.GONE);
        if (tripInfoViewModel.getAroundMeViewModel() != null) {
            aroundMeAdapter.setEntities(tripInfoViewModel.getAroundMeViewModel().getAroundMeItemViewModels());
            List<TransportModeType> transportModeTypeList = tripInfoViewModel.getEveryLineTransportModeList();
            // An empty mode list hides the whole mode container; a non-empty one gets a fresh
            // adapter each time.
            if (!transportModeTypeList.isEmpty()) {
                TripInfoCircularTransportModeAdapter tripInfoCircularTransportModeAdapter = adapterFactory.createTransportModeAdapter(transportModeTypeList);
                if (transportModeForEveryLine != null) {
                    transportModeForEveryLine.setAdapter(tripInfoCircularTransportModeAdapter);
                    transportModeForEveryLine.setVisibility(View.VISIBLE);
                }
                transportModeIconContainer.setVisibility(View.VISIBLE);
            } else {
                transportModeIconContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateFavoriteIcon(String tripPointId, FavoriteType favoriteType) {
        // String.valueOf turns a null tripPointId into "null" before the favorite lookup.
        favoriteVisualController.setFavoriteImageState(favoriteIcon,
                favoriteVisualController.isFavoriteItem(favoriteType, String.valueOf(tripPointId)));
    }

    @Override
    public void onPanelCollapsed() {
        bottomSheetCallBack.enableBottomSheetTouch();
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // Injection must come first, since displayTripPoint and the rest of this method use
        // injected members.
        getComponent(ActivityComponent.class).inject(this);
        displayTripPoint(tripPointViewModel);
        presenter.showTripPoint(tripPointViewModel);
        FragmentActivity activity = getActivity();
        // The host must implement both callback interfaces; a host that does not fails here at
        // once rather than on the first tap.
        if (activity instanceof BottomPanelCallback) {
            bottomPanelCallback = (BottomPanelCallback) activity;
        } else {
            throw new RuntimeException("Parent Activity of TripPointInfoFragment must implement AroundMeCallback");
        }

        if (activity instanceof TripPointInfoBottomSheetCallBack) {
            bottomSheetCallBack = (TripPointInfoBottomSheetCallBack) activity;
        } else {
            throw new RuntimeException("Parent Activity of TripPointInfoFragment must implement StopInfoBottomSheetCallBack");
        }

        // Built only after bottomPanelCallback is assigned, because the adapter receives that
        // callback.
        aroundMeAdapter = adapterFactory.createAroundMeListAdapter(getActivity(), bottomPanelCallback, tripPointModelMapper, navigator, AroundMeAdapterState.STOP_INFO);
        stopInfoLineHoursRecyclerView.setAdapter(aroundMeAdapter);
        // The presenter is attached last, once the adapter that bindStopInfo fills exists.
        presenter.attachView(this);

    }

    /**
     * Passes whatever showTaxiInformation stored, which is an empty string until it runs.
     */
    @OnClick(R.id.main_activity__info_taxi_website_btn)
    public void onClickToCall() {
        navigator.callPhone(getActivity(), phoneNumber);
    }

    @OnClick(R.id.main_activity__stop_info_close)
    @Optional
    public void onClose() {
        bottomSheetCallBack.closePanel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The arguments are read here and not in a field initializer, because they are only set
        // after construction by newInstance.
        super.onCreateView(inflater, container, savedState);

        if (getArguments() != null) {
            tripPointViewModel = getArguments().getParcelable(BUNDLE__TRIP_POINT_VIEW_MODEL_KEY);
        }
        int layoutId;
        // The layout depends on the category: UNKNOWN gets the stop layout, CYCLE_PARK the bike
        // station one, PARKING and TAXI their own, and all other categories or a missing point the
        // POI layout.
        if (tripPointViewModel != null) {
            switch (tripPointViewModel.getCategoryType()) {
                case UNKNOWN:
                    layoutId = R.layout.fragment__real_time_stop_info;
                    break;
                case CYCLE_PARK:
                    layoutId = R.layout.fragment__real_time_bike_station_info;
                    break;
                case PARKING:
                    layoutId = R.layout.fragment__real_time_paking_info;
                    break;
                case TAXI:
                    layoutId = R.layout.fragment__taxi_info;
                    break;
                default:
                    layoutId = R.layout.fragment__real_time_poi_info;
                    break;
            }
        } else {
            layoutId = R.layout.fragment__real_time_poi_info;
        }
        View root = inflater.inflate(layoutId, container, false);
        // Binding has to follow the inflate, since it looks the views up in the layout just
        // created.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Updates the icon at once from its current selected state, then tells the presenter; an
     * unselected icon becomes selected and setFavorite receives true.
     */
    @OnClick(R.id.main_activity__stop_info_favorite)
    public void onFavoriteClicked() {
        boolean expectedFavoriteState = !favoriteIcon.isSelected();
        favoriteVisualController.setFavoriteImageState(favoriteIcon, expectedFavoriteState);
        presenter.setFavorite(expectedFavoriteState);
    }

    @OnClick(R.id.main_activity__stop_info_from)
    public void onFromClicked() {
        // Uses this point as the departure of a search handled by the host activity; onToClicked
        // uses it as the arrival.
        this.bottomPanelCallback.onTripPointSearched(tripPointViewModel, SearchTypeAdapter.DEPARTURE);
    }

    /**
     * Pause and resume are forwarded so that the presenter follows the fragment lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @OnClick(R.id.main_activity__stop_info_show_next_departures)
    public void onShowNextDeparturesClicked() {
        bottomSheetCallBack.showNextDepartures();
    }

    /**
     * Taxis open their website; otherwise POI and ADDRESS points open their own page with their
     * type, and every other type, stop places included, navigates by marker id.
     */
    @OnClick(R.id.main_activity__stop_info_stop_info)
    public void onStopInfoClicked() {
        if (tripPointViewModel.getCategoryType() == CategoryType.TAXI) {
            openTaxiWebsite();
        } else {
            switch (tripPointViewModel.getType()) {
                case POI:
                case ADDRESS:
                    navigator.navigateToTripPoint(getActivity(), tripPointViewModel, tripPointViewModel.getType());
                    break;
                default:
                    navigator.navigateToMarker(getActivity(), tripPointViewModel.getMarkerId());
                    break;
            }
        }
    }

    @OnClick(R.id.main_activity__stop_info_to)
    public void onToClicked() {
        bottomPanelCallback.onTripPointSearched(tripPointViewModel, SearchTypeAdapter.ARRIVAL);
    }

}
