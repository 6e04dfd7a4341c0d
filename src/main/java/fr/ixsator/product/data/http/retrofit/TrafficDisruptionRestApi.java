/*
 * Declares the one Retrofit call for road traffic disruptions; the response body is read straight
 * into a list of responses, with no wrapper object around it.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.TrafficDisruptionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Road traffic disruptions (a bare JSON list).
 */
public interface TrafficDisruptionRestApi {

    @Headers("Accept: application/json")
    @GET("api/traffic/v1/disruptions")
    Call<List<TrafficDisruptionResponse>> getTrafficDisruptions();
}
