package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.util.Pair;

/**
 * The map settings kept between runs.
 */
public interface UserPreferences {

    /**
     * Keeps the centre of the items last shown.
     */
    void saveLastCenter(double latitude, double longitude);

    /**
     * Returns the centre last kept as (latitude, longitude), or the given one if none was kept.
     */
    Pair<Double, Double> getLastCenter(double defaultLatitude, double defaultLongitude);
}
