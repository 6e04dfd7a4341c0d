/*
 * Trip point fetched by id, with its place, a list of categories and a list of public attributes.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripPointByIdResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    /**
     * Boxed Double and Integer here, unlike the primitives of TripPointResponse, let a missing key
     * stay null instead of turning into 0, so readers must null-check before unboxing.
     */
    @SerializedName("Latitude")
    public Double latitude;

    @SerializedName("Longitude")
    public Double longitude;

    @SerializedName("PointType")
    public Integer pointType;

    @SerializedName("CategoryId")
    public Integer categoryId;

    @SerializedName("Place")
    public PlaceResponse place;

    @SerializedName("Categories")
    public List<CategoryResponse> categories;

    @SerializedName("PublicAttributes")
    public List<PlacePublicAttributesResponse> publicAttributes;
}
