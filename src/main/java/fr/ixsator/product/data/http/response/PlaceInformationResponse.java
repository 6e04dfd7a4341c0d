/*
 * Status code and PlaceInformationDataResponse items from Places, which is null when the key is
 * absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlaceInformationResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Places")
    public List<PlaceInformationDataResponse> places;
}
