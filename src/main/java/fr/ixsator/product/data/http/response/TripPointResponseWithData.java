/*
 * Trip point of a stop-detail answer, able to carry the data of a bike station, a parking or a
 * stop, with the locality given as a plain name rather than an object.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripPointResponseWithData {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("PointType")
    public int pointType;

    @SerializedName("CategoryId")
    public int categoryId;

    /**
     * Each of these three objects is null when its key is absent from the JSON, so readers must
     * check before use.
     */
    @SerializedName("BikeStation")
    public BikeStationDataResponse bikeStation;

    @SerializedName("Parking")
    public ParkingDataResponse parking;

    @SerializedName("Stop")
    public StopDataResponse stop;

    @SerializedName("PublicAttributes")
    public List<PlacePublicAttributesResponse> publicAttributes;
}
