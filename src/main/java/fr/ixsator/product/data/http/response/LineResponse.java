/*
 * A full line record: id, number, long name, colour, nested operator, directions, accessibility
 * and style, plus a favourite flag that reads false when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LineResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Number")
    public String number;

    @SerializedName("LongName")
    public String longName;

    @SerializedName("Color")
    public String color;

    @SerializedName("Operator")
    public OperatorResponse operator;

    @SerializedName("Directions")
    public List<LineDirectionResponse> directions;

    /**
     * A string here, so Gson keeps a numeric JSON value as its text; for example, 3 becomes "3".
     */
    @SerializedName("TransportModeId")
    public String transportModeId;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;

    @SerializedName("Style")
    public LineStyleResponse style;

    @SerializedName("Favorite")
    public boolean favorite;
}
