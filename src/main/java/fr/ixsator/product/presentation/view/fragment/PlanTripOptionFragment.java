/*
 * Shows the trip-planning options screen and passes every user choice to an injected presenter.
 * onCreate injects dependencies, prepares the presenter and attaches this fragment to it as its
 * view. onCreateView inflates and binds the layout, builds the travel-mode grid and shows or hides
 * sections based on the hosting activity's class. render then pushes a view model into the
 * widgets: speeds, parking choices, transit lists, checkboxes, distance seek bars and the
 * accessibility switch. The click and check handlers go the other way, reading widget state and
 * calling presenter setters. The needsSeekBarSetup flag ties these steps together so that seek bar
 * listeners and ranges are installed once per created view.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.SeekBarChangedListenerFactory;
import fr.ixsator.product.presentation.model.PlanTripOptionViewModel;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.model.type.TransportOptionType;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.view.PlanTripOptionView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.TransitProviderAdapter;
import fr.ixsator.product.presentation.view.adapter.TransportModeAdapter;
import fr.ixsator.product.presentation.view.adapter.TravelModeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.BikeSpeedTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.StopToPlaceCarTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.WalkingSpeedTypeAdapter;
import fr.ixsator.product.presentation.view.callback.BikeDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.CarDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.WalkingDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.ExpandableHeightGridView;
import fr.ixsator.product.presentation.view.custom.TravelModeProvider;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The view model type given to PlanTripOptionView fixes what render receives. The same presenter
 * instance serves as adapter callback, seek bar callback and click target throughout.
 */
public class PlanTripOptionFragment extends BaseFragment implements PlanTripOptionView<PlanTripOptionViewModel> {

    /**
     * Used only by the reset handler, which clears the stored preferences before asking the
     * presenter to reset.
     */
    @Inject PlanTripPreference planTripPreference;

    @BindView(R.id.plan_trip_option_header_blank_separator) View blankSeparator;

    @BindView(R.id.plan_trip_option_title) TextView optionTitle;

    /**
     * Each prefix is joined to the formatted distance text in render to build a seek bar's content
     * description, so the bar reads as the prefix followed by its current value.
     */
    @BindString(R.string.plan_trip_option__maximum_walking_distance) String prefixContentDescriptionMaximumWalkingDistance;
    @BindString(R.string.plan_trip_option__maximum_driving_distance) String prefixContentDescriptionMaximumDrivingDistance;
    @BindString(R.string.plan_trip_option__maximum_bike_distance) String prefixContentDescriptionMaximumBikeDistance;

    @Inject AdapterFactory adapterFactory;

    @Inject TravelModeProvider travelModeProvider;

    @Inject PlanTripOptionPresenter planTripOptionPresenter;
    @Inject SeekBarChangedListenerFactory seekBarChangedListenerFactory;
    @Inject ClickListenerFactory clickListenerFactory;

    @BindView(R.id.plan_trip_option_fragment_transport_mode_description) TextView travelModeDescription;

    @BindView(R.id.travel_mode_container) RelativeLayout travelModeContainer;

    @BindView(R.id.plan_trip_option_bike_speed_slow) TextView bikeSpeedSlow;
    @BindView(R.id.plan_trip_option_bike_speed_average) TextView bikeSpeedAverage;
    @BindView(R.id.plan_trip_option_bike_speed_fast) TextView bikeSpeedSFast;

    @BindView(R.id.plan_trip_option_walking_speed_slow) TextView walkingSpeedSlow;
    @BindView(R.id.plan_trip_option_walking_speed_average) TextView walkingSpeedAverage;
    @BindView(R.id.plan_trip_option_walking_speed_fast) TextView walkingSpeedSFast;

    @BindView(R.id.plan_trip_option_driving_park_at_park) TextView carParkAtPark;
    @BindView(R.id.plan_trip_option_driving_drop_off_stop) TextView carParkAtStop;
    @BindView(R.id.plan_trip_option_driving_green_p) TextView carGreenP;

