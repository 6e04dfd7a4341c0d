/*
 * Fixed Item1/Item2 pair that buildSpecificOptions adds when the carpooling option applies.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class PlanTripCarpoolingSpecificOptionRequest {
	@SerializedName("Item1")
	public String item1 = "CARPOOLING";
	@SerializedName("Item2")
	public String item2 = "1";
}
