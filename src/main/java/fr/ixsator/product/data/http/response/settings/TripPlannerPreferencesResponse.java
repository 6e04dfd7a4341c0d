/*
 * Default values of the trip planner's preferences: travel mode, walking, bike and car distances
 * and speeds, car and bike park modes, transport mode and transit provider choices, bike on
 * transit, and accessibility.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class TripPlannerPreferencesResponse {

    @SerializedName("TravelModeDefaultValue")
    public int travelModeDefaultValue;

    @SerializedName("WalkingMaxDistanceDefaultValue")
    public int walkingMaxDistanceDefaultValue;

    /**
     * Walking and bike speed defaults are strings, while TripPlannerSpeedValuesResponse holds
     * speeds as ints, so the two do not map directly onto each other.
     */
    @SerializedName("WalkingSpeedDefaultValue")
    public String walkingSpeedDefaultValue;

    @SerializedName("TransportModeAllDefaultValue")
    public boolean transportModeAllDefaultValue;

    @SerializedName("TransitProviderAllDefaultValue")
    public boolean transitProviderAllDefaultValue;

    @SerializedName("CarParkModeDefaultValue")
    public int carParkModeDefaultValue;

    @SerializedName("TakeBikeOnTransitDefaultValue")
    public boolean takeBikeOnTransitDefaultValue;

    @SerializedName("PreferBikeOnNetworkDefaultValue")
    public boolean preferBikeOnNetworkDefaultValue;

    @SerializedName("BikeMaxDistanceDefaultValue")
    public int bikeMaxDistanceDefaultValue;

    /**
     * A boolean here, while the car park mode default is an int.
     */
    @SerializedName("BikeParkModeDefaultValue")
    public boolean bikeParkModeDefaultValue;

    @SerializedName("CarMaxDistanceDefaultValue")
    public int carMaxDistanceDefaultValue;

    @SerializedName("UseTransitWithAccessibilityDefaultValue")
    public boolean useTransitWithAccessibilityDefaultValue;

    @SerializedName("BikeSpeedDefaultValue")
    public String bikeSpeedDefaultValue;
}
