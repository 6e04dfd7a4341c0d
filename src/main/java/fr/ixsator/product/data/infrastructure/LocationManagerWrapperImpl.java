/*
 * Reports whether the device can provide locations, by asking LocationManager about its GPS and
 * network providers and by reading the system location mode setting.
 */
package fr.ixsator.product.data.infrastructure;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;

public class LocationManagerWrapperImpl implements LocationManagerWrapper {

    private static final String TAG = "LocationManagerWrapperImpl";

    private final Context context;
    private final LocationManager locationManager;

    public LocationManagerWrapperImpl(final Context context, final LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    @Override
    public boolean isGpsOrNetworkEnabled() {
        // Either provider is enough; providers other than GPS and network are not checked.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public boolean isLocationModeEnabled() {
        try {
            // Any mode other than off counts as enabled. A missing setting is logged and reported
            // as disabled.
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } catch(Settings.SettingNotFoundException e) {
            Log.e(TAG, "Unable to fetch location mode", e);
            return false;
        }
    }

}