    @BindView(R.id.plan_trip_option_bicycle_drop_off_stop) TextView bicycleParkAtStop;
    @BindView(R.id.plan_trip_option_bicycle_park_at_park) TextView bicycleParkAtPark;

    @BindView(R.id.plan_trip_maximum_distance_seek_bar_bike) SeekBar bikeMaximumDistanceSeekBar;
    @BindView(R.id.plan_trip_maximum_distance_seek_bar) SeekBar walkingMaximumDistanceSeekBar;
    @BindView(R.id.plan_trip_car_maximum_distance_seek_bar) SeekBar carMaximumDistanceSeekBar;

    @BindView(R.id.plan_trip_maximum_distance_bike) TextView bikeMaxDistanceTextView;
    @BindView(R.id.plan_trip_maximum_walking_distance) TextView walkingMaxDistanceTextView;
    @BindView(R.id.plan_trip_car_maximum_distance) TextView carMaxDistanceTextView;

    @BindView(R.id.plan_trip_option_container) LinearLayout optionContainer;
    @BindView(R.id.plan_trip_option_fragment_transport_mode) ExpandableHeightGridView transportModeGridLayout;
    @BindView(R.id.option_transit_provider_option) LinearLayout transitProviderContainer;
    @BindView(R.id.option_transit_provider_list) RecyclerView transitProviderRecyclerView;
    @BindView(R.id.plan_trip_option_transport_mode_list) RecyclerView transportModeProviderRecyclerView;

    /**
     * This build-level switch is combined with the model's own flag in render, and both must be
     * true for the provider section to appear.
     */
    @BindBool(R.bool.generated__has_to_show_transit_provider) boolean hasToShowTransitProvider;
    /**
     * An integer value of 0 means the option is displayed, as hasProviderOptionFlag shows. For
     * example, 0 makes isProviderOptionVisible return true and 1 makes it return false.
     */
    @BindInt(R.integer.generated__use_transit_option_activated) int hasToDisplayProviderOption;
    @BindInt(R.integer.generated__plan_trip_menu_option_transit_visibility) int hasToDisplayModeOption;

    @BindView(R.id.plan_trip_bike_option_prefer_bike_network_checkbox) CheckBox preferBikeNetworkCheckBox;
    @BindView(R.id.plan_trip_bike_option_take_bike_on_transit_checkbox) CheckBox takeBikeOnTransitCheckBox;
    @BindView(R.id.plan_trip_option_transit_checkbox_all) CheckBox allTransportModeCheckBox;
    @BindView(R.id.option_transit_provider_checkbox_all) CheckBox allTransitCheckBox;

    @Inject CircularIconProvider circularIconProvider;

    @BindView(R.id.plan_trip_option__accessibility_icon) ImageView accessibleIcon;
    @BindView(R.id.plan_trip_accessibility) SwitchCompat selectAccessibility;

    @Inject AccessibilityController accessibilityController;

    @BindView(R.id.plan_trip_option_bicycle_option) LinearLayout bicyclingContainer;
    @BindView(R.id.plan_trip_option_driving_option) LinearLayout drivingContainer;
    @BindView(R.id.plan_trip_option_transit_option) LinearLayout transitContainer;
    @BindView(R.id.plan_trip_option_walking_option) LinearLayout walkingContainer;

    @BindView(R.id.plan_trip_option_reset) TextView resetButton;

    /**
     * Created in onCreateView. render calls setSelectedOption on it, so render depends on
     * onCreateView having run first.
     */
    private TravelModeAdapter travelModeAdapter;
    /**
     * Set to the EMPTY placeholder in onCreate and replaced with a fresh adapter on every render.
     */
    private TransitProviderAdapter transitProviderAdapter;
    private TransportModeAdapter transportModeAdapter;
    /**
     * Set to true in both onCreate and onCreateView, and cleared by setupSeekBars. A recreated
     * view therefore gets its listeners and ranges installed again.
     */
    private boolean needsSeekBarSetup;

