/*
 * Map defaults: initial camera zoom, default centre, and the distances in meters around the user
 * and around a point of interest.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class MapConfigurationResponse {

    @SerializedName("MapDefaultCameraZoom")
    public int mapDefaultCameraZoom;

    /**
     * Coordinates arrive as strings and must be parsed to numbers before use, unlike the int
     * distances.
     */
    @SerializedName("DefaultLatitude")
    public String defaultLatitude;

    @SerializedName("DefaultLongitude")
    public String defaultLongitude;

    @SerializedName("DefaultDistanceAroundMeInMeters")
    public int defaultDistanceAroundMeInMeters;

    @SerializedName("DefaultDistanceAroundPoiInMeters")
    public int defaultDistanceAroundPoiInMeters;
}
