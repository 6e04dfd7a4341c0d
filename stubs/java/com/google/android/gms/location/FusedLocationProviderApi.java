package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play services fused location API (see stubs/README.md): it hands on what
 * Android's LocationManager gives, from every enabled provider but the passive one. Updates to a
 * listener stop once its client is disconnected; updates to a PendingIntent go on until removed,
 * and arrive as the LocationManager sends them (read them with {@link LocationResult}).
 */
public class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> forwards = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /** The newest last known location of all providers, or null when there is none. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    public void requestLocationUpdates(final GoogleApiClient client, LocationRequest request,
            final LocationListener listener) {
        removeLocationUpdates(client, listener);
        final LocationManager manager = manager(client);
        android.location.LocationListener forward = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (client.isConnected()) {
                    listener.onLocationChanged(location);
                } else {
                    manager.removeUpdates(this);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        forwards.put(listener, forward);
        for (String provider : providers(manager)) {
            manager.requestLocationUpdates(provider, request.interval, 0f, forward, Looper.getMainLooper());
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = forwards.remove(listener);
        if (forward != null) {
            manager(client).removeUpdates(forward);
        }
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
        LocationManager manager = manager(client);
        for (String provider : providers(manager)) {
            manager.requestLocationUpdates(provider, request.interval, 0f, intent);
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
        manager(client).removeUpdates(intent);
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static List<String> providers(LocationManager manager) {
        List<String> providers = manager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }
}
