/*
 * Direction of a public-transport section, identified only by a string id.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultDirectionResponse {

    @SerializedName("Id")
    public String id;
}
