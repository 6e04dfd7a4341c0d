package fr.ixsator.product.presentation.infrastructure.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Service responsible for sharing the current position of the user.
 * Location is obtained through the Google Play Services location API
 * and positions are shared using SignalR. The start of the sharing is
 * scheduled from the departure time and the service stops itself once
 * the arrival time has passed.
 */
public class SharePositionService extends Service
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private ServiceComponent serviceComponent;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Handler handler;

    private String tripId;
    private String departureTime;
    private String arrivalTime;

    @Inject DateTimeManager dateTimeManager;
    @Inject SharePositionSignalRController sharePositionSignalRController;
    @Inject UserTripPreferences userTripPreferences;

    /**
     * Stop the service if arrival date has passed by more than 5 minutes
     */
    private void stopIfArrivalPassed() {
        // toMinutes truncates, so stopping needs more than 5 whole minutes past arrival. With
        // arrival at 10:00, 10:05:59 gives 5 and keeps running, while 10:06 gives 6 and stops. The
        // check runs only on location updates.
        final Date arrival = dateTimeManager.parseDate(arrivalTime);
        final Date now = dateTimeManager.getToday();
        long minutesDiff = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - arrival.getTime());
        if (minutesDiff > 5L) {
            stopSelf();
        }
    }

    /**
     * Schedule the start of position sharing based on trip departure.
     */
    private void scheduleStart() {
        final Date departure = dateTimeManager.parseDate(departureTime);
        final Date now = dateTimeManager.getToday();
        // Truncated minutes, negative when departure has passed. Both cases below 15 start at
        // once.
        long minutesToStart = TimeUnit.MILLISECONDS.toMinutes(departure.getTime() - now.getTime());
        // The Handler uses the calling thread's looper, the main thread when called from
        // onStartCommand. Each start command posts its own task.
        if (handler == null) {
            handler = new Handler();
        }
        Runnable serviceStartTask = new StartSendingPositionRunnable();

        // If departure is less than 15 minutes away, start it now
        // Otherwise, schedule a task to start it 15 minutes before the departure
        if ( minutesToStart < 15L) {
            handler.post(serviceStartTask);
        } else {
            // Example: departure 40 minutes away gives a delay of 25 minutes.
            handler.postDelayed(serviceStartTask, TimeUnit.MINUTES.toMillis(minutesToStart - 15));
        }
    }

    class StartSendingPositionRunnable implements Runnable {
        @Override public void run() {
            // Location updates are requested later, in onConnected, once the client is connected.
            googleApiClient.connect();
            sharePositionSignalRController.connect();
        }
    }

    /**
     * Get the trip Id
     *
     * @return the trip id or call stopSelf() if trip id is missing
     */
    private String getTripId() {
        ServerTripId serverTripId = userTripPreferences.getFollowedTripTrip();
        // Stops when no trip is followed. The caller receives null and schedules nothing.
        if (serverTripId == null || serverTripId.getTripCode() == null ) {
            stopSelf();
            return null;
        }

        return serverTripId.getTripCode();
    }

    /**
     * Create and return the google API client
     *
     * @return Google API client
     */
    private GoogleApiClient createGoogleApiClient() {
        return new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    private void initServiceComponent() {
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();
        serviceComponent.inject(this);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication) getApplication()).getApplicationComponent();
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onConnected(Bundle bundle) {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 60000 ms, one update per minute.
        locationRequest.setInterval(1 * 60000); // 1 minute

        // Either fine or coarse permission is enough. With neither, the client stays connected but
        // receives no positions.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted: no updates requested
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override public void onConnectionSuspended(int i) {

    }

    @Override public void onCreate() {
        super.onCreate();

        initServiceComponent();

        googleApiClient = createGoogleApiClient();
    }

    @Override public void onDestroy() {
        // The client is created in onCreate, so it is non-null here even if sharing never started.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        googleApiClient.disconnect();
        sharePositionSignalRController.disconnect();
        super.onDestroy();
    }

    @Override public void onLocationChanged(Location location) {
        // The trip id comes from the followed trip read at start, not from the start intent.
        sharePositionSignalRController.pushCoordinates(tripId,
                location.getLatitude(),
                location.getLongitude());

        stopIfArrivalPassed();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        this.tripId = getTripId();
        if (this.tripId == null) {
            return START_NOT_STICKY;
        }
        // Both times must be parseable by DateTimeManager. Departure is used now, arrival on each
        // location update.
        this.departureTime = intent.getStringExtra("EXTRA__SHARE_POSITION_DEPARTURE_TIME");
        this.arrivalTime = intent.getStringExtra("EXTRA__SHARE_POSITION_ARRIVAL_TIME");

        scheduleStart();

        // Not recreated after the process is killed, so the intent above always comes from an
        // explicit start.
        return START_NOT_STICKY;
    }
}
