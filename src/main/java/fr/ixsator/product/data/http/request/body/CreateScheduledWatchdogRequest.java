/*
 * Request body, with Gson field names, for creating a watchdog limited to a validity end and a set
 * of watched days.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class CreateScheduledWatchdogRequest {
	@SerializedName("UserId")
	public String userId;
	@SerializedName("PlanTripResponseCacheKey")
	public String planTripResponseCacheKey;
	@SerializedName("TripIndex")
	public int tripIndex;
	@SerializedName("ValidityEnd")
	public String validityEnd;
	/**
	 * The array is stored as given, by reference, not copied.
	 */
	@SerializedName("WatchedDays")
	public String[] watchedDays;
	/**
	 * HttpBodyRequestFactory fills this field with the device token.
	 */
	@SerializedName("ExtraData")
	public String extraData;
	@SerializedName("IsMobileRequest")
	public boolean isMobileRequest;

	public CreateScheduledWatchdogRequest(String userId, String planTripResponseCacheKey, int tripIndex,
			String validityEnd, String[] watchedDays, String extraData) {
		this.userId = userId;
		this.planTripResponseCacheKey = planTripResponseCacheKey;
		this.tripIndex = tripIndex;
		this.validityEnd = validityEnd;
		this.watchedDays = watchedDays;
		this.extraData = extraData;
		// Each instance built by this constructor has the mobile flag set to true.
		this.isMobileRequest = true;
	}
}
