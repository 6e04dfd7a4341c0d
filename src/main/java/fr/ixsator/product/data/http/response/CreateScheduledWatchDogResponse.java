/*
 * Gson envelope for the create-scheduled-watchdog reply: the "StatusCode" value, which is 0 when
 * missing, and a "Data" object carrying an Id string.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CreateScheduledWatchDogResponse {

    @SerializedName(value = "StatusCode")
    public int statusCode;

    @SerializedName(value = "Data")
    public ResultUuidResponse data;

}
