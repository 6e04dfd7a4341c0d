/*
 * One plan with its id, display name and a URL string.
 */
package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;

public class PlanResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Url")
    public String url;
}
