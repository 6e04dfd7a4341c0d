/*
 * Reads just the StatusCode number, which is 0 if the body lacks it.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DeleteFavoriteResponse {

    @SerializedName("StatusCode")
    public int statusCode;
}
