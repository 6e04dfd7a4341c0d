/*
 * Payload describing a favourite to store. Which fields it fills depends on the constructor used:
 * a bare object, a stop with a line, an address with coordinates, an address with a specific
 * favourite type, or a trip.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.domain.model.Trip;

public class AddFavoriteDataRequest {

    @SerializedName("StorageKey")
    public String storageKey;

    /**
     * type and objectId are primitives, so they are always written; the trip constructor leaves
     * objectId at 0.
     */
    @SerializedName("Type")
    public int type;

    @SerializedName("ObjectId")
    public int objectId;

    /**
     * Boxed fields stay null unless a constructor sets them. With Gson's default settings null
     * fields are left out of the JSON, so each request carries only the fields of its kind.
     */
    @SerializedName("StopId")
    public Integer stopId;

    @SerializedName("LineId")
    public Integer lineId;

    @SerializedName("Address")
    public String address;

    @SerializedName("Latitude")
    public Double latitude;

    @SerializedName("Longitude")
    public Double longitude;

    @SerializedName("SpecificFavoriteType")
    public Integer specificFavoriteType;

    @SerializedName("Trip")
    public Trip trip;

    public AddFavoriteDataRequest(final String storageKey, final int type, final int objectId) {
        this.storageKey = storageKey;
        this.type = type;
        this.objectId = objectId;
    }

    /**
     * stopId and lineId arrive as ints and are boxed when stored, so this form always sends both.
     */
    public AddFavoriteDataRequest(final String storageKey, final int type, final int objectId, final int stopId, final int lineId) {
        this.storageKey = storageKey;
        this.type = type;
        this.objectId = objectId;
        this.stopId = stopId;
        this.lineId = lineId;
    }

    public AddFavoriteDataRequest(final String storageKey, final int type, final int objectId, final String address, final double latitude, final double longitude) {
        this.storageKey = storageKey;
        this.type = type;
        this.objectId = objectId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Unlike the address constructor above, latitude and longitude here are boxed and may be
     * passed as null, leaving them unset.
     */
    public AddFavoriteDataRequest(final String storageKey, final int type, final int objectId, final String address, final Double latitude, final Double longitude, final int specificFavoriteType) {
        this.storageKey = storageKey;
        this.type = type;
        this.objectId = objectId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.specificFavoriteType = specificFavoriteType;
    }

    public AddFavoriteDataRequest(final String storageKey, final int type, final Trip trip) {
        this.storageKey = storageKey;
        this.type = type;
        this.trip = trip;
    }
}
