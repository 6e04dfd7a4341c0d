/*
 * A place's id, name, phone and url. The strings stay as sent, and the int id reads 0 if absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PlaceInformationDataResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("Url")
    public String url;
}
