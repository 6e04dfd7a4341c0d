/*
 * Gson model of a stop nested in a stop-detail trip point: identity, position, transport mode and
 * code, with its amenities, accessibility and the lines it carries next passing times for.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StopDataResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("TransportMode")
    public int transportMode;

    @SerializedName("Code")
    public String code;

    @SerializedName("Amenities")
    public List<AmenitiesResponse> amenities;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;

    /**
     * Object and list fields stay null when their key is absent; primitives such as id read as 0.
     */
    @SerializedName("Lines")
    public List<LineNextPassingTimeListResponse> lines;
}
