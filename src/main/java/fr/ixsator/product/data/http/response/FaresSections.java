/*
 * Fare details in which every value is boxed or a string, so any absent key reads as null.
 * Unboxing a null Price or IsPromotional into a primitive throws NullPointerException.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class FaresSections {

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Description")
    public String description;

    @SerializedName("Price")
    public Float price;

    @SerializedName("Currency")
    public String currency;

    /**
     * The validity bounds stay unparsed strings.
     */
    @SerializedName("ValidFrom")
    public String validFrom;

    @SerializedName("ValidUntil")
    public String validUntil;

    @SerializedName("IsPromotional")
    public Boolean isPromotional;

    @SerializedName("Category")
    public String category;
}
