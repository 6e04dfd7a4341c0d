package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services settings API (see stubs/README.md): the settings suffice when
 * the LocationManager has a provider enabled for each request (GPS for high accuracy). Otherwise
 * the status asks for a resolution, which opens the system's location settings. The result is
 * handed to the callback on the main thread, by play-services-base's own pending result.
 */
public class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean any = gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean enough = true;
        for (LocationRequest locationRequest : request.requests) {
            enough &= locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : any;
        }
        Status status = enough ? new Status(CommonStatusCodes.SUCCESS)
                : new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status));
    }
}
