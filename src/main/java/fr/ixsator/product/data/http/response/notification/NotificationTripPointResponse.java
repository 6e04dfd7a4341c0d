/*
 * Trip point as notification data carries it: id, name, position, locality name and point type,
 * with no nested objects.
 */
package fr.ixsator.product.data.http.response.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationTripPointResponse {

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
}
