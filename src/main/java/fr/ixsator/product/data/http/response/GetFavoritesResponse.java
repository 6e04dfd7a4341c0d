/*
 * Status code and the Favorites array decoded into GetFavoritesDataResponse items, which is null
 * if absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetFavoritesResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Favorites")
    public List<GetFavoritesDataResponse> favorites;
}
