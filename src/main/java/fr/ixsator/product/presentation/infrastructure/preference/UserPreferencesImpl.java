/*
 * Reads and writes user settings in one SharedPreferences file, and serves some fixed values from
 * resources instead. Every setter goes through an editor and apply(), so later reads see the value
 * at once while the disk write happens in the background. Toggling the my-trips or server-trips
 * notifications also sends a local broadcast. The last location is stored as double bits, and
 * shouldShowRatingDialog both reads the launch counter and resets it against a threshold.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferenceType;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.view.type.LoginType;

import java.util.HashSet;
import java.util.Set;

/**
 * All values live in "MTX_SHARE_PREFERENCES_USER". Many getters and setters share a key, so
 * a key change must be made at both ends.
 */
public class UserPreferencesImpl implements CommonLocationPreference, UserPreferences, UserNotificationPreferences, UserTripPreferences
{
	private final SharedPreferences preferences;
	/**
	 * Needed for resource lookups in getters as well as for opening the file.
	 */
	private final Context context;
	/**
	 * Used only by setNotificationEnabled to send its broadcast.
	 */
	private final LocalBroadcastManager localBroadcastManager;
	/**
	 * The launch count at or above which shouldShowRatingDialog returns true.
	 */
	private final int ratingDialogThreshold;

	public UserPreferencesImpl(Context context, LocalBroadcastManager localBroadcastManager)
	{
		this.context = context;
		this.preferences = this.context.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", Context.MODE_PRIVATE);
		this.localBroadcastManager = localBroadcastManager;
		// Read once, so a changed resource value only takes effect for a new instance.
		ratingDialogThreshold = context.getResources().getInteger(R.integer.generated__max_app_launched_before_show_rating_dialog);
	}

	/**
	 * Writes 0 to PREFS__LAUNCHED_APP_COUNTER through setLaunchedAppCounter. This is the key
	 * getLaunchedAppCounter reads.
	 */
	private void resetLaunchCounter()
	{
		setLaunchedAppCounter(0);
	}

