package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK interface of the same name (see stubs/README.md).
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
