/*
 * Gson envelope for the create-watchdog reply, pairing "StatusCode", which is 0 when missing, with
 * a "Data" object holding an Id string.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CreateWatchdogResponse {

    @SerializedName(value = "StatusCode")
    public int statusCode;

    @SerializedName(value = "Data")
    public ResultUuidResponse data;

}
