/*
 * One trip point for a request body: an enum type, a name, two coordinates and an int id.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.domain.type.PointType;

public class TripPointRequest {

    @SerializedName("Type")
    public PointType type;

    @SerializedName("Name")
    public String name;

    /**
     * Gson refuses to write NaN or infinite doubles unless special floating point values are
     * enabled, so both coordinates must be finite.
     */
    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("Id")
    public int id;

    public TripPointRequest(final PointType type, final String name, final double latitude, final double longitude, final int id) {
        this.type = type;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.id = id;
    }
}
