/*
 * A time, a stop order and a real-time status, all ints that read 0 when their key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class NextDepartureResponse {

    @SerializedName("Time")
    public int time;

    @SerializedName("StopOrder")
    public int stopOrder;

    @SerializedName("RealTimeStatus")
    public int realTimeStatus;
}
