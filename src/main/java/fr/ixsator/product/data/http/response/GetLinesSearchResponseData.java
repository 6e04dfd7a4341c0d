/*
 * A line in search form: id, names, colour, nested operator and accessibility objects, and its
 * directions.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetLinesSearchResponseData {

    @SerializedName("Id")
    public int id;

    @SerializedName("ShortName")
    public String shortName;

    @SerializedName("LongName")
    public String longName;

    @SerializedName("Color")
    public String color;

    @SerializedName("Operator")
    public OperatorResponse operator;

    @SerializedName("Directions")
    public List<LineDirectionResponse> directions;

    /**
     * An int here, while LineResponse reads TransportModeId as a string. Gson turns a quoted
     * number into this int but fails on non-numeric text.
     */
    @SerializedName("TransportModeId")
    public int transportModeId;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;
}
