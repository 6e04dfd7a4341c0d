package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Slow, average and fast speed values for walking and for cycling, each read as an int.
 */
public class TripPlannerSpeedValuesResponse {

    /**
     * Any missing key reads as 0, so a speed of 0 may mean the server did not send it.
     */
    @SerializedName("SlowWalkSpeedValue")
    public int slowWalkSpeedValue;

    @SerializedName("AverageWalkSpeedValue")
    public int averageWalkSpeedValue;

    @SerializedName("FastWalkSpeedValue")
    public int fastWalkSpeedValue;

    @SerializedName("SlowBikeSpeedValue")
    public int slowBikeSpeedValue;

    @SerializedName("AverageBikeSpeedValue")
    public int averageBikeSpeedValue;

    @SerializedName("FastBikeSpeedValue")
    public int fastBikeSpeedValue;
}
