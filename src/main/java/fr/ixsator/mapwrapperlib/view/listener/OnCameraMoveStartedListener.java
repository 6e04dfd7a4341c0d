package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told each time the camera starts moving, with the Google Maps reason code.
 */
public interface OnCameraMoveStartedListener {

    OnCameraMoveStartedListener EMPTY = reason -> {
    };

    void onCameraMoveStarted(int reason);
}
