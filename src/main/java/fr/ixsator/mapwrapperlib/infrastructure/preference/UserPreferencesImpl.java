/*
 * Persists the last map centre in a private shared preferences file, writing both coordinates in
 * one edit and reading them back only when both are present.
 */
package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * {@link UserPreferences} in the library's own shared preferences file. Doubles are stored as
 * their raw long bits, so no precision is lost.
 */
public class UserPreferencesImpl implements UserPreferences {

    private static final String FILE_NAME = "mapwrapperlib";
    private static final String LAST_CENTER_LATITUDE = "last_center_latitude";
    private static final String LAST_CENTER_LONGITUDE = "last_center_longitude";

    private final SharedPreferences preferences;

    public UserPreferencesImpl(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastCenter(double latitude, double longitude) {
        // Both keys go into one edit so they are committed together; apply() writes in the
        // background and returns at once.
        preferences.edit()
                .putLong(LAST_CENTER_LATITUDE, Double.doubleToRawLongBits(latitude))
                .putLong(LAST_CENTER_LONGITUDE, Double.doubleToRawLongBits(longitude))
                .apply();
    }

    @Override
    public Pair<Double, Double> getLastCenter(double defaultLatitude, double defaultLongitude) {
        // A missing key on either side gives the defaults, e.g. with only a latitude stored the
        // caller gets its own default pair back, so the 0 fallbacks below are never reached.
        if (!preferences.contains(LAST_CENTER_LATITUDE) || !preferences.contains(LAST_CENTER_LONGITUDE)) {
            return new Pair<>(defaultLatitude, defaultLongitude);
        }
        return new Pair<>(Double.longBitsToDouble(preferences.getLong(LAST_CENTER_LATITUDE, 0)),
                Double.longBitsToDouble(preferences.getLong(LAST_CENTER_LONGITUDE, 0)));
    }
}
