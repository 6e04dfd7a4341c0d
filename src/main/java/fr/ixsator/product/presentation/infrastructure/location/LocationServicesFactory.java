/*
 * Builds a GoogleApiClient for the location services API, bound to the injected activity, which
 * also serves as the client's connection and connection-failure callback.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public class LocationServicesFactory {


    @Inject
    AppCompatActivity activity;

    @Inject
    public LocationServicesFactory(AppCompatActivity activity)
    {
        // A null activity is rejected at construction with a NullPointerException, not later when
        // a client is built.
        Preconditions.checkNotNull(activity);
        this.activity = activity;
    }

    /**
     * The activity must implement both GoogleApiClient.ConnectionCallbacks and
     * OnConnectionFailedListener, or the casts throw ClassCastException; each call returns a new,
     * not yet connected client.
     */
    public synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) activity)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) activity)
                .addApi(LocationServices.API)
                .build();
    }
}
