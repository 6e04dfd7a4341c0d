/*
 * Wraps the fused location API. Callers register a listener for continuous updates, with default
 * or with given intervals, and remove it again, or read the last known position once. Every call
 * takes the caller's GoogleApiClient, and this class keeps no client or listener of its own.
 * Removing updates needs the same listener instance that was registered.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.UserLocation;

/**
 * Reads the device position through the fused location API. The three constants stand for the
 * cases where no position is known; callers compare against them by reference.
 */
public class LocationProvider {

    /**
     * All three sentinels hold (0, 0), so comparing coordinates cannot tell them apart from each
     * other or from a real fix at latitude 0, longitude 0; only identity (==) can.
     */
    public static final UserLocation DEFAULT_LOCATION = new UserLocation(0d, 0d);
    public static final UserLocation NO_LOCATION = new UserLocation(0d, 0d);
    public static final UserLocation UNAVAILABLE_LOCATION = new UserLocation(0d, 0d);

    private static final String TAG = "LocationProvider";

    private final LoggerWrapper logger;

    public LocationProvider(LoggerWrapper logger) {
        this.logger = logger;
    }

    public void requestLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        // LocationRequest.create() leaves the API's default interval and priority in place.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, LocationRequest.create(), locationListener);
    }

    public void requestLocationUpdatesWithInterval(GoogleApiClient googleApiClient, LocationListener locationListener,
                                                   long updateInterval, long fastestUpdateInterval) {
        // Both values are in milliseconds: setInterval is the wanted rate, and setFastestInterval
        // caps how often updates may arrive. For example, 10000 and 5000 give an update about
        // every 10 s, never closer than 5 s apart.
        LocationRequest request = LocationRequest.create()
                .setInterval(updateInterval)
                .setFastestInterval(fastestUpdateInterval);
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, locationListener);
    }

    public void removeLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
    }

    /**
     * Returns NO_LOCATION when the device has no last position.
     */
    public UserLocation getLastLocation(GoogleApiClient googleApiClient) {
        // The fused API returns null when it has no cached position.
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location == null) {
            logger.log(TAG, "No last location");
            return NO_LOCATION;
        }
        // A fresh UserLocation is built here, so a real position is never identical to one of the
        // sentinels, even at (0, 0).
        return new UserLocation(location.getLatitude(), location.getLongitude());
    }
}
