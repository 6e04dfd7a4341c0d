/*
 * Map zoom targets whose coordinates come from string resources rather than numbers in code.
 */
package fr.ixsator.product.presentation.view.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum ZoomTargetType {
    AIRPORT(0, R.string.generated__zoom_target_airport__latitude, R.string.generated__zoom_target_airport__longitude);

    final int longitudeResId;
    final int latitudeResId;
    final int zoomLevel;

    /**
     * Parameters come in the order zoom level, latitude, longitude, so AIRPORT has zoom level 0
     * with the airport latitude and longitude resources.
     */
    ZoomTargetType(int zoomLevel, int latitudeResId, int longitudeResId) {
        this.longitudeResId = longitudeResId;
        this.latitudeResId = latitudeResId;
        this.zoomLevel = zoomLevel;
    }

    public int getLatitudeResId() {
        return latitudeResId;
    }

    public int getLongitudeResId() {
        return longitudeResId;
    }
}
