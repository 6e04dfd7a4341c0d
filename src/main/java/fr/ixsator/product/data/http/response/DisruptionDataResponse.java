/*
 * Gson model for one disruption that reads two JSON shapes. Each annotated field takes its
 * PascalCase key or any listed camelCase alternate, so {"title":"X","isMajor":true} fills title
 * and isLeading just as {"Name":"X","IsLeading":true} would. Only the first name is used when
 * writing JSON.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisruptionDataResponse {

    @SerializedName(value = "Id", alternate = {"typeId"})
    public int id;

    @SerializedName(value = "Name", alternate = {"title"})
    public String title;

    @SerializedName(value = "Description", alternate = {"description"})
    public String description;

    /**
     * This is a primitive int, so a body with neither DisruptionType nor severityId leaves it at 0
     * rather than null.
     */
    @SerializedName(value = "DisruptionType", alternate = {"severityId"})
    public int disruptionType;

    @SerializedName(value = "DisruptedLines", alternate = {"affectedLines", "lines"})
    public List<DisruptedLineResponse> disruptedLines;

    @SerializedName(value = "StartDate", alternate = {"effectiveStartDate", "start"})
    public String startDate;

    @SerializedName(value = "EndDate", alternate = {"effectiveEndDate", "end"})
    public String endDate;

    @SerializedName(value = "IsLeading", alternate = {"isMajor"})
    public boolean isLeading;

    @SerializedName(value = "transporterName")
    public String transporterName;

    @SerializedName(value = "affectedOperators")
    public List<OperatorResponse> affectedOperators;

}
