/*
 * Search answer for trip points: a status code and the list of hits.
 */
package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AlgoliaTripPointResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Points")
    public List<AlgoliaPointResponse> points;
}
