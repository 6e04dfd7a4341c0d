/*
 * Groups one direction's number and name with its list of NextPassingTimeResponse entries and a
 * Destination. An absent list or object stays null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DirectionNextPassingTimeListResponse {

    @SerializedName("Direction")
    public int direction;

    @SerializedName("DirectionName")
    public String directionName;

    @SerializedName("NextPassingTimes")
    public List<NextPassingTimeResponse> nextPassingTimes;

    @SerializedName("Destination")
    public DestinationResponse destination;
}
