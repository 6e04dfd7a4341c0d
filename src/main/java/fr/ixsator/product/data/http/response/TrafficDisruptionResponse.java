/*
 * One traffic disruption as Gson reads it: id, title, description, a point position, a validity
 * window and a type code.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TrafficDisruptionResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("Title")
    public String title;

    @SerializedName("Description")
    public String description;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    /**
     * Start and end dates stay the strings the server sends and are not parsed here.
     */
    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("TypeCode")
    public String typeCode;
}
