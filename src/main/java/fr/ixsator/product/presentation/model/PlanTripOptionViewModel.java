/*
 * Holds a fixed snapshot of the trip options for binding. The constructor stores each value as
 * given, the getters hand them back unchanged, and two checks work out the "all" boxes by scanning
 * the provider and mode lists. Nothing here changes after construction, so a new option state
 * needs a new instance. The lists are kept by reference, so whoever built them can still change
 * what the two checks see.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.view.adapter.type.BikeSpeedTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.StopToPlaceCarTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;
import fr.ixsator.product.presentation.view.adapter.type.WalkingSpeedTypeAdapter;

import java.util.List;

/**
 * The trip planning options as the options panel shows them: travel mode, walking and bike
 * speeds, park-and-ride choices, maximum distances (negative when not set), bike and
 * accessibility preferences, and the transit providers and transport modes with which of them are
 * kept. "All" is checked for a list when each of its entries is.
 */
public class PlanTripOptionViewModel implements Bindable, ViewModel {

    /**
     * Each adapter is kept as given and returned by its getter. The bicycle park-and-ride choice
     * uses the same adapter type as the car one, but is held in a separate field.
     */
    private final TravelModeOptionTypeAdapter travelModeOptionTypeAdapter;
    private final WalkingSpeedTypeAdapter walkingSpeedTypeAdapter;
    private final BikeSpeedTypeAdapter bikeSpeedTypeAdapter;
    private final StopToPlaceCarTypeAdapter stopToPlaceCarTypeAdapter;
    private final StopToPlaceCarTypeAdapter stopToPlaceBicycleTypeAdapter;
    /**
     * Passed through unchanged, with no range check in the constructor. A reader must handle the
     * negative "not set" case itself; for example, -1 must not be shown as a distance.
     */
    private final int walkMaxDistance;
    private final int bikeMaxDistance;
    private final int carMaxDistance;
    private final boolean preferBikeOnNetworkClicked;
    private final boolean takeBikeOnTransitClicked;
    private final boolean accessible;
    /**
     * Whether the panel shows the transit mode and provider lists. The lists themselves are stored
     * whatever these flags say.
     */
    private final boolean hasToShowTransitMode;
    private final boolean hasToShowTransitProvider;
    /**
     * Stored without copying. Both must be non-null for the "all" checks, which iterate over them.
     */
    private final List<TransitProviderEntity> transitProviderEntities;
    private final List<TransportModeEntity> transportModeEntities;

    public PlanTripOptionViewModel(TravelModeOptionTypeAdapter travelModeOptionTypeAdapter, WalkingSpeedTypeAdapter walkingSpeedTypeAdapter,
                                   BikeSpeedTypeAdapter bikeSpeedTypeAdapter, StopToPlaceCarTypeAdapter stopToPlaceCarTypeAdapter,
                                   StopToPlaceCarTypeAdapter stopToPlaceBicycleTypeAdapter, int walkMaxDistance, int bikeMaxDistance,
                                   int carMaxDistance, boolean preferBikeOnNetworkClicked, boolean takeBikeOnTransitClicked,
                                   boolean accessible, boolean hasToShowTransitMode, boolean hasToShowTransitProvider,
                                   List<TransitProviderEntity> transitProviderEntities, List<TransportModeEntity> transportModeEntities) {
        this.travelModeOptionTypeAdapter = travelModeOptionTypeAdapter;
        this.walkingSpeedTypeAdapter = walkingSpeedTypeAdapter;
        this.bikeSpeedTypeAdapter = bikeSpeedTypeAdapter;
        this.stopToPlaceCarTypeAdapter = stopToPlaceCarTypeAdapter;
        this.stopToPlaceBicycleTypeAdapter = stopToPlaceBicycleTypeAdapter;
        this.walkMaxDistance = walkMaxDistance;
        this.bikeMaxDistance = bikeMaxDistance;
        this.carMaxDistance = carMaxDistance;
        this.preferBikeOnNetworkClicked = preferBikeOnNetworkClicked;
        this.takeBikeOnTransitClicked = takeBikeOnTransitClicked;
        this.accessible = accessible;
        this.hasToShowTransitMode = hasToShowTransitMode;
        this.hasToShowTransitProvider = hasToShowTransitProvider;
        this.transitProviderEntities = transitProviderEntities;
        this.transportModeEntities = transportModeEntities;
    }

    public TravelModeOptionTypeAdapter getTravelModeOptionTypeAdapter() {
        return travelModeOptionTypeAdapter;
    }

    public WalkingSpeedTypeAdapter getWalkingSpeedTypeAdapter() {
        return walkingSpeedTypeAdapter;
    }

    public BikeSpeedTypeAdapter getBikeSpeedTypeAdapter() {
        return bikeSpeedTypeAdapter;
    }

    public StopToPlaceCarTypeAdapter getStopToPlaceCarTypeAdapter() {
        return stopToPlaceCarTypeAdapter;
    }

    public StopToPlaceCarTypeAdapter getStopToPlaceBicycleTypeAdapter() {
        return stopToPlaceBicycleTypeAdapter;
    }

    public int getWalkMaxDistance() {
        return walkMaxDistance;
    }

    public int getBikeMaxDistance() {
        return bikeMaxDistance;
    }

    public int getCarMaxDistance() {
        return carMaxDistance;
    }

    public boolean isPreferBikeOnNetworkClicked() {
        return preferBikeOnNetworkClicked;
    }

    public boolean isTakeBikeOnTransitClicked() {
        return takeBikeOnTransitClicked;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public boolean isHasToShowTransitMode() {
        return hasToShowTransitMode;
    }

    public boolean isHasToShowTransitProvider() {
        return hasToShowTransitProvider;
    }

    public List<TransitProviderEntity> getTransitProviderEntities() {
        return transitProviderEntities;
    }

    public List<TransportModeEntity> getTransportModeEntities() {
        return transportModeEntities;
    }

    /**
     * Scans the providers in order and stops at the first unchecked one. With [checked, unchecked,
     * checked] it returns false after two entries. An empty list has no unchecked entry, so it
     * returns true and the "all" box shows checked.
     */
    public boolean isAllTransitProviderChecked() {
        for (TransitProviderEntity entity : transitProviderEntities) {
            if (!entity.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for transport modes: true for an empty list or when every mode is checked, false
     * at the first unchecked one. A null list makes the loop throw a NullPointerException.
     */
    public boolean isAllTransportModeChecked() {
        for (TransportModeEntity entity : transportModeEntities) {
            if (!entity.isChecked()) {
                return false;
            }
        }
        return true;
    }
}
