/*
 * initialize builds the three distance settings from configuration and must run before any
 * distance getter. attachView gives the view that render() needs, and resume or refreshOptions
 * draw it. Each setter funnels into set(), which writes a preference and renders only when the
 * value differs from the stored one, while the provider and mode callbacks always write and
 * render. render() reads every option back from PlanTripPreference, plus two visibility flags from
 * the view, into a new PlanTripOptionViewModel. Only the provider and mode lists are held in
 * memory: they are built once from the view's names and reused until prepareOptions empties them.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.StopToPlaceCarType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.WalkingSpeedType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.PlanTripOptionViewModel;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.model.mapper.TransportModeMapper;
import fr.ixsator.product.presentation.view.PlanTripOptionView;
import fr.ixsator.product.presentation.view.adapter.type.BikeSpeedTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.StopToPlaceCarTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.WalkingSpeedTypeAdapter;
import fr.ixsator.product.presentation.view.callback.BikeDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.CarDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.TransitProviderSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TransportModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TravelModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.WalkingDistanceSeekBarChangedCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The trip planning options. Every choice is written to the plan trip preferences, which the trip
 * search reads, and the options are rendered again from them. Distances run from the configured
 * minimum to the configured maximum in steps of the configured gap.
 */
public class PlanTripOptionPresenter implements TravelModeSelectedCallback, TransitProviderSelectedCallback,
        TransportModeSelectedCallback, BikeDistanceSeekBarChangedCallback, WalkingDistanceSeekBarChangedCallback,
        CarDistanceSeekBarChangedCallback {

    /** The bounds of a distance seek bar, in metres. */
    public static class DistanceSeekBarSettings {
        private final int minDistance;
        private final int maxDistance;
        /**
         * Zero or negative makes toDistance use the progress unrounded.
         */
        private final int gapDistance;

        public DistanceSeekBarSettings(int minDistance, int maxDistance, int gapDistance) {
            this.minDistance = minDistance;
            this.maxDistance = maxDistance;
            this.gapDistance = gapDistance;
        }

        public int getMinDistance() {
            return minDistance;
        }

        public int getMaxDistance() {
            return maxDistance;
        }

        /** A seek bar progress as a distance: the minimum plus whole gaps. */
        public int toDistance(int progress) {
            // Progress is rounded to the nearest whole number of gaps before the minimum is added;
            // e.g. minimum 100, gap 50, progress 120 gives round(2.4)=2, 2*50=100, so 200, and
            // progress 125 gives round(2.5)=3, so 250. A gap of zero or less adds the raw progress
            // instead, which also avoids dividing by zero.
            return minDistance + (gapDistance > 0 ? Math.round((float) progress / gapDistance) * gapDistance : progress);
        }
    }

    private final TransportModeMapper transportModeMapper;
    private final PlanTripOptionModelBuildStrategy strategy;
    private final TransitProvidersMapper transitProvidersMapper;
    private final PlanTripPreference preference;
    private final AppSettingsConfiguration configuration;
    private final UnitProvider unitProvider;

    private PlanTripOptionView<PlanTripOptionViewModel> view;
    /**
     * Null until initialize() runs; the min and max getters read through these.
     */
    private DistanceSeekBarSettings walkingDistanceSettings;
    private DistanceSeekBarSettings bikeDistanceSettings;
    private DistanceSeekBarSettings carDistanceSettings;
    /**
     * Built from the view's names at the first render after prepareOptions; an empty list means
     * not built yet.
     */
    private List<TransitProviderEntity> transitProviders = new ArrayList<>();
    private List<TransportModeEntity> transportModes = new ArrayList<>();

    public PlanTripOptionPresenter(TransportModeMapper transportModeMapper, PlanTripOptionModelBuildStrategy strategy,
                                   TransitProvidersMapper transitProvidersMapper, PlanTripPreference preference,
                                   AppSettingsConfiguration configuration, UnitProvider unitProvider) {
        this.transportModeMapper = transportModeMapper;
        this.strategy = strategy;
        this.transitProvidersMapper = transitProvidersMapper;
        this.preference = preference;
        this.configuration = configuration;
        this.unitProvider = unitProvider;
    }

    public void initialize() {
        // Each distance kind reads its own minimum, maximum and gap from configuration.
        walkingDistanceSettings = new DistanceSeekBarSettings(configuration.getInt(R.integer.generated__config_walking_min_distance),
                configuration.getInt(R.integer.generated__config_walking_max_distance), configuration.getInt(R.integer.generated__config_walking_gap_distance));
        bikeDistanceSettings = new DistanceSeekBarSettings(configuration.getInt(R.integer.generated__config_bike_min_distance),
                configuration.getInt(R.integer.generated__config_bike_max_distance), configuration.getInt(R.integer.generated__config_bike_gap_distance));
        carDistanceSettings = new DistanceSeekBarSettings(configuration.getInt(R.integer.generated__config_car_min_distance),
                configuration.getInt(R.integer.generated__config_car_max_distance), configuration.getInt(R.integer.generated__config_car_gap_distance));
    }

    /** The provider and mode lists are built again, from the view's names, at the next render. */
    public void prepareOptions() {
        // New lists are assigned, so a view model rendered earlier keeps the lists it was given.
        transitProviders = new ArrayList<>();
        transportModes = new ArrayList<>();
    }

    public void attachView(PlanTripOptionView<PlanTripOptionViewModel> view) {
        this.view = view;
    }

    public void resume() {
        // Draws from the stored preferences; before attachView this does nothing.
        render();
    }

    public void refreshOptions() {
        prepareOptions();
        render();
    }

    public void resetOptions() {
        // Clearing first, then emptying the lists, makes the rebuilt check states come from the
        // cleared preferences: with no saved set or flag, every mode is unchecked and a provider
        // is checked only if it has no server ids.
        preference.clearPreferences();
        refreshOptions();
    }

    public String formatDistance(int meters) {
        return unitProvider.formatDistance(meters);
    }

    public int getMinWalkingDistance() {
        // initialize() must have run; the settings field is null before that.
        return walkingDistanceSettings.getMinDistance();
    }

    public int getMaxWalkingDistance() {
        return walkingDistanceSettings.getMaxDistance();
    }

    public int getMinBikeDistance() {
        return bikeDistanceSettings.getMinDistance();
    }

    public int getMaxBikeDistance() {
        return bikeDistanceSettings.getMaxDistance();
    }

    public int getMinCarDistance() {
        return carDistanceSettings.getMinDistance();
    }

    public int getMaxCarDistance() {
        return carDistanceSettings.getMaxDistance();
    }

    public DistanceSeekBarSettings getWalkingDistanceSeekBarSettings() {
        return walkingDistanceSettings;
    }

    public DistanceSeekBarSettings getBikeDistanceSeekBarSettings() {
        return bikeDistanceSettings;
    }

    public DistanceSeekBarSettings getCarDistanceSeekBarSettings() {
        return carDistanceSettings;
    }

    /**
     * Like every setter here, the value goes through set(), so choosing the value already stored
     * neither writes nor renders.
     */
    public void setAccessible(boolean accessible) {
        set(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, accessible);
    }

    public void setPreferBikeNetwork(boolean preferBikeNetwork) {
        set(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, preferBikeNetwork);
    }

    public void setTakeBikeOnTransit(boolean takeBikeOnTransit) {
        set(PlanTripPreferenceType.TAKE_BIKE_ON_TRANSIT, takeBikeOnTransit);
    }

    /**
     * The stored speed is the enum's getSpeed() number, which render maps back with
     * WalkingSpeedType.fromSpeed.
     */
    public void selectWalkingSpeedSlow() {
        set(PlanTripPreferenceType.WALKING_SPEED, WalkingSpeedType.SLOW.getSpeed());
    }

    public void selectWalkingSpeedAverage() {
        set(PlanTripPreferenceType.WALKING_SPEED, WalkingSpeedType.AVERAGE.getSpeed());
    }

    public void selectWalkingSpeedFast() {
        set(PlanTripPreferenceType.WALKING_SPEED, WalkingSpeedType.FAST.getSpeed());
    }

    /**
     * Bike speed is stored as BikeSpeedType.getValue() and read back through
     * BikeSpeedType.fromValue in render.
     */
    public void selectBikeSpeedSlow() {
        set(PlanTripPreferenceType.BIKE_SPEED, BikeSpeedType.SLOW.getValue());
    }

    public void selectBikeSpeedAverage() {
        set(PlanTripPreferenceType.BIKE_SPEED, BikeSpeedType.AVERAGE.getValue());
    }

    public void selectBikeSpeedFast() {
        set(PlanTripPreferenceType.BIKE_SPEED, BikeSpeedType.FAST.getValue());
    }

    /** The car park mode is kept as a flag: true to park at the stop, false to park in a car park. */
    public void selectCarParkAtStop() {
        set(PlanTripPreferenceType.CAR_PARK_MODE, true);
    }

    /**
     * Same flag as selectCarParkAtStop, set false, which render shows as PARK_TO_PARK.
     */
    public void selectCarParkAtPark() {
        set(PlanTripPreferenceType.CAR_PARK_MODE, false);
    }

    /** A park-and-ride is a car park: the preferences keep no separate value for it. */
    public void selectCarGreenP() {
        set(PlanTripPreferenceType.CAR_PARK_MODE, false);
    }

    /**
     * Bike parking uses the same flag scheme under BIKE_PARK_MODE, and render maps it to the same
     * StopToPlaceCarType values.
     */
    public void selectBicycleParkAtStop() {
        set(PlanTripPreferenceType.BIKE_PARK_MODE, true);
    }

    public void selectBicycleParkAtPark() {
        set(PlanTripPreferenceType.BIKE_PARK_MODE, false);
    }

    public void setAllTransitProvidersSelected(boolean selected) {
        // Only the in-memory entities change here; onSelectionChanged then writes them and
        // renders. Before the first render the list is empty, so this stores an empty set with the
        // all flag true.
        for (TransitProviderEntity provider : transitProviders) {
            provider.setChecked(selected);
        }
        onSelectionChanged();
    }

    public void setAllTransportModesSelected(boolean selected) {
        // As for providers: the entities change first, then onTransportModeSelected saves and
        // renders.
        for (TransportModeEntity mode : transportModes) {
            mode.setChecked(selected);
        }
        onTransportModeSelected();
    }

    /** The checked providers' server ids are kept, and "all" when each provider is checked. */
    @Override
    public void onSelectionChanged() {
        // Writes directly instead of through set(), so the preferences are written and the options
        // rendered even when nothing changed. E.g. provider A with ids {1,2} checked and B with
        // {3} unchecked stores {1,2} and all=false; an empty list stores an empty set with
        // all=true.
        Set<String> ids = new HashSet<>();
        boolean all = true;
        for (TransitProviderEntity provider : transitProviders) {
            if (provider.isChecked()) {
                ids.addAll(provider.getTransitProviderServerIds());
            } else {
                all = false;
            }
        }
        preference.setValue(PlanTripPreferenceType.TRANSIT_PROVIDER, ids);
        preference.setValue(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, all);
        render();
    }

    /** The checked modes' codes are kept, and "all" when each mode is checked. */
    @Override
    public void onTransportModeSelected() {
        // Stores each checked mode's name as the view gave it, which buildLists later matches with
        // contains; all stays true for an empty list.
        Set<String> codes = new HashSet<>();
        boolean all = true;
        for (TransportModeEntity mode : transportModes) {
            if (mode.isChecked()) {
                codes.add(mode.getTransportModeName());
            } else {
                all = false;
            }
        }
        preference.setValue(PlanTripPreferenceType.TRANSPORT_MODE, codes);
        preference.setValue(PlanTripPreferenceType.TRANSPORT_MODE_ALL, all);
        render();
    }

    /**
     * The travel mode is stored by its option type's id, which render turns back with
     * TravelModeOptionTypeAdapter.fromTypeId.
     */
    @Override
    public void onTravelModeSelected(TravelModeOptionTypeAdapter travelMode) {
        set(PlanTripPreferenceType.TRAVEL_MODE, travelMode.getOptionType().getId());
    }

    /**
     * The distance is stored as received; no rounding through DistanceSeekBarSettings happens
     * here.
     */
    @Override
    public void onWalkingDistanceChanged(int distance) {
        set(PlanTripPreferenceType.WALKING_DISTANCE, distance);
    }

    @Override
    public void onBikeDistanceChanged(int distance) {
        set(PlanTripPreferenceType.BIKE_DISTANCE, distance);
    }

    @Override
    public void onCarDistanceChanged(int distance) {
        set(PlanTripPreferenceType.CAR_DISTANCE, distance);
    }

    /**
     * Rendering sets the screen's controls, whose listeners hand the same values back: an unchanged
     * value is neither written nor rendered again.
     */
    private void set(PlanTripPreferenceType type, Object value) {
        // The stored value is read with the new value's own class, so an Integer is compared with
        // an Integer and a Boolean with a Boolean. An absent preference read as null never equals
        // the value, so the first choice is always written; value itself must not be null.
        if (!value.equals(preference.getPreference(type, value.getClass()))) {
            preference.setValue(type, value);
            render();
        }
    }

    private int intPreference(PlanTripPreferenceType type) {
        Integer value = preference.getPreference(type, Integer.class);
        // -1 marks an unset preference and goes as is to the adapters and the distance fields of
        // the view model.
        return value == null ? -1 : value;
    }

    private boolean booleanPreference(PlanTripPreferenceType type) {
        // A missing flag reads as false.
        return Boolean.TRUE.equals(preference.getPreference(type, Boolean.class));
    }

    @SuppressWarnings("unchecked")
    private Set<String> setPreference(PlanTripPreferenceType type) {
        Set<String> value = preference.getPreference(type, Set.class);
        // A missing set reads as a new empty set; a set that is found is returned as stored.
        return value == null ? new HashSet<String>() : value;
    }

    private void buildLists() {
        // Built only while empty, so check states are read from the preferences once per
        // prepareOptions and then kept in the entities. A provider is checked when the all flag is
        // set or every one of its server ids was saved; e.g. saved {1,2} checks a provider with
        // {1,2} but not one with {2,3}.
        if (transitProviders.isEmpty()) {
            Set<String> selected = setPreference(PlanTripPreferenceType.TRANSIT_PROVIDER);
            boolean all = booleanPreference(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL);
            transitProviders = transitProvidersMapper.translate(view.getTransitProviderNames());
            for (TransitProviderEntity provider : transitProviders) {
                provider.setChecked(all || selected.containsAll(provider.getTransitProviderServerIds()));
            }
        }
        if (transportModes.isEmpty()) {
            Set<String> selected = setPreference(PlanTripPreferenceType.TRANSPORT_MODE);
            boolean all = booleanPreference(PlanTripPreferenceType.TRANSPORT_MODE_ALL);
            // Modes are appended to the current list, which is empty here; each takes its type
            // from its code and is checked by the all flag or by its name having been saved.
            for (String name : view.getTransportModeNames()) {
                transportModes.add(new TransportModeEntity(TransportModeType.fromCode(name), name, all || selected.contains(name)));
            }
        }
    }

    private void render() {
        // Without a view nothing is built, because buildLists needs the view for the names.
        if (view == null) {
            return;
        }
        buildLists();
        // Both park mode entries map true to PARK_TO_STOP and false or missing to PARK_TO_PARK;
        // the bike entry reuses StopToPlaceCarType.
        view.render(new PlanTripOptionViewModel(
                TravelModeOptionTypeAdapter.fromTypeId(intPreference(PlanTripPreferenceType.TRAVEL_MODE)),
                WalkingSpeedTypeAdapter.fromType(WalkingSpeedType.fromSpeed(intPreference(PlanTripPreferenceType.WALKING_SPEED))),
                BikeSpeedTypeAdapter.fromType(BikeSpeedType.fromValue(intPreference(PlanTripPreferenceType.BIKE_SPEED))),
                StopToPlaceCarTypeAdapter.fromType(booleanPreference(PlanTripPreferenceType.CAR_PARK_MODE) ? StopToPlaceCarType.PARK_TO_STOP : StopToPlaceCarType.PARK_TO_PARK),
                StopToPlaceCarTypeAdapter.fromType(booleanPreference(PlanTripPreferenceType.BIKE_PARK_MODE) ? StopToPlaceCarType.PARK_TO_STOP : StopToPlaceCarType.PARK_TO_PARK),
                intPreference(PlanTripPreferenceType.WALKING_DISTANCE),
                intPreference(PlanTripPreferenceType.BIKE_DISTANCE),
                intPreference(PlanTripPreferenceType.CAR_DISTANCE),
                booleanPreference(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK),
                booleanPreference(PlanTripPreferenceType.TAKE_BIKE_ON_TRANSIT),
                booleanPreference(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY),
                view.isModeOptionVisible(),
                view.isProviderOptionVisible(),
                transitProviders,
                transportModes));
    }
}
