/*
 * Ties each app setting to the key it is stored under, the kind of value it holds and the resource
 * id of its default. The key is just the constant's name, so getKey and fromKey form a round trip:
 * fromKey(X.getKey()) gives back X for every constant. Each constant pairs its PreferenceType with
 * a resource of the matching kind: INTEGER with R.integer, BOOLEAN with R.bool, SET_STRING with
 * R.array and FLOAT with R.dimen. Code that reads a default can therefore pick the resources
 * getter from getPreferenceType alone.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.PreferenceType;

/**
 * The app settings that have a default value in the resources: the key they are stored under, the
 * kind of value and the resource holding the default.
 */
public enum AppConfigurationType {
    /**
     * The 23 constants from here to MAP_DISTANCE_POI_DETAILS and MAP_CAMERA_ZOOM are the INTEGER
     * settings, 24 in all, and each of them points at an R.integer resource; a new integer setting
     * keeps that pairing.
     */
    WALKING_MIN_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_walking_min_distance),
    WALKING_MAX_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_walking_max_distance),
    WALKING_GAP_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_walking_gap_distance),
    BIKE_MIN_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_bike_min_distance),
    BIKE_MAX_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_bike_max_distance),
    BIKE_GAP_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_bike_gap_distance),
    CAR_MIN_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_car_min_distance),
    CAR_MAX_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_car_max_distance),
    CAR_GAP_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_car_gap_distance),
    TRAVEL_MODE_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_travel_mode_default_value),
    WALKING_DISTANCE_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_walking_distance_default_value),
    BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_bike_distance_default_default_value),
    CAR_DISTANCE_DEFAULT_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_car_distance_default_default_value),
    WALKING_SLOW_SPEED(PreferenceType.INTEGER, R.integer.generated__config_walking_slow_speed),
    WALKING_AVERAGE_SPEED(PreferenceType.INTEGER, R.integer.generated__config_walking_average_speed),
    WALKING_FAST_SPEED(PreferenceType.INTEGER, R.integer.generated__config_walking_fast_speed),
    BIKE_SLOW_SPEED(PreferenceType.INTEGER, R.integer.generated__config_bike_slow_speed),
    BIKE_AVERAGE_SPEED(PreferenceType.INTEGER, R.integer.generated__config_bike_average_speed),
    BIKE_FAST_SPEED(PreferenceType.INTEGER, R.integer.generated__config_bike_fast_speed),
    WALKING_SPEED_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_walking_speed_default_value),
    BIKE_SPEED_DEFAULT_VALUE(PreferenceType.INTEGER, R.integer.generated__config_bike_speed_default_value),
    MAP_DISTANCE_AOUND_ME(PreferenceType.INTEGER, R.integer.generated__config_map_distance_aound_me),
    MAP_DISTANCE_POI_DETAILS(PreferenceType.INTEGER, R.integer.generated__config_map_distance_poi_details),
    /**
     * The seven BOOLEAN settings, from here to USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE, take
     * their defaults from R.bool resources.
     */
    BIKE_PARK_MODE_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_bike_park_mode_default_value),
    CAR_PARK_MODE_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_car_park_mode_default_value),
    PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_prefer_bike_on_network_default_value),
    TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_take_bike_on_transit_default_value),
    TRANSIT_PROVIDER_ALL_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_transit_provider_all_default_value),
    TRANSPORT_MODE_ALL_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_transport_mode_all_default_value),
    USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE(PreferenceType.BOOLEAN, R.bool.generated__config_use_transit_with_accessibility_default_value),
    /**
     * SET_STRING defaults point at an R.array resource rather than a single string resource,
     * because the stored value is a set of strings.
     */
    TRANSIT_PROVIDER_DEFAULT_VALUE(PreferenceType.SET_STRING, R.array.generated__config_transit_provider_default_value),
    TRANSPORT_MODE_DEFAULT_VALUE(PreferenceType.SET_STRING, R.array.generated__config_transport_mode_default_value),
    MAP_CAMERA_ZOOM(PreferenceType.INTEGER, R.integer.generated__config_map_camera_zoom),
    /**
     * MAP_LATITUDE and MAP_LONGITUDE are the only FLOAT settings and the only ones whose default
     * lives in an R.dimen resource.
     */
    MAP_LATITUDE(PreferenceType.FLOAT, R.dimen.generated__config_map_latitude),
    MAP_LONGITUDE(PreferenceType.FLOAT, R.dimen.generated__config_map_longitude);

    private final PreferenceType preferenceType;
    /**
     * Holds a resource id, not the default itself; the value is only known once a caller resolves
     * the id through the app's resources.
     */
    private final int resId;

    AppConfigurationType(PreferenceType preferenceType, int resId) {
        this.preferenceType = preferenceType;
        this.resId = resId;
    }

    /**
     * Returns name(), so renaming a constant changes its key, and a value stored under the old
     * name would no longer be matched by fromKey.
     */
    public String getKey() {
        return name();
    }

    public PreferenceType getPreferenceType() {
        return preferenceType;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Returns null when no setting has the given key.
     */
    public static AppConfigurationType fromKey(String key) {
        // Linear scan over all 35 constants with a case-sensitive equals on the name.
        // fromKey("BIKE_SLOW_SPEED") returns BIKE_SLOW_SPEED. "bike_slow_speed" returns null, and
        // so does a null key, because equals(null) is false.
        for (AppConfigurationType type : values()) {
            if (type.getKey().equals(key)) {
                return type;
            }
        }
        return null;
    }
}
