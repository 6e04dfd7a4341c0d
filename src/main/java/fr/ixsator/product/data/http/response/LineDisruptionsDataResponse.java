/*
 * A line with id, number, long name, colour and accessibility. Each of its directions carries its
 * own disruption list through LineDirectionDisruptionResponse. Absent nested objects and lists
 * stay null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LineDisruptionsDataResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Number")
    public String number;

    @SerializedName("LongName")
    public String longName;

    @SerializedName("Color")
    public String color;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;

    @SerializedName("Directions")
    public List<LineDirectionDisruptionResponse> directions;
}
