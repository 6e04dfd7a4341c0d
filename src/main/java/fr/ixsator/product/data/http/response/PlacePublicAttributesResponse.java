/*
 * One name and value pair, both strings, with no typing of the value.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PlacePublicAttributesResponse {

    @SerializedName("Name")
    public String name;

    @SerializedName("Value")
    public String value;
}
