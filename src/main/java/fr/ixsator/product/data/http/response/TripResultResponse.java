/*
 * Top-level trip-planning answer: a status code, a list of data entries, and app token and request
 * info strings.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripResultResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TripResultDataResponse> data;

    @SerializedName("AppToken")
    public String appToken;

    @SerializedName("RequestInfo")
    public String requestInfo;
}
