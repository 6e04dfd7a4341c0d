/*
 * Body identifying a favourite to delete by its id and type together, plus the user id; both ints
 * are primitives and always serialised.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class DeleteFavoriteRequest {

    @SerializedName("FavoriteId")
    public int favoriteId;

    @SerializedName("FavoriteType")
    public int favoriteType;

    @SerializedName("CbsUserId")
    public String cbsUserId;

    public DeleteFavoriteRequest(final int favoriteId, final int favoriteType, final String cbsUserId) {
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.cbsUserId = cbsUserId;
    }
}
