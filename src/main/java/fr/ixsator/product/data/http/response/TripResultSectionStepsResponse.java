/*
 * Wrapper read from an Items key that holds the steps of a public-transport section.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripResultSectionStepsResponse {

    @SerializedName("Items")
    public List<TripResultSectionStepResponse> items;
}
