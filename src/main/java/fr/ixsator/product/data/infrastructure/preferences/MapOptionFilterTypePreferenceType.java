/*
 * Lists the map options kept in preferences. Each pairs the value type it is stored and read as
 * with the resource id of its default. The constant name is the storage key, so renaming a
 * constant leaves any value saved under the old name unread.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.config.PreferenceType;

/**
 * The map options kept in the map-option preferences: key, kind of value, and the resource that
 * gives its default (0: none, false).
 */
public enum MapOptionFilterTypePreferenceType {
    NONE(PreferenceType.BOOLEAN, 0),
    MAP_TYPE_SELECTED(PreferenceType.INTEGER, R.integer.generated__map_option_default_map_type),
    TRANSIT_MAP_LAYER_ACTIVATED(PreferenceType.BOOLEAN, R.bool.generated__map_option_default_transit_layer),
    TRAFFIC_COLOR_MAP_LAYER_ACTIVATED(PreferenceType.BOOLEAN, 0),
    CYCLE_PATH_MAP_LAYER_ACTIVATED(PreferenceType.BOOLEAN, 0),
    /**
     * SET_STRING options take their defaults from array resources, whereas INTEGER and BOOLEAN
     * options use integer and bool resources.
     */
    CATEGORIES_SELECTED(PreferenceType.SET_STRING, R.array.generated__map_option_default_categories),
    TRANSPORT_MODE_SELECTED(PreferenceType.SET_STRING, R.array.generated__map_option_default_transport_modes),
    TRANSPORT_PROVIDERS_SELECTED(PreferenceType.SET_STRING, R.array.generated__map_option_default_transport_providers),
    TRAFFIC_DISRUPTION_SELECTED(PreferenceType.SET_STRING, R.array.generated__map_option_default_traffic_disruptions);

    private final PreferenceType valueType;
    private final int resId;

    MapOptionFilterTypePreferenceType(final PreferenceType valueType, final int resId) {
        this.valueType = valueType;
        this.resId = resId;
    }

    /**
     * Uses name(), so the key is case-sensitive and fixed to the declared spelling, e.g.
     * "MAP_TYPE_SELECTED".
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
