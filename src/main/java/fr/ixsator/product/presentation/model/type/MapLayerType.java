/*
 * Presentation-side view of the map overlay layers. It links each domain MapLayerType to a refresh
 * period resource, a server URL string and the preference type that records whether the layer is
 * shown. fromDomain converts a domain layer into this enum. getId returns the constant name, so
 * renaming a constant changes the id that callers receive.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;

public enum MapLayerType {
    NONE(fr.ixsator.product.domain.type.MapLayerType.NONE, 0, null, MapOptionFilterTypePreferenceType.NONE),
    TRAFFIC_COLOR(fr.ixsator.product.domain.type.MapLayerType.TRAFFIC_COLOR, R.integer.traffic_color_sync_period_in_seconds, "", MapOptionFilterTypePreferenceType.TRAFFIC_COLOR_MAP_LAYER_ACTIVATED),
    CYCLE_PATH(fr.ixsator.product.domain.type.MapLayerType.BIKE_PATH, R.integer.bike_path_sync_period_in_seconds, "", MapOptionFilterTypePreferenceType.CYCLE_PATH_MAP_LAYER_ACTIVATED);

    private final fr.ixsator.product.domain.type.MapLayerType mapLayerType;

    /**
     * Sync period that will be used refresh the current layer according to the layer type.
     * None = 0.
     */
    private final int syncPeriodInSeconds;

    /**
     * NONE carries null here while the other layers carry a non-null string, so callers of
     * getGeoserverUrl must handle null for NONE.
     */
    private final String geoserverUrl;

    /**
     * Type of the user preference that tells whether this layer is displayed.
     */
    private final MapOptionFilterTypePreferenceType mapOptionFilterTypePreference;

    MapLayerType(final fr.ixsator.product.domain.type.MapLayerType mapLayerType, final int syncPeriodInSeconds, final String geoserverUrl, final MapOptionFilterTypePreferenceType mapOptionFilterTypePreference) {
        this.mapLayerType = mapLayerType;
        this.syncPeriodInSeconds = syncPeriodInSeconds;
        this.geoserverUrl = geoserverUrl;
        this.mapOptionFilterTypePreference = mapOptionFilterTypePreference;
    }

    /**
     * Returns the first layer whose domain type is the same constant; the domain BIKE_PATH maps to
     * CYCLE_PATH, and a domain value with no entry, or null, returns NONE.
     */
    public static MapLayerType fromDomain(final fr.ixsator.product.domain.type.MapLayerType mapLayerType) {
        for (MapLayerType layerType : MapLayerType.values()) {
            if (layerType.getMapLayerType() == mapLayerType) {
                return layerType;
            }
        }
        return NONE;
    }

    public String getId() {
        return name();
    }

    /**
     * Returns the integer resource id passed to the constructor, or 0 for NONE; the number of
     * seconds itself has to be read from resources.
     */
    public int getSyncPeriodInSeconds() {
        return syncPeriodInSeconds;
    }

    public MapOptionFilterTypePreferenceType getMapOptionFilterTypePreference() {
        return mapOptionFilterTypePreference;
    }

    public fr.ixsator.product.domain.type.MapLayerType getMapLayerType() {
        return mapLayerType;
    }

    public String getGeoserverUrl() {
        return geoserverUrl;
    }
}
