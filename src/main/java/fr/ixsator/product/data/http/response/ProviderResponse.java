/*
 * Gson model for a line's operator: a name and an internal id that is null when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class ProviderResponse {

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "internalId")
    public Integer internalId;

}
