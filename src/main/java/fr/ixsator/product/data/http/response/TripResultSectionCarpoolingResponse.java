/*
 * Name and URL of the carpooling provider attached to a personal-transport section.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultSectionCarpoolingResponse {

    @SerializedName("ProviderName")
    public String providerName;

    @SerializedName("ProviderUrl")
    public String providerUrl;
}
