/*
 * Gson model for an operator. Name also matches a lowercase "name", and a missing Id leaves the
 * int at 0.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class OperatorResponse {

    @SerializedName(value = "Id")
    public int id;

    @SerializedName(value = "Name", alternate = {"name"})
    public String name;

    @SerializedName(value = "Code")
    public String code;


}
