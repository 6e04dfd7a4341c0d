/*
 * Holds only a text colour string, which is null when TextColor is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LineStyleResponse {

    @SerializedName("TextColor")
    public String textColor;
}
