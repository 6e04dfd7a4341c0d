/*
 * Wrapper read from an Items key that holds the sections of one trip.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripResultSectionsResponse {

    @SerializedName("Items")
    public List<TripResultSectionResponse> items;
}
