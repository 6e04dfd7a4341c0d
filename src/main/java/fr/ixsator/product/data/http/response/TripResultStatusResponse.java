/*
 * Planner status: a string code and the cache key string returned with it.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultStatusResponse {

    @SerializedName("Code")
    public String code;

    @SerializedName("CacheKey")
    public String cacheKey;
}
