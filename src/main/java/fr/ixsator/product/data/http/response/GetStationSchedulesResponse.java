/*
 * Status code with Schedules decoded into StationSchedulesResponse rows, which Gson fills through
 * their private fields.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetStationSchedulesResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Schedules")
    public List<StationSchedulesResponse> schedules;
}
