/*
 * Status code plus a list of DisruptionDataResponse items, which is null when the Disruptions key
 * is missing.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DisruptionResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Disruptions")
    public List<DisruptionDataResponse> disruptions;
}
