/*
 * A direction number and a name; an absent Direction reads as 0.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LineDirectionResponse {

    @SerializedName("Direction")
    public int direction;

    @SerializedName("Name")
    public String name;
}
