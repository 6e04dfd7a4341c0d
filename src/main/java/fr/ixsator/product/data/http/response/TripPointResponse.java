/*
 * Trip point as found in timetables: name, position, point type, street number and locality, plus
 * an optional stop, transport mode, public attributes, amenities and accessibility.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.domain.model.trippoint.PlacePublicAttributesObject;
import java.util.List;
import java.util.Map;

public class TripPointResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("PointType")
    public int pointType;

    @SerializedName("StreetNumber")
    public String streetNumber;

    @SerializedName("Locality")
    public LocalityResponse locality;

    @SerializedName("CategoryId")
    public int categoryId;

    @SerializedName("Stop")
    public StopResponse stop;

    /**
     * Integer rather than int, so an absent transport mode stays null while the other numeric
     * fields fall back to 0.
     */
    @SerializedName("TransportMode")
    public Integer transportMode;

    /**
     * Public attributes arrive here as a JSON object keyed by name and map straight onto domain
     * PlacePublicAttributesObject values, whereas TripPointByIdResponse and
     * TripPointResponseWithData read them as a list.
     */
    @SerializedName("PublicAttributes")
    public Map<String, PlacePublicAttributesObject> publicAttributes;

    @SerializedName("Amenities")
    public List<AmenitiesResponse> amenities;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;
}
