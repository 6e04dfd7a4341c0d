/*
 * Decodes only StatusCode, and Gson skips every other JSON key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DeleteScheduledWatchdogResponse {

    @SerializedName("StatusCode")
    public int statusCode;
}
