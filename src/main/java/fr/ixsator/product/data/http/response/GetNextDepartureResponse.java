/*
 * Status code plus NextDepartureResponse items from NextDepartures, or a null list when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetNextDepartureResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("NextDepartures")
    public List<NextDepartureResponse> nextDepartures;
}
