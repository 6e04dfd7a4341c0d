/*
 * Request body, with Gson field names, for creating a watchdog on one trip of a cached
 * trip-planning response.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class CreateWatchdogRequest {
	@SerializedName("UserId")
	public String userId;
	@SerializedName("PlanTripResponseCacheKey")
	public String planTripResponseCacheKey;
	@SerializedName("TripIndex")
	public int tripIndex;
	/**
	 * HttpBodyRequestFactory fills this field with the device token.
	 */
	@SerializedName("ExtraData")
	public String extraData;
	@SerializedName("IsMobileRequest")
	public boolean isMobileRequest;

	public CreateWatchdogRequest(String userId, String planTripResponseCacheKey, int tripIndex, String extraData) {
		this.userId = userId;
		this.planTripResponseCacheKey = planTripResponseCacheKey;
		this.tripIndex = tripIndex;
		this.extraData = extraData;
		// The mobile flag is always true for instances made by this constructor.
		this.isMobileRequest = true;
	}
}
