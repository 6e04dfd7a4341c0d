/*
 * The same single-field shape: an int StatusCode that defaults to 0 when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DeleteWatchdogResponse {

    @SerializedName("StatusCode")
    public int statusCode;
}
