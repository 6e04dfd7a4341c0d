/*
 * One direction of a line, by number and name, with its DisruptionDataResponse list, which is null
 * when Disruptions is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LineDirectionDisruptionResponse {

    @SerializedName("Direction")
    public int direction;

    @SerializedName("Name")
    public String name;

    @SerializedName("Disruptions")
    public List<DisruptionDataResponse> disruptions;
}