    /**
     * The description is set while the bar is marked not important for accessibility, then the bar
     * is marked important again. Progress comes last and is in offset units, meaning distance
     * minus the minimum, not raw distance.
     */
    private void updateSeekBar(final SeekBar seekBarToUpdate, final String description, final int progress) {
        seekBarToUpdate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        seekBarToUpdate.setContentDescription(description);
        seekBarToUpdate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        seekBarToUpdate.setProgress(progress);
    }

    /**
     * Each call builds a new layout manager and adapter from the given list, so every render
     * replaces the whole provider list instead of updating it. The adapter receives the presenter
     * to report item choices.
     */
    private void setupTransitProviderList(final List<TransitProviderEntity> transitProviderEntities) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        transitProviderRecyclerView.setLayoutManager(layoutManager);
        transitProviderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        transitProviderAdapter = adapterFactory.createTransitProviderAdapter(transitProviderEntities, planTripOptionPresenter);
        transitProviderRecyclerView.setAdapter(transitProviderAdapter);
    }

    private void setTakeBikeOnTransitChecked(final boolean checked) {
        takeBikeOnTransitCheckBox.setChecked(checked);
    }

    private void setupTransportModeList(final List<TransportModeEntity> transportModeEntities) {
        // Transport modes are laid out as a grid five columns wide.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        transportModeProviderRecyclerView.setLayoutManager(layoutManager);
        transportModeProviderRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each render also rebuilds this adapter and passes it the activity as well as the
        // presenter.
        transportModeAdapter = adapterFactory.createTransportModeAdapter(getActivity(), transportModeEntities, planTripOptionPresenter);
        transportModeProviderRecyclerView.setAdapter(transportModeAdapter);
    }

    private void setPreferBikeNetworkChecked(final boolean checked) {
        preferBikeNetworkCheckBox.setChecked(checked);
    }

    /**
     * When every mode is selected, the per-mode list is hidden because the single checkbox covers
     * it. Clearing the checkbox shows the list again.
     */
    private void setAllTransportModeSelected(final boolean selected) {
        allTransportModeCheckBox.setChecked(selected);
        transportModeProviderRecyclerView.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    private void setAllTransitProviderSelected(final boolean selected) {
        allTransitCheckBox.setChecked(selected);
        // Mirrors the transport mode case: with every provider selected, the provider list is
        // GONE, otherwise VISIBLE.
        transitProviderRecyclerView.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    private boolean hasProviderOptionFlag() {
        return hasToDisplayProviderOption == 0;
    }

    /**
     * An integer value of 0 means the mode option is displayed. Any other value hides it.
     */
    private boolean hasModeOptionFlag() {
        return hasToDisplayModeOption == 0;
    }

    /**
     * render can run many times, but the flag set in onCreate and onCreateView lets this body run
     * only once per created view.
     */
    private void setupSeekBars() {
        if(needsSeekBarSetup) {
            needsSeekBarSetup = false;

            // A single touch listener instance is shared by all three bars.
            final View.OnTouchListener touchListener = clickListenerFactory.createTouchListener();
            bikeMaximumDistanceSeekBar.setOnTouchListener(touchListener);
            walkingMaximumDistanceSeekBar.setOnTouchListener(touchListener);
            carMaximumDistanceSeekBar.setOnTouchListener(touchListener);

            // Seek bar progress starts at zero, so the range is offset by the minimum distance
            bikeMaximumDistanceSeekBar.setMax(planTripOptionPresenter.getMaxBikeDistance() - planTripOptionPresenter.getMinBikeDistance());
            // Example: if the presenter gives a minimum of 100 and a maximum of 2000, the bar's
            // max is 1900. Progress 0 then stands for 100 and progress 1900 for 2000.
            walkingMaximumDistanceSeekBar.setMax(planTripOptionPresenter.getMaxWalkingDistance() - planTripOptionPresenter.getMinWalkingDistance());
            carMaximumDistanceSeekBar.setMax(planTripOptionPresenter.getMaxCarDistance() - planTripOptionPresenter.getMinCarDistance());

            // The presenter must also implement the bike, walking and car callback interfaces.
            // Otherwise these casts throw ClassCastException at the first render.
            bikeMaximumDistanceSeekBar.setOnSeekBarChangeListener(seekBarChangedListenerFactory.createBikeDistanceListener((BikeDistanceSeekBarChangedCallback) planTripOptionPresenter, planTripOptionPresenter.getBikeDistanceSeekBarSettings()));
            walkingMaximumDistanceSeekBar.setOnSeekBarChangeListener(seekBarChangedListenerFactory.createWalkingDistanceListener((WalkingDistanceSeekBarChangedCallback) planTripOptionPresenter, planTripOptionPresenter.getWalkingDistanceSeekBarSettings()));
            carMaximumDistanceSeekBar.setOnSeekBarChangeListener(seekBarChangedListenerFactory.createCarDistanceListener((CarDistanceSeekBarChangedCallback) planTripOptionPresenter, planTripOptionPresenter.getCarDistanceSeekBarSettings()));
        }
    }

    /**
     * The TransportOptionType picked from the hosting activity's class sets the title and the
     * visibility of each section, the reset button and the separator. render may later override
     * the transit and provider sections.
     */
    private void updateOptionVisibility() {
        final TransportOptionType optionType = TransportOptionType.fromActivity(getActivity().getClass());
        this.optionTitle.setText(optionType.getOptionTitle());
        this.travelModeContainer.setVisibility(optionType.getTravelOptionVisibility());
        this.transitContainer.setVisibility(optionType.getTransitOptionVisibility());
        this.transitProviderContainer.setVisibility(optionType.getProviderOptionVisibility());
        this.bicyclingContainer.setVisibility(optionType.getBicycleOptionVisibility());
        this.drivingContainer.setVisibility(optionType.getCarOptionVisibility());
        this.walkingContainer.setVisibility(optionType.getWalkingOptionVisibility());
        this.resetButton.setVisibility(optionType.getResetVisibility());
        this.blankSeparator.setVisibility(optionType.getBlankSeparatorVisibility());
    }

    @Override public List<String> getTransitProviderNames() {
        return Arrays.asList(getResources().getStringArray(R.array.generated__transit_providers));
    }

    /**
     * Seek bar setup runs first so each bar's max is already set before setProgress is called
     * below. SeekBar clamps progress to its max, which is 100 by default.
     */
    @Override public void render(final PlanTripOptionViewModel model) {
        this.setupSeekBars();

        final FragmentActivity activity = getActivity();

        final TravelModeOptionTypeAdapter travelModeOptionTypeAdapter = model.getTravelModeOptionTypeAdapter();
        final WalkingSpeedTypeAdapter walkingSpeedTypeAdapter = model.getWalkingSpeedTypeAdapter();
        final BikeSpeedTypeAdapter bikeSpeedTypeAdapter = model.getBikeSpeedTypeAdapter();
        final StopToPlaceCarTypeAdapter stopToPlaceCarTypeAdapter = model.getStopToPlaceCarTypeAdapter();
        final StopToPlaceCarTypeAdapter stopToPlaceBicycleTypeAdapter = model.getStopToPlaceBicycleTypeAdapter();
        // The option type is resolved again from the activity class, the same way
        // updateOptionVisibility resolves it.
        final TransportOptionType optionType = TransportOptionType.fromActivity(getActivity().getClass());

        // When the option type asks for it, the selected travel mode decides whether the bike, car
        // and transit sections are shown. The same transit rule is applied to the provider section
        // too.
        if(optionType.hasToUseTravelModeTypeVisibility()) {
            travelModeOptionTypeAdapter.updateBikeVisibility(this.bicyclingContainer);
            travelModeOptionTypeAdapter.updateCarVisibility(this.drivingContainer);
            travelModeOptionTypeAdapter.updatePublicTransportVisibility(this.transitContainer);
            travelModeOptionTypeAdapter.updatePublicTransportVisibility(this.transitProviderContainer);
        }
        // These two lines run unconditionally after the block above, so the final visibility of
        // the transit and provider sections comes from the flags alone. For example, a build
        // switch of true with a model flag of false gives GONE.
        transitProviderContainer.setVisibility((hasToShowTransitProvider && model.isHasToShowTransitProvider()) ? View.VISIBLE : View.GONE);
        transitContainer.setVisibility((!model.isHasToShowTransitMode()) ? View.GONE : View.VISIBLE);

        // The same label resource serves as both the visible text and the content description.
        travelModeDescription.setText(getString(travelModeOptionTypeAdapter.getLabelRes()));
        travelModeDescription.setContentDescription(getString(travelModeOptionTypeAdapter.getLabelRes()));

        // Each speed adapter styles its three choice views. The adapters use different method
        // names, render for walking and bind for bike, for the same slow, average and fast triple.
        walkingSpeedTypeAdapter.renderSlow(walkingSpeedSlow, activity);
        walkingSpeedTypeAdapter.renderAverage(walkingSpeedAverage, activity);
        walkingSpeedTypeAdapter.renderFast(walkingSpeedSFast, activity);

        bikeSpeedTypeAdapter.bindSlow(bikeSpeedSlow, activity);
        bikeSpeedTypeAdapter.bindAverage(bikeSpeedAverage, activity);
        bikeSpeedTypeAdapter.bindFast(bikeSpeedSFast, activity);

        stopToPlaceCarTypeAdapter.bindParkToStop(carParkAtStop, activity);
        stopToPlaceCarTypeAdapter.bindParkToPark(carParkAtPark, activity);
        stopToPlaceCarTypeAdapter.bindParkToGreenP(carGreenP, activity);

        // Bicycle parking uses the same adapter type as car parking but has no green P choice, so
        // only two views are bound.
        stopToPlaceBicycleTypeAdapter.bindParkToStop(bicycleParkAtStop, activity);
        stopToPlaceBicycleTypeAdapter.bindParkToPark(bicycleParkAtPark, activity);

        // Both lists are rebuilt on every render.
        setupTransitProviderList(model.getTransitProviderEntities());
        setupTransportModeList(model.getTransportModeEntities());

        // Applied after the lists are rebuilt, so a full selection hides the freshly built list.
        setAllTransportModeSelected(model.isAllTransportModeChecked());
        setAllTransitProviderSelected(model.isAllTransitProviderChecked());
        travelModeAdapter.setSelectedOption(model.getTravelModeOptionTypeAdapter());

        // The checkboxes are set programmatically here. Their handlers are OnClick bindings, so
        // these calls do not send the values back to the presenter.
        setPreferBikeNetworkChecked(model.isPreferBikeOnNetworkClicked());
        setTakeBikeOnTransitChecked(model.isTakeBikeOnTransitClicked());

        // A negative distance leaves the text and bar untouched. Example: a bike max of 1500 with
        // a minimum of 100 shows formatDistance(1500) and sets progress to 1400. The description
        // becomes the bike prefix followed by that same text.
        if (model.getBikeMaxDistance() >= 0) {
            bikeMaxDistanceTextView.setText(planTripOptionPresenter.formatDistance(model.getBikeMaxDistance()));
            updateSeekBar(bikeMaximumDistanceSeekBar,
                prefixContentDescriptionMaximumBikeDistance + bikeMaxDistanceTextView.getText(),
                model.getBikeMaxDistance() - planTripOptionPresenter.getMinBikeDistance());
        }

        if (model.getCarMaxDistance() >= 0) {
            carMaxDistanceTextView.setText(planTripOptionPresenter.formatDistance(model.getCarMaxDistance()));
            updateSeekBar(carMaximumDistanceSeekBar,
                prefixContentDescriptionMaximumDrivingDistance + carMaxDistanceTextView.getText(),
                model.getCarMaxDistance() - planTripOptionPresenter.getMinCarDistance());
        }

        if (model.getWalkMaxDistance() >= 0) {
            walkingMaxDistanceTextView.setText(planTripOptionPresenter.formatDistance(model.getWalkMaxDistance()));
            updateSeekBar(walkingMaximumDistanceSeekBar,
                prefixContentDescriptionMaximumWalkingDistance + walkingMaxDistanceTextView.getText(),
                model.getWalkMaxDistance() - planTripOptionPresenter.getMinWalkingDistance());
        }

        // The switch is bound with OnCheckedChanged, and setChecked triggers that listener when
        // the state actually changes. Rendering a new value therefore calls onAccessibilityChecked
        // and presenter.setAccessible with it.
        selectAccessibility.setChecked(model.isAccessible());
    }

    @Override public List<String> getTransportModeNames() {
        return Arrays.asList(getResources().getStringArray(R.array.generated__transport_mode));
    }

    /**
     * Both visibility answers come from build-time integer resources, not from the model.
     */
    @Override public boolean isProviderOptionVisible() { return hasProviderOptionFlag(); }

    @Override public boolean isModeOptionVisible() { return hasModeOptionFlag(); }

    /**
     * These public hooks let outside code reset or refresh options without reaching the presenter
     * directly.
     */
    public void resetPresenterOptions() {
        planTripOptionPresenter.resetOptions();
    }

    public void refreshPresenterOptions() {
        planTripOptionPresenter.refreshOptions();
    }

    @OnCheckedChanged(R.id.plan_trip_accessibility) public void onAccessibilityChecked(final boolean checked) {
        planTripOptionPresenter.setAccessible(checked);
    }

    /**
     * The OnClick handler fires after the checkbox has toggled, so isChecked gives the new state.
     * The list visibility changes only when render is called again.
     */
    @OnClick(R.id.option_transit_provider_checkbox_all) public void onAllTransitProviderChecked() {
        final boolean checked = allTransitCheckBox.isChecked();
        planTripOptionPresenter.setAllTransitProvidersSelected(checked);
    }

    @OnClick(R.id.plan_trip_option_transit_checkbox_all) public void onAllTransportModeChecked() {
        final boolean checked = allTransportModeCheckBox.isChecked();
        planTripOptionPresenter.setAllTransportModesSelected(checked);
    }

    /**
     * The parking and speed handlers change no widget themselves. They only pass the choice to the
     * presenter.
     */
    @OnClick(R.id.plan_trip_option_bicycle_park_at_park) public void onBicycleParkAtParkClicked() {
        planTripOptionPresenter.selectBicycleParkAtPark();
    }

    @OnClick(R.id.plan_trip_option_bicycle_drop_off_stop) public void onBicycleParkAtStopClicked() {
        planTripOptionPresenter.selectBicycleParkAtStop();
    }

    @OnClick(R.id.plan_trip_option_bike_speed_average) public void onBikeSpeedAverageClicked() {
        planTripOptionPresenter.selectBikeSpeedAverage();
    }

    @OnClick(R.id.plan_trip_option_bike_speed_fast) public void onBikeSpeedFastClicked() {
        planTripOptionPresenter.selectBikeSpeedFast();
    }

    @OnClick(R.id.plan_trip_option_bike_speed_slow) public void onBikeSpeedSlowClicked() {
        planTripOptionPresenter.selectBikeSpeedSlow();
    }

    /**
     * Injection must come first because every following call uses the injected presenter. The
     * EMPTY adapters give the fields a value until the first render builds real ones.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        transitProviderAdapter = TransitProviderAdapter.EMPTY;
        transportModeAdapter = TransportModeAdapter.EMPTY;
        // The presenter is initialized and its options prepared before this fragment is attached
        // as its view.
        planTripOptionPresenter.initialize();
        planTripOptionPresenter.prepareOptions();
        planTripOptionPresenter.attachView(this);
        needsSeekBarSetup = true;
    }

    /**
     * The layout must be bound before any view field is touched. Resetting the flag makes the next
     * render install listeners on this new view's seek bars.
     */
    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_plan_trip_option, container, false);
        ButterKnife.bind(this, view);
        needsSeekBarSetup = true;

        // The travel-mode grid gets a new adapter built from the activity, the presenter and the
        // mode provider. Expanding the grid lets it take its full content height.
        travelModeAdapter = adapterFactory.createTravelModeAdapter(getActivity(), planTripOptionPresenter, travelModeProvider);

        transportModeGridLayout.setExpanded(true);
        transportModeGridLayout.setAdapter(travelModeAdapter);

        // The container uses the same kind of touch listener from the factory as the seek bars.
        optionContainer.setOnTouchListener(clickListenerFactory.createTouchListener());

        // The accessibility icon starts with the DISABLED drawable type, tinted with SRC_IN mode.
        circularIconProvider.applySmallIcon(accessibleIcon, null, AccessibilityDrawableType.DISABLED, PorterDuff.Mode.SRC_IN);

        // Section visibility is set here once per view. render may later change some of it.
        updateOptionVisibility();

        return view;
    }

    @OnClick(R.id.plan_trip_option_driving_green_p) public void onGreenPClicked() {
        planTripOptionPresenter.selectCarGreenP();
    }

    @OnClick(R.id.plan_trip_option_driving_park_at_park) public void onParkArParkClicked() {
        planTripOptionPresenter.selectCarParkAtPark();
    }

    @OnClick(R.id.plan_trip_option_driving_drop_off_stop) public void onParkAtStopClicked() {
        planTripOptionPresenter.selectCarParkAtStop();
    }

    /**
     * As with the other checkboxes, the value read here is the state after the click.
     */
    @OnClick(R.id.plan_trip_bike_option_prefer_bike_network_checkbox) public void onPreferBikeClicked() {
        final boolean checked = preferBikeNetworkCheckBox.isChecked();
        planTripOptionPresenter.setPreferBikeNetwork(checked);
    }

    /**
     * Stored preferences are cleared before the presenter resets, in that order.
     */
    @OnClick(R.id.plan_trip_option_reset) public void onResetPlanTripOption() {
        planTripPreference.clearPreferences();
        resetPresenterOptions();
    }

    /**
     * Each time the fragment resumes, the presenter is told as well.
     */
    @Override public void onResume() {
        super.onResume();
        planTripOptionPresenter.resume();
    }

    /**
     * Forwards the checkbox state after the click.
     */
    @OnClick(R.id.plan_trip_bike_option_take_bike_on_transit_checkbox) public void onTakeBikeOnTransitClicked() {
        final boolean checked = takeBikeOnTransitCheckBox.isChecked();
        planTripOptionPresenter.setTakeBikeOnTransit(checked);
    }

    @OnClick(R.id.plan_trip_option_walking_speed_average) public void onWalkingSpeedAverageClicked() {
        planTripOptionPresenter.selectWalkingSpeedAverage();
    }

    /**
     * The walking speed handlers mirror the bike speed ones: they only pass the selected speed to
     * the presenter.
     */
    @OnClick(R.id.plan_trip_option_walking_speed_fast) public void onWalkingSpeedFastClicked() {
        planTripOptionPresenter.selectWalkingSpeedFast();
    }

    @OnClick(R.id.plan_trip_option_walking_speed_slow) public void onWalkingSpeedSlowClicked() {
        planTripOptionPresenter.selectWalkingSpeedSlow();
    }
}
