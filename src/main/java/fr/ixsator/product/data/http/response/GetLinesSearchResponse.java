/*
 * Status code with Lines decoded into GetLinesSearchResponseData rather than LineResponse.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetLinesSearchResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Lines")
    public List<GetLinesSearchResponseData> lines;
}
