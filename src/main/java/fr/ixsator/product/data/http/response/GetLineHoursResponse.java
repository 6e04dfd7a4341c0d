/*
 * Status code plus one TimeTableResponse, which is null when TimeTable is missing.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetLineHoursResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("TimeTable")
    public TimeTableResponse timeTable;
}
