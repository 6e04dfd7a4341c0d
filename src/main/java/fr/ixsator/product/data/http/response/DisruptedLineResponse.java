/*
 * A flat record of one line: int id, sort order and direction, plus name, colour and operator
 * strings. Absent ints become 0 and absent strings null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DisruptedLineResponse {

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("ShortName")
    public String shortName;

    @SerializedName("LongName")
    public String longName;

    @SerializedName("ColorCode")
    public String colorCode;

    @SerializedName("SortOrder")
    public int sortOrder;

    @SerializedName("OperatorCode")
    public String operatorCode;

    @SerializedName("Direction")
    public int direction;
}
