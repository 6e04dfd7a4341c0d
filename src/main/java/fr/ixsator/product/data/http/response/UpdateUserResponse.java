/*
 * Result of a user update: a status code plus a data object whose flag reports success.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public SuccessDataResponse data;
}
