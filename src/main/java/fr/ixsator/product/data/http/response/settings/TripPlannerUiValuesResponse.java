/*
 * Minimum, maximum and gap distances for walking, bike and car, read as ints.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class TripPlannerUiValuesResponse {

    /**
     * Each triple is read independently; nothing here checks that the minimum is at most the
     * maximum or that the gap is positive, and a missing key yields 0.
     */
    @SerializedName("MinimumWalkingDistance")
    public int minimumWalkingDistance;

    @SerializedName("MaximumWalkingDistance")
    public int maximumWalkingDistance;

    @SerializedName("GapWalkingDistance")
    public int gapWalkingDistance;

    @SerializedName("MinimumBikeDistance")
    public int minimumBikeDistance;

    @SerializedName("MaximumBikeDistance")
    public int maximumBikeDistance;

    @SerializedName("GapBikeDistance")
    public int gapBikeDistance;

    @SerializedName("MinimumCarDistance")
    public int minimumCarDistance;

    @SerializedName("MaximumCarDistance")
    public int maximumCarDistance;

    @SerializedName("GapCarDistance")
    public int gapCarDistance;
}
