/*
 * Position and heading of one vehicle on a given line and direction, as Gson fills it from the
 * message.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * One vehicle of the vehicles hub's "DataReceived" message.
 */
public class VehicleResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("Direction")
    public int direction;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    /**
     * Read as a float while the coordinates use double.
     */
    @SerializedName("Bearing")
    public float bearing;
}
