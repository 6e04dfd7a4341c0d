/*
 * Application settings answer grouping a version string with navigation and common URLs,
 * trip-planner UI ranges, speed values, default preferences and the map configuration.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class GetApplicationSettingsResponse {

    @SerializedName("Version")
    public String version;

    @SerializedName("NavigationUrls")
    public NavigationUrlListResponse navigationUrls;

    @SerializedName("CommonUrls")
    public CommonUrlListResponse commonUrls;

    @SerializedName("UiValues")
    public TripPlannerUiValuesResponse uiValues;

    @SerializedName("SpeedValues")
    public TripPlannerSpeedValuesResponse speedValues;

    @SerializedName("Preferences")
    public TripPlannerPreferencesResponse preferences;

    /**
     * Each nested settings object stays null when its key is absent, so readers must check it
     * before reading its fields.
     */
    @SerializedName("MapConfiguration")
    public MapConfigurationResponse mapConfiguration;
}
