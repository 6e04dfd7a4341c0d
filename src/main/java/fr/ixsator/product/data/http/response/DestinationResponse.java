/*
 * Holds one int Id, which reads as 0 when the key is missing.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DestinationResponse {

    @SerializedName("Id")
    public int id;
}
