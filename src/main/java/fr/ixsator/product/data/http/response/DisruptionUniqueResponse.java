/*
 * Gson envelope pairing a lowercase "statusCode", which is 0 when absent, with the single
 * disruption found in "data".
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DisruptionUniqueResponse {


    @SerializedName(value = "statusCode")
    public int statusCode;

    @SerializedName(value = "data")
    public DisruptionUniqueDataResponse data;


}
