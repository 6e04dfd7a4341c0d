package fr.ixsator.mapwrapperlib.view.callback;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Told when the map is ready to use, then when it has loaded, with its zoom and visible bounds.
 */
public interface MapInitializedCallback {

    MapInitializedCallback EMPTY = new MapInitializedCallback() {
        @Override
        public void onMapReady() {
        }

        @Override
        public void onMapLoaded(float zoom, PositionBounds bounds) {
        }
    };

    void onMapReady();

    void onMapLoaded(float zoom, PositionBounds bounds);
}
