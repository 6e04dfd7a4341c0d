/*
 * Pairs a user id and a language, both sent by Gson as JSON strings under the keys CbsUserId and
 * Lang.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class GetFavoritesRequest {

    @SerializedName("CbsUserId")
    public String cbsUserId;

    @SerializedName("Lang")
    public String lang;

    public GetFavoritesRequest(final String cbsUserId, final String lang) {
        this.cbsUserId = cbsUserId;
        this.lang = lang;
    }
}
