/*
 * Pairs a direction number with its shape as the Wkt string, kept unparsed.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LineShapeDirectionResponse {

    @SerializedName("Direction")
    public int direction;

    @SerializedName("Wkt")
    public String wkt;
}
