/*
 * Gson model holding the "Id" string found in the Data of the watchdog creation replies.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class ResultUuidResponse {

    @SerializedName(value = "Id")
    public String id;

}
