/*
 * Gathers every trip-planning option into one object filled once through a fifteen-argument
 * constructor and read back by getters. Most settings are boxed types, so null stands for an
 * option left unset. The nested ParkOptions carries the park choice used twice, once for cars and
 * once for bikes. Each list, set or array filter comes with a boolean that says whether the filter
 * is ignored. Nothing here checks that a flag and its filter agree.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TravelModeType;

import java.util.List;
import java.util.Set;

/**
 * The options a trip is planned with: travel modes, distances and speeds, bike and car choices,
 * the operators and transport modes allowed (unless all are), and accessibility.
 */
public class PlanTripOption {

    /** Whether to stop and leave the car or bike at a car park of the given category (or any). */
    public static class ParkOptions {

        /**
         * Boxed, so it may be null. Unboxing the result of isStopToPlace without a null check
         * throws NullPointerException.
         */
        private final Boolean stopToPlace;
        /**
         * Null is allowed and is stored as given.
         */
        private final Integer parkCategory;

        public ParkOptions(final Boolean stopToPlace, final Integer parkCategory) {
            this.stopToPlace = stopToPlace;
            this.parkCategory = parkCategory;
        }

        public Boolean isStopToPlace() {
            return stopToPlace;
        }

        public Integer getParkCategory() {
            return parkCategory;
        }
    }

    /**
     * The caller's array is kept, and getTravelModes returns that same array, so writing into it
     * changes this option.
     */
    private final TravelModeType[] travelModes;
    /**
     * The five distance and speed settings are consecutive Integers in the constructor. Mixing
     * their order compiles silently.
     */
    private final Integer maxWalkDistance;
    private final Integer walkSpeed;
    private final Integer maxCarDistance;
    private final Integer maxBikeDistance;
    private final Integer bikeSpeed;
    private final Boolean bikeOnBoard;
    private final Boolean preferBikeNetwork;
    private final List<String> operatorIds;
    /**
     * Stored independently of operatorIds. Setting it does not clear or check the list.
     */
    private final boolean operatorFilterIgnored;
    private final Set<String> authorizedModes;
    /**
     * Like operatorFilterIgnored, this flag is kept apart from authorizedModes and is not checked
     * against it.
     */
    private final boolean authorizedModesIgnored;
    private final ParkOptions carParkOptions;
    private final ParkOptions bikeParkOptions;
    /**
     * A free-form string, passed through without parsing.
     */
    private final String accessibility;

    /**
     * Every argument is stored as passed, with no defaults applied and no null checks.
     */
    public PlanTripOption(final TravelModeType[] travelModes, final Integer maxWalkDistance, final Integer walkSpeed,
            final Integer maxCarDistance, final Integer maxBikeDistance, final Integer bikeSpeed,
            final Boolean bikeOnBoard, final Boolean preferBikeNetwork, final List<String> operatorIds,
            final boolean operatorFilterIgnored, final Set<String> authorizedModes,
            final boolean authorizedModesIgnored, final ParkOptions carParkOptions,
            final ParkOptions bikeParkOptions, final String accessibility) {
        this.travelModes = travelModes;
        this.maxWalkDistance = maxWalkDistance;
        this.walkSpeed = walkSpeed;
        this.maxCarDistance = maxCarDistance;
        this.maxBikeDistance = maxBikeDistance;
        this.bikeSpeed = bikeSpeed;
        this.bikeOnBoard = bikeOnBoard;
        this.preferBikeNetwork = preferBikeNetwork;
        this.operatorIds = operatorIds;
        this.operatorFilterIgnored = operatorFilterIgnored;
        this.authorizedModes = authorizedModes;
        this.authorizedModesIgnored = authorizedModesIgnored;
        this.carParkOptions = carParkOptions;
        this.bikeParkOptions = bikeParkOptions;
        this.accessibility = accessibility;
    }

    public TravelModeType[] getTravelModes() {
        return travelModes;
    }

    public Integer getMaxWalkDistance() {
        return maxWalkDistance;
    }

    public Integer getWalkSpeed() {
        return walkSpeed;
    }

    public Integer getMaxCarDistance() {
        return maxCarDistance;
    }

    public Integer getMaxBikeDistance() {
        return maxBikeDistance;
    }

    public Integer getBikeSpeed() {
        return bikeSpeed;
    }

    public Boolean isBikeOnBoard() {
        return bikeOnBoard;
    }

    public Boolean isPreferBikeNetwork() {
        return preferBikeNetwork;
    }

    public List<String> getOperatorIds() {
        return operatorIds;
    }

    public boolean isOperatorFilterIgnored() {
        return operatorFilterIgnored;
    }

    public Set<String> getAuthorizedModes() {
        return authorizedModes;
    }

    public boolean isAuthorizedModesIgnored() {
        return authorizedModesIgnored;
    }

    public ParkOptions getCarParkOptions() {
        return carParkOptions;
    }

    public ParkOptions getBikeParkOptions() {
        return bikeParkOptions;
    }

    public String getAccessibility() {
        return accessibility;
    }
}
