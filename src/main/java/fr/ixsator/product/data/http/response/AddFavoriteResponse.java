/*
 * Status code plus the Data object, which is null when the JSON has no Data key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class AddFavoriteResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public AddFavoriteDataResponse data;
}
