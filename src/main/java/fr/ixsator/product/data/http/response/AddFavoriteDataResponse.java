package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * What the user server gives back for an added favorite: its server id.
 */
public class AddFavoriteDataResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Success")
    public boolean success;
}
