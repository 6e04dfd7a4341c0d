package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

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

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName("PublicAttributes")
    public List<PlacePublicAttributesResponse> publicAttributes;

    @SerializedName("Amenities")
    public List<AmenitiesResponse> amenities;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;
}
