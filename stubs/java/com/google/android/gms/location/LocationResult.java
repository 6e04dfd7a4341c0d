package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for the Play services class of the same name (see stubs/README.md): reads the location
 * that the LocationManager puts in the intents it sends to a PendingIntent.
 */
public final class LocationResult {

    private final Location location;

    private LocationResult(Location location) {
        this.location = location;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED);
    }

    public static LocationResult extractResult(Intent intent) {
        return hasResult(intent)
                ? new LocationResult((Location) intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED))
                : null;
    }

    public Location getLastLocation() {
        return location;
    }
}
