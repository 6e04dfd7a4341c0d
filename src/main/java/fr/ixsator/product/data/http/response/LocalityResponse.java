/*
 * Reads just the Name string, and Gson ignores any other key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LocalityResponse {

    @SerializedName("Name")
    public String name;
}
