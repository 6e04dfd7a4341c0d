package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Told each time the camera stops, with its zoom and visible bounds.
 */
public interface OnCameraIdleListener {

    OnCameraIdleListener EMPTY = (zoom, bounds) -> {
    };

    void onCameraIdle(float zoom, PositionBounds bounds);
}
