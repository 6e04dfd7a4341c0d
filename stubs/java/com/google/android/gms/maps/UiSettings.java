package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): the map controls that
 * are switched on. The stand-in map draws no control.
 */
public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
