/*
 * Operator id, name and code, all read as strings, so a numeric Id arrives as text.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PublicOperatorResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Code")
    public String code;
}
