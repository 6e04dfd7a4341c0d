/*
 * Gson model for one line affected by a disruption, holding its name, number and color, its
 * operator, and a boxed internal id that stays null when the key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class AffectedLineResponse {

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "number")
    public String number;


    @SerializedName(value = "color")
    public String color;

    @SerializedName(value = "operator")
    public ProviderResponse operator;

    @SerializedName(value = "internalId")
    public Integer internalId;

}
