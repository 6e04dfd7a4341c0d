/*
 * A stop id with two separate int orders, Order and StopOrder, each 0 when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LineStopResponse {

    @SerializedName("StopId")
    public int stopId;

    @SerializedName("Order")
    public int order;

    @SerializedName("StopOrder")
    public int stopOrder;
}
