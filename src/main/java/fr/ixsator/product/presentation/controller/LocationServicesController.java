/*
 * Holds a Google Play services client built by the injected factory and passes location work
 * through it to the LocationProvider. Callers are expected to call connect() first: the settings
 * check and all three update methods silently do nothing while the client is not connected,
 * whereas getLastLocation and disconnect act on the client whatever its state.
 * requestLocationSettings asks the platform whether high-accuracy location settings are met and,
 * when the user can fix them, shows the system resolution dialog. recreateClient swaps in a
 * freshly built client, so connection state then has to be set up again.
 */
package fr.ixsator.product.presentation.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;

import javax.inject.Inject;

/**
 * Presentation-side entry point for location, kept free of any Activity so only methods that need
 * one take it as an argument.
 */
public class LocationServicesController {

    /**
     * Tag used for the log entry written when the resolution intent cannot be sent.
     */
    private final static String LOG_TAG = "LocationServicesController";
    /**
     * Not final because recreateClient replaces it; every method reads this field at call time, so
     * they all switch to the new client at once.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Does the actual update registration and last-location lookup, always against the client
     * passed in.
     */
    private final LocationProvider locationProvider;
    /**
     * Kept after construction so recreateClient can build a new client the same way.
     */
    private final LocationServicesFactory locationServicesFactory;
    @Inject
    public LocationServicesController(LocationServicesFactory locationServicesFactory,
                                      LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
        // The first client is built here, so a controller always has a non-null client as soon as
        // it is created, though not yet connected.
        this.googleApiClient = locationServicesFactory.buildGoogleApiClient();
        this.locationServicesFactory = locationServicesFactory;
    }

    /**
     * Connection is asynchronous in Play services, so isConnected() may still be false right after
     * this returns, and gated calls made then are skipped.
     */
    public void connect() {
        googleApiClient.connect();
    }

    @SuppressWarnings("checked")
    public void requestLocationSettings(final FragmentActivity activity) {

        // Fine location must already be granted; this method only checks it and never asks for it.
        int permissionCheck = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        // Both conditions are needed: without a connected client the settings API cannot be
        // called, and without the permission nothing is requested, so the call is a no-op.
        if (this.googleApiClient.isConnected() && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The request is built only to describe what the settings check should verify: updates
            // every 3000 ms, at most every 3000 ms, high accuracy, so the check covers GPS as well
            // as network location.
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(3000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            // Makes the resolution dialog offer a direct "turn on" choice rather than a path that
            // may skip it.
            builder.setAlwaysShow(true);

            // The check runs in the background; the result comes back through the callback below,
            // not as a return value.
            PendingResult result = LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is acted on; SUCCESS and any other status code fall
                    // through and nothing happens.
                    switch (status.getStatusCode()) {
                        // Launches the system dialog; its outcome is delivered to the activity's
                        // onActivityResult with request code 1, so the activity must use that code
                        // to recognise it.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Ask to turn on GPS automatically
                                status.startResolutionForResult(activity, 1);

                            } catch (IntentSender.SendIntentException e) {
                                // Failing to send the intent is only logged, so the caller sees no
                                // error and location may stay off.
                                Log.e(LOG_TAG,"Error while sending intent : " + e.toString(), e);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * The permission lint warning is suppressed here; callers are expected to have checked fine
     * location themselves before calling.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationListener locationListener) {
        // When not connected the listener is never registered, and the caller is not told.
        if(this.googleApiClient.isConnected()){
            locationProvider.requestLocationUpdates(googleApiClient, locationListener);
        }
    }

    /**
     * Same as requestLocationUpdates but lets the caller set both intervals, which are passed
     * through unchanged.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdatesWithInterval(LocationListener locationListener,
                                                   long updateInterval, long fastestUpdateInterval) {
        if(this.googleApiClient.isConnected()){
            locationProvider.requestLocationUpdatesWithInterval(googleApiClient, locationListener, updateInterval,
                    fastestUpdateInterval);
        }
    }

    /**
     * When the client is not connected this does nothing, so a listener registered on a
     * now-disconnected client is not removed through this method.
     */
    @SuppressLint("MissingPermission")
    public void removeLocationUpdates(LocationListener locationListener) {
        if(this.googleApiClient.isConnected()){
            locationProvider.removeLocationUpdates(googleApiClient, locationListener);
        }
    }

    /**
     * Called on whichever client is current; after recreateClient the earlier client is not
     * disconnected here.
     */
    public void disconnect() {
        googleApiClient.disconnect();
    }

    /**
     * Not gated on connection; it returns whatever the provider gives, which may be null.
     */
    @Nullable
    public UserLocation getLastLocation(){
        return locationProvider.getLastLocation(googleApiClient);
    }
    /**
     * Only builds a new client; it neither connects it nor disconnects the old one, so connect()
     * must be called again before the gated methods do anything.
     */
    public void recreateClient(){
        this.googleApiClient = locationServicesFactory.buildGoogleApiClient();
    }
}
