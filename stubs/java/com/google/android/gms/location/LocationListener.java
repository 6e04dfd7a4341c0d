package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for the Play services interface of the same name (see stubs/README.md). */
public interface LocationListener {
    void onLocationChanged(Location location);
}
