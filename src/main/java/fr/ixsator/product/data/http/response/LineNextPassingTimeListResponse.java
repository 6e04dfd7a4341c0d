/*
 * Upcoming passing times for one line, grouped per direction. It holds the line's id, names,
 * colours, transport mode, order, code and network, plus DirectionNextPassingTimeListResponse
 * entries that each hold their own NextPassingTimeResponse list.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LineNextPassingTimeListResponse {

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("LineName")
    public String lineName;

    @SerializedName("Color")
    public String color;

    @SerializedName("TextColor")
    public String textColor;

    @SerializedName("TransportMode")
    public int transportMode;

    @SerializedName("Directions")
    public List<DirectionNextPassingTimeListResponse> directions;

    @SerializedName("Order")
    public int order;

    @SerializedName("LineCode")
    public String lineCode;

    @SerializedName("Network")
    public String network;
}
