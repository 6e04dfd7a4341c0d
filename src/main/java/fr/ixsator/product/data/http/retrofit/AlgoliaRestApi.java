/*
 * One GET call that sends the search text as a query parameter and reads back the matching points.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Full-text search of trip points.
 */
public interface AlgoliaRestApi {

    @Headers("Accept: application/json")
    @GET("search/v1/tripPoints")
    Call<AlgoliaTripPointResponse> searchTripPoints(@Query("query") String query);
}
