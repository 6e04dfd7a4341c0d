/*
 * One search hit: a point's id, name, category, type and city, road numbering, location, merged
 * locations and highlighted text.
 */
package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.data.http.response.Geolocalization;
import java.util.Map;

public class AlgoliaPointResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("CategoryId")
    public int categoryId;

    @SerializedName("PointType")
    public int pointType;

    @SerializedName("CityName")
    public String cityName;

    @SerializedName("RoadLength")
    public int roadLength;

    /**
     * Road length and the start and end numbers are primitive ints, so they read as 0 for hits
     * that lack them.
     */
    @SerializedName("RoadStartNumber")
    public int roadStartNumber;

    @SerializedName("RoadEndNumber")
    public int roadEndNumber;

    @SerializedName("Geolocalization")
    public Geolocalization geolocalization;

    /**
     * Map keyed by the member names of the JSON object, each value a lat and lng pair.
     */
    @SerializedName("MergedLocations")
    public Map<String, LocationResponse> mergedLocations;

    @SerializedName("HighlightResult")
    public AlgoliaHighlightedResult highlightResult;
}
