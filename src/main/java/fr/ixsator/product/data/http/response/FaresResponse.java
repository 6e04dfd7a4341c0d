/*
 * Gson model for a fare: the id comes from "Id" or "TripId", while the boxed price and IsPresto
 * stay null when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaresResponse {

    @SerializedName(value = "Id", alternate = {"TripId"})
    public String id;


    @SerializedName(value = "Price")
    public Float price;


    @SerializedName(value = "IsPresto")
    public Boolean isPresto;

    @SerializedName(value = "Sections")
    public List<FaresSections> sections;

}
