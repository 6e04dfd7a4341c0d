/*
 * Gson model for a single disruption's details, read from camelCase keys only. Boxed types mean a
 * missing typeId, isMajor or internalId reads as null instead of 0 or false.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisruptionUniqueDataResponse {

    @SerializedName(value = "typeId")
    public Integer typeId;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "isMajor")
    public Boolean isMajor;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "effectiveStartDate")
    public String effectiveStartDate;

    @SerializedName(value = "effectiveEndDate")
    public String effectiveEndDate;

    /**
     * Each entry carries its own line fields and a nested operator.
     */
    @SerializedName(value = "affectedLines")
    public List<AffectedLineResponse> affectedLines;

    @SerializedName(value = "internalId")
    public Integer internalId;
}
