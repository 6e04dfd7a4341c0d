/*
 * Wraps favourite data with the user id it belongs to, written by Gson as "Data" and "CbsUserId".
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class AddFavoriteRequest {

    @SerializedName("Data")
    public AddFavoriteDataRequest data;

    @SerializedName("CbsUserId")
    public String cbsUserId;

    public AddFavoriteRequest(final AddFavoriteDataRequest data, final String cbsUserId) {
        this.data = data;
        this.cbsUserId = cbsUserId;
    }
}
