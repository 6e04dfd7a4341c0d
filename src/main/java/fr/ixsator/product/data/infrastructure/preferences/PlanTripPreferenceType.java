/*
 * Lists the trip planner options kept in preferences. Each is tied to the kind of value it holds
 * and to the resource id of its configured default; every constant here names a real resource,
 * none uses 0. The constant name doubles as the storage key, so renaming or removing a constant
 * changes which saved value is read.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.config.PreferenceType;

/**
 * The planner options kept in the plan-trip preferences: key, kind of value, and the resource of
 * the setting that gives its default.
 */
public enum PlanTripPreferenceType {
    TRAVEL_MODE(PreferenceType.INTEGER, R.integer.generated__config_travel_mode_default_value),
    WALKING_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_walking_distance_default_value),
    WALKING_SPEED(PreferenceType.INTEGER, R.integer.generated__config_walking_speed_default_value),
    /**
     * TRANSPORT_MODE_ALL is a boolean kept apart from the TRANSPORT_MODE set. Transit providers
     * use the same split, with TRANSIT_PROVIDER_ALL and TRANSIT_PROVIDER.
     */
    TRANSPORT_MODE_ALL(PreferenceType.BOOLEAN, R.bool.generated__config_transport_mode_all_default_value),
    TRANSPORT_MODE(PreferenceType.SET_STRING, R.array.generated__config_transport_mode_default_value),
    TRANSIT_PROVIDER_ALL(PreferenceType.BOOLEAN, R.bool.generated__config_transit_provider_all_default_value),
    TRANSIT_PROVIDER(PreferenceType.SET_STRING, R.array.generated__config_transit_provider_default_value),
    CAR_PARK_MODE(PreferenceType.BOOLEAN, R.bool.generated__config_car_park_mode_default_value),
    TAKE_BIKE_ON_TRANSIT(PreferenceType.BOOLEAN, R.bool.generated__config_take_bike_on_transit_default_value),
    PREFER_BIKE_ON_NETWORK(PreferenceType.BOOLEAN, R.bool.generated__config_prefer_bike_on_network_default_value),
    /**
     * BIKE_DISTANCE and CAR_DISTANCE point at resources whose names repeat "default"; the
     * references must match those generated names exactly.
     */
    BIKE_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_bike_distance_default_default_value),
    CAR_DISTANCE(PreferenceType.INTEGER, R.integer.generated__config_car_distance_default_default_value),
    BIKE_SPEED(PreferenceType.INTEGER, R.integer.generated__config_bike_speed_default_value),
    USE_TRANSIT_WITH_ACCESSIBILITY(PreferenceType.BOOLEAN, R.bool.generated__config_use_transit_with_accessibility_default_value),
    BIKE_PARK_MODE(PreferenceType.BOOLEAN, R.bool.generated__config_bike_park_mode_default_value);

    private final PreferenceType valueType;
    private final int resId;

    PlanTripPreferenceType(final PreferenceType valueType, final int resId) {
        this.valueType = valueType;
        this.resId = resId;
    }

    /**
     * The key is name(), e.g. "WALKING_SPEED".
     */
    public String getKey() {
        return name();
    }

    public PreferenceType getValueType() {
        return valueType;
    }

    public int getResId() {
        return resId;
    }
}