	private double getDouble(final SharedPreferences prefs, final String key, final double defaultValue)
	{
		// SharedPreferences has no double type, so a double lives as the long holding its bits.
		// The default is encoded the same way, so an unset latitude key decodes back to the
		// default latitude unchanged.
		return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(defaultValue)));
	}

	private SharedPreferences.Editor putDouble(final SharedPreferences.Editor edit, final String key, final double value)
	{
		// Raw bits round-trip through longBitsToDouble, so 49.41 stored here reads back as exactly
		// 49.41.
		return edit.putLong(key, Double.doubleToRawLongBits(value));
	}

	/**
	 * Shared by setMyTripsNotification and setSendServerTripsNotification: it writes the flag,
	 * then broadcasts.
	 */
	private void setNotificationEnabled(String preferenceType, boolean enable)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean(preferenceType, enable);
		editor.apply();
		// Sent after apply, whose in-memory update is already done, so a receiver of this action
		// that reads the preference sees the new value.
		this.localBroadcastManager.sendBroadcast(new Intent("Registering service orchestrator"));
	}

	/**
	 * Only disableLegendTip calls this, always with false.
	 */
	private void setLegendTipShown(boolean shown)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__LEGEND_TIP", shown);
		editor.apply();
	}

	/**
	 * Called by markLoginTipShown with true and by resetLoginTipShown with false.
	 */
	private void setLoginTipShown(boolean shown)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__LOGIN_TIP", shown);
		editor.apply();
	}

	@Override
	public boolean hasToShowRgpd()
	{
		// Shares its key with setHasToShowRgpd. The default is true.
		return this.preferences.getBoolean("PREFS__HAS_TO_SHOW_RGPD", true);
	}

	@Override
	public boolean hasToShowGeolocation()
	{
		// Shares its key with setHasToShowGeolocation.
		return this.preferences.getBoolean("PREFS__HAS_TO_SHOW_GEOLOCALISATION", true);
	}

	@Override
	public boolean hasToRefreshPushSubscription()
	{
		// Shares its key with setHasToRefreshPushSubscription.
		return this.preferences.getBoolean("PREFS__HAS_TO_REFRESH_SUBSCRIBE_TO_PUSH", true);
	}

	@Override
	public boolean isActiveNotifications()
	{
		// Key and default both come from UserNotificationPreferenceType, as in the other
		// notification getters below.
		return this.preferences.getBoolean(UserNotificationPreferenceType.ACTIVE_NOTIFICATIONS.getKey(),
				UserNotificationPreferenceType.ACTIVE_NOTIFICATIONS.getDefaultValue());
	}

	@Override
	public boolean isGeneralInformationNotifications()
	{
		return this.preferences.getBoolean(UserNotificationPreferenceType.GENERAL_INFORMATION_NOTIFICATIONS.getKey(),
				UserNotificationPreferenceType.GENERAL_INFORMATION_NOTIFICATIONS.getDefaultValue());
	}

	@Override
	public boolean isServiceUpdateNotification()
	{
		return this.preferences.getBoolean(UserNotificationPreferenceType.SERVICE_UPDATE_NOTIFICATION.getKey(),
				UserNotificationPreferenceType.SERVICE_UPDATE_NOTIFICATION.getDefaultValue());
	}

	@Override
	public boolean isMyFavoriteNotification()
	{
		return this.preferences.getBoolean(UserNotificationPreferenceType.MY_FAVORITE_NOTIFICATION.getKey(),
				UserNotificationPreferenceType.MY_FAVORITE_NOTIFICATION.getDefaultValue());
	}

	@Override
	public boolean isMyTripsNotification()
	{
		// Written by setMyTripsNotification through setNotificationEnabled.
		return this.preferences.getBoolean(UserNotificationPreferenceType.MY_TRIPS_NOTIFICATION.getKey(),
				UserNotificationPreferenceType.MY_TRIPS_NOTIFICATION.getDefaultValue());
	}

	@Override
	public boolean isSendServerTripsNotification()
	{
		// Written by setSendServerTripsNotification, which also broadcasts.
		return this.preferences.getBoolean(UserNotificationPreferenceType.SEND_SERVER_TRIPS_NOTIFICATION.getKey(),
				UserNotificationPreferenceType.SEND_SERVER_TRIPS_NOTIFICATION.getDefaultValue());
	}

	@Override
	public boolean isSendEmailNotification()
	{
		// Written by setSendEmailNotification, which sends no broadcast.
		return this.preferences.getBoolean(UserNotificationPreferenceType.SEND_EMAIL_NOTIFICATION.getKey(),
				UserNotificationPreferenceType.SEND_EMAIL_NOTIFICATION.getDefaultValue());
	}

	@Override
	public void clearDisabledJourneyNotifications()
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// Removing the key makes getDisabledJourneyNotifications return an empty set.
		editor.remove("PREFS__DISABLED_JOURNEY_NOTIFICATIONS");
		editor.apply();
	}

	@Override
	public Set<String> getDisabledJourneyNotifications()
	{
		// A missing key yields a new empty set, never null.
		return this.preferences.getStringSet("PREFS__DISABLED_JOURNEY_NOTIFICATIONS", new HashSet<>());
	}

	@Override
	public void clearFollowedTripTrip()
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// After this, getFollowedTripTrip returns null.
		editor.remove("PREFS__FOLLOWED_TRIP");
		editor.apply();
	}

	@Override
	public ServerTripId getFollowedTripTrip()
	{
		// Pairs with setFollowedTripTrip, which stores toString(), so ServerTripId.parse must
		// accept that form; a missing key returns null.
		final String tripString = this.preferences.getString("PREFS__FOLLOWED_TRIP", null);
		if (tripString != null)
			return ServerTripId.parse(tripString);
		else
			return null;
	}

	@Override
	public UserLocation getLastLocation()
	{
		// Each missing coordinate falls back to getDefaultLocation, which parses the resource
		// strings again on every call.
		Double latitude = getDouble(this.preferences, "PREFS__LAST_LOCATION_LATITUDE", getDefaultLocation().getLatitude());
		Double longitude = getDouble(this.preferences, "PREFS__LAST_LOCATION_LONGITUDE", getDefaultLocation().getLongitude());
		// Returns a new UserLocation each call; nothing here writes the default back, so the
		// stored location stays unset until setLastLocation runs.
		return new UserLocation(latitude, longitude);
	}

	@Override
	public void setLastLocation(double latitude, double longitude)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// Both coordinates go into one editor and one apply, so they are saved together.
		putDouble(
				putDouble(editor, "PREFS__LAST_LOCATION_LATITUDE", latitude),
				"PREFS__LAST_LOCATION_LONGITUDE",
				longitude)
				.apply();
	}

	@Override
	public void setStopOverDuration(int value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// getStopOverDuration reads this key, with a default of 30.
		editor.putInt("PREFS__DURATION_STOPOVER", value);
		editor.apply();
	}

	@Override
	public void setFollowedTripTrip(ServerTripId serverTripId)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// A null trip id throws here; clearFollowedTripTrip is the way to unset it.
		editor.putString("PREFS__FOLLOWED_TRIP", serverTripId.toString());
		editor.apply();
	}


	@Override
	public void setLanguage(String value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// getLanguage reads this key, with a default of "".
		editor.putString("PREFS__SHARED_USER_ID", value);
		editor.apply();
	}

	@Override
	public void setDisabledJourneyNotifications(Set<String> notificationIdList)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putStringSet("PREFS__DISABLED_JOURNEY_NOTIFICATIONS", notificationIdList);
		editor.apply();
	}

	@Override
	public void setDisplayHelpAroundMe(boolean displayHelpAroundMe)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__DISPLAY_HELP_AROUND_ME", displayHelpAroundMe);
		editor.apply();
	}

	@Override
	public UserLocation getDefaultLocation()
	{
		// Double.valueOf throws NumberFormatException if the resource string is not a number.
		double latitude = Double.valueOf(context.getResources().getString(R.string.default_latitude));
		double longitude = Double.valueOf(context.getResources().getString(R.string.default_longitude));
		return new UserLocation(latitude, longitude);
	}

	@Override
	public void setLaunchedAppCounter(int counter)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// This is the counter that getLaunchedAppCounter reads and resetLaunchCounter sets to 0.
		editor.putInt("PREFS__LAUNCHED_APP_COUNTER", counter);
		editor.apply();
	}

	@Override
	public void setHasUpdatedTimeReference(boolean updated)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// hasUpdatedTimeReference reads this key, with a default of false.
		editor.putBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", updated);
		editor.apply();
	}

	@Override
	public int getLocationPrecision()
	{
		// The value comes from a resource, not from preferences, so no setter changes it.
		return context.getResources().getInteger(R.integer.location__least_precision_in_meters);
	}

	@Override
	public int getLocationValidation()
	{
		// Read from a resource on every call, like getLocationPrecision.
		return context.getResources().getInteger(R.integer.location__validity_in_seconds);
	}

	@Override
	public int getMapDefaultDistance()
	{
		return context.getResources().getInteger(R.integer.map__default_distance_around_me_in_meters);
	}

	@Override
	public void setUpdateLaterCounter(int value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// getUpdateLaterCounter reads this key.
		editor.putInt("PREFS__UPDATE_LATER_COUNTER", value);
		editor.apply();
	}

	@Override
	public void setMyPositionDismissedByUser(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// isMyPositionDismissedByUser reads this key.
		editor.putBoolean("PREFS__MY_POSITION_HAS_BEEN_DISMISSED_BY_USER", value);
		editor.apply();
	}

	@Override
	public int getAroundMeDistance()
	{
		// Reads the same resource as getMapDefaultDistance.
		return context.getResources().getInteger(R.integer.map__default_distance_around_me_in_meters);
	}

	@Override
	public void setTrafficColorDelay(int delay)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// getTrafficColorDelay reads this key.
		editor.putInt("PREFS__TRAFFIC_COLOR_DELAY", delay);
		editor.apply();
	}

	@Override
	public void setHasLaunchedTutorial(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// hasLaunchedTutorial reads this key.
		editor.putBoolean("PREFS__HAS_LAUNCHED_TUTORIAL", value);
		editor.apply();
	}

	@Override
	public int getAreaRadiusDistanceInKilometer()
	{
		// Also backed by a resource and read on every call.
		return context.getResources().getInteger(R.integer.generated__area_radius_distance_in_kilometer);
	}

	@Override
	public void setLoginTypeUsed(int value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// getLoginTypeUsed reads this key, defaulting to LoginType.UNKNOWN's value.
		editor.putInt("PREFS__LOGIN_TYPE_USED", value);
		editor.apply();
	}

	@Override
	public void setHasToShowMenu(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// hasToShowMenu reads this key.
		editor.putBoolean("PREFS__HAS_TO_SHOW_MENU", value);
		editor.apply();
	}

	@Override
	public void setDataCollectAuthorized(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// isDataCollectAuthorized reads this key.
		editor.putBoolean("PREFS__DATA_COLLECT_AUTHORIZED", value);
		editor.apply();
	}

	@Override
	public boolean hasUpdatedTimeReference()
	{
		// setHasUpdatedTimeReference writes this key.
		return this.preferences.getBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", false);
	}

	@Override
	public int getStopOverDuration()
	{
		return this.preferences.getInt("PREFS__DURATION_STOPOVER", 30);
	}

	@Override
	public void setHasToShowRgpd(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__HAS_TO_SHOW_RGPD", value);
		editor.apply();
	}

	@Override
	public void resetLoginTipShown()
	{
		// Writes false to PREFS__LOGIN_TIP, which isLoginTipShown reads with a default of true.
		setLoginTipShown(false);
	}

	@Override
	public void setHasToShowGeolocation(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__HAS_TO_SHOW_GEOLOCALISATION", value);
		editor.apply();
	}

	@Override
	public void markLoginTipShown()
	{
		// Writes true to PREFS__LOGIN_TIP, the key isLoginTipShown reads.
		setLoginTipShown(true);
	}

	@Override
	public void setHasToRefreshPushSubscription(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__HAS_TO_REFRESH_SUBSCRIBE_TO_PUSH", value);
		editor.apply();
	}

	@Override
	public void setMyTripsNotification(boolean enable)
	{
		// Goes through setNotificationEnabled, so it also sends the local broadcast.
		setNotificationEnabled(UserNotificationPreferenceType.MY_TRIPS_NOTIFICATION.getKey(), enable);
	}

	@Override
	public boolean isLoginTipShown()
	{
		return this.preferences.getBoolean("PREFS__LOGIN_TIP", true);
	}

	@Override
	public void disableLegendTip()
	{
		// Writes false to PREFS__LEGEND_TIP, which isLegendTipEnabled reads.
		setLegendTipShown(false);
	}

	@Override
	public void setSendServerTripsNotification(boolean enable)
	{
		setNotificationEnabled(UserNotificationPreferenceType.SEND_SERVER_TRIPS_NOTIFICATION.getKey(), enable);
	}

	@Override
	public void setSendEmailNotification(boolean value)
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// Written directly, unlike the other two notification setters, so no broadcast is sent.
		editor.putBoolean(UserNotificationPreferenceType.SEND_EMAIL_NOTIFICATION.getKey(), value);
		editor.apply();
	}

	@Override
	public boolean isLegendTipEnabled()
	{
		// Defaults to true, so the tip counts as enabled until disableLegendTip first runs.
		return this.preferences.getBoolean("PREFS__LEGEND_TIP", true);
	}

	@Override
	public String getServerLanguage()
	{
		// Comes from a string resource and does not depend on getLanguage or setLanguage.
		return context.getString(R.string.user_language_for_server);
	}

	@Override
	public boolean shouldShowRatingDialog()
	{
		// With a threshold of 5, a counter of 5 or more returns true and resets the counter to 0,
		// so the next call returns false. A counter of 4 returns false and leaves it unchanged.
		// This method does not consult isRatingPopUpDisabled.
		boolean shouldShowDialog = getLaunchedAppCounter() >= ratingDialogThreshold;
		if (shouldShowDialog)
		{
			resetLaunchCounter();
		}
		return shouldShowDialog;
	}

	@Override
	public int getLaunchedAppCounter()
	{
		// Defaults to 0; setLaunchedAppCounter writes it and shouldShowRatingDialog resets it once
		// the threshold is reached.
		return preferences.getInt("PREFS__LAUNCHED_APP_COUNTER", 0);
	}

	@Override
	public boolean isMyPositionDismissedByUser()
	{
		// Defaults to false until setMyPositionDismissedByUser writes it.
		return preferences.getBoolean("PREFS__MY_POSITION_HAS_BEEN_DISMISSED_BY_USER", false);
	}

	@Override
	public boolean isRatingPopUpDisabled()
	{
		// Only disableRatingPopUp writes this key: the user asked never to see the rating dialog again.
		return preferences.getBoolean("PREFS__DISABLED_RATING_POP_UP", false);
	}

	@Override
	public void disableRatingPopUp()
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		// Nothing in this class writes false here, so the choice persists until the file is
		// cleared.
		editor.putBoolean("PREFS__DISABLED_RATING_POP_UP", true);
		editor.apply();
	}

	@Override
	public int getUpdateLaterCounter()
	{
		// Defaults to 0 until setUpdateLaterCounter writes it.
		return preferences.getInt("PREFS__UPDATE_LATER_COUNTER", 0);
	}

	@Override
	public String getLanguage()
	{
		return preferences.getString("PREFS__SHARED_USER_ID", "");
	}

	@Override
	public void enableTutorial()
	{
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("PREFS__DISABLED_TUTORIAL", false);
		editor.apply();
	}

	@Override
	public int getTrafficColorDelay()
	{
		// Defaults to 0 until setTrafficColorDelay writes it.
		return preferences.getInt("PREFS__TRAFFIC_COLOR_DELAY", 0);
	}

	@Override
	public int getLoginTypeUsed()
	{
		return preferences.getInt("PREFS__LOGIN_TYPE_USED", LoginType.UNKNOWN.getValue());
	}

	@Override
	public boolean hasLaunchedTutorial()
	{
		// Defaults to false until setHasLaunchedTutorial writes it.
		return preferences.getBoolean("PREFS__HAS_LAUNCHED_TUTORIAL", false);
	}

	@Override
	public boolean hasToShowMenu()
	{
		// Defaults to true until setHasToShowMenu writes false.
		return preferences.getBoolean("PREFS__HAS_TO_SHOW_MENU", true);
	}

	@Override
	public boolean isDataCollectAuthorized()
	{
		// Defaults to true when never set.
		return preferences.getBoolean( "PREFS__DATA_COLLECT_AUTHORIZED", true);
	}
}
