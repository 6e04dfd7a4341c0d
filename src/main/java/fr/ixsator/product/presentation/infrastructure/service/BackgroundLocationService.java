/*
 * Keeps fused location updates flowing while the service exists, routing every fix to
 * LocationUpdatesService instead of to a callback here. onCreate builds the PendingIntent for that
 * service, injects dependencies, builds the Google API client with its LocationRequest, then
 * connects. The connection callbacks start the updates once the client is ready and reconnect
 * after a suspension, and onDestroy removes the updates and disconnects. The pendingIntent,
 * apiClient and locationRequest fields are set once in onCreate and then shared by the callbacks.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class BackgroundLocationService extends Service
        implements GoogleApiClient.ConnectionCallbacks,
                   GoogleApiClient.OnConnectionFailedListener {

    /**
     * Protected and static so other services can log under it; DownloadService uses it as its log
     * tag.
     */
    protected static final String logTag = "BackgroundLocationService";

    @Inject
    LoggerWrapper loggerWrapper;

    /**
     * Binding hands out this empty Binder subclass, which exposes no methods, so bound clients get
     * no handle on the service.
     */
    IBinder binder = new LocalBinder();

    protected GoogleApiClient apiClient;
    protected LocationRequest locationRequest;

    private Intent serviceIntent;
    private PendingIntent pendingIntent;
    private ServiceComponent serviceComponent;

    public class LocalBinder extends Binder { }

    private void injectDependencies() {

        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();
        serviceComponent.inject(this);
    }

    /**
     * Registers this service as both connection listeners, so connect() ends in onConnected,
     * onConnectionSuspended or onConnectionFailed here; the request is built here so it exists
     * before onConnected uses it.
     */
    protected synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Both intervals come from integer resources and are read by LocationRequest as
        // milliseconds; the fastest interval caps how often fixes may arrive when other apps
        // request location more often.
        locationRequest.setInterval(getResources().getInteger(R.integer.sending_position_interval_in_milliseconds_trip_follow));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.sending_fatest_position_interval_in_milliseconds_trip_follow));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    protected void requestLocationUpdates() {
        try {
            // Location updates are delivered to LocationUpdatesService through the pending intent
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, pendingIntent);
        } catch (SecurityException e) {
            // The fused API throws this when location permission is not granted; it is only
            // logged, so no updates arrive until the client reconnects and requests them again.
            loggerWrapper.error(logTag, e.getMessage(), e);
        }
    }

    protected void removeLocationUpdates() {
        // Removal needs a connected client; if the client never connected, no updates were
        // requested, so skipping is harmless.
        if(apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient,pendingIntent);
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public IBinder onBind(Intent pIntent) {
        return binder;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        requestLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // After reconnecting, onConnected runs again and requests updates again.
        apiClient.connect();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The PendingIntent has to exist before connect(), because onConnected hands it to
        // requestLocationUpdates.
        serviceIntent = new Intent(this, LocationUpdatesService.class);
        pendingIntent = PendingIntent.getService(this, 1, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        injectDependencies();
        buildApiClient();
        apiClient.connect();
    }

    @Override
    public void onDestroy() {
        removeLocationUpdates();
        // Also disconnecting while a connection is still pending keeps onConnected from firing
        // after the service is gone.
        if(apiClient.isConnected() || apiClient.isConnecting()) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, Android restarts the service and redelivers the last start
        // intent, which runs onCreate and resumes the updates.
        return START_REDELIVER_INTENT;
    }
}
