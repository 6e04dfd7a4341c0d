/*
 * One entry of a trip result's data list: the planner response and a list of integer differences.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripResultDataResponse {

    @SerializedName("Response")
    public TripResultResponseResponse response;

    @SerializedName("Differences")
    public List<Integer> differences;
}
