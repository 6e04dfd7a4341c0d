/*
 * Gson model for an airport company with logo, name and url, plus a list of codes that remains
 * null when the key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAirportCompanyResponse {

    @SerializedName(value = "logo")
    public String logo;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "codes")
    public List<String> codes = null;

}
