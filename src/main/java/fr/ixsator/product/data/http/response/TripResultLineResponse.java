/*
 * Line of a public-transport section; id, number and color are strings as sent, with no parsing
 * here.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultLineResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Number")
    public String number;

    @SerializedName("Color")
    public String color;
}
