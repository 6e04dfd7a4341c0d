/*
 * Only the numeric StatusCode is read, and Gson ignores every other key in the body.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CreateAccountResponse {

    @SerializedName("StatusCode")
    public int statusCode;
}
