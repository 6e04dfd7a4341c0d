/*
 * One step of a public-transport section between two points, with an int distance and a geometry
 * string left undecoded.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultSectionStepResponse {

    @SerializedName("Departure")
    public TripResultPointResponse departure;

    @SerializedName("Arrival")
    public TripResultPointResponse arrival;

    @SerializedName("Distance")
    public int distance;

    @SerializedName("Geometry")
    public String geometry;
}
