/*
 * A fixed pair that Gson writes as {"Item1":"SCHOOL","Item2":"1"} unless the public fields are
 * changed first.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class PlanTripSchoolSpecificOptionRequest {

    @SerializedName("Item1")
    public String item1 = "SCHOOL";

    @SerializedName("Item2")
    public String item2 = "1";
}
