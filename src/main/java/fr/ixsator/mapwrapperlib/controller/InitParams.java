/*
 * Holds a map's starting settings, filled through the nested Builder and read-only once built. The
 * builder gives every field a default (no-op callback, zoom 0, zero padding, centre at 0,0,
 * location features off, button at bottom left with a no-op listener), so build() never yields a
 * null field unless a setter is passed null. The bounds padding, zoom bias, zoom scale and traffic
 * getters return constants that no builder setter changes.
 */
package fr.ixsator.mapwrapperlib.controller;

import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapPadding;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;

/**
 * The settings a map starts with. The center is used until a center of shown items is kept; the
 * padding is in pixels and the bounds padding in dp.
 */
public final class InitParams {

    private final MapInitializedCallback initializedCallback;
    private final float zoom;
    private final MapPadding padding;
    private final Position center;
    private final boolean myLocationEnabled;
    private final boolean locationButtonEnabled;
    private final LocationButtonPosition locationButtonPosition;
    private final OnLocationButtonClickListener locationButtonClickListener;

    /**
     * Copies each builder field once, so later builder calls do not reach an already built
     * instance, though the objects the fields point to are shared.
     */
    private InitParams(Builder builder) {
        initializedCallback = builder.initializedCallback;
        zoom = builder.zoom;
        padding = builder.padding;
        center = builder.center;
        myLocationEnabled = builder.myLocationEnabled;
        locationButtonEnabled = builder.locationButtonEnabled;
        locationButtonPosition = builder.locationButtonPosition;
        locationButtonClickListener = builder.locationButtonClickListener;
    }

    public MapInitializedCallback getInitializedCallback() {
        return initializedCallback;
    }

    public float getZoom() {
        return zoom;
    }

    /**
     * Every instance reports 0; the builder has no setting for it.
     */
    public float getBoundsPadding() {
        return 0;
    }

    /**
     * Every instance reports 0, as with the zoom scale below.
     */
    public float getZoomBias() {
        return 0;
    }

    public float getZoomScale() {
        return 0;
    }

    public MapPadding getPadding() {
        return padding;
    }

    /**
     * Every instance reports false; no builder setting reaches it.
     */
    public boolean isTrafficEnabled() {
        return false;
    }

    public Position getCenter() {
        return center;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public boolean isLocationButtonEnabled() {
        return locationButtonEnabled;
    }

    public LocationButtonPosition getLocationButtonPosition() {
        return locationButtonPosition;
    }

    public OnLocationButtonClickListener getLocationButtonClickListener() {
        return locationButtonClickListener;
    }

    public static final class Builder {

        /**
         * These defaults let build() run with no setter called; the EMPTY callback and listener
         * stand in for absent ones.
         */
        private MapInitializedCallback initializedCallback = MapInitializedCallback.EMPTY;
        /**
         * Stays 0 unless setDefaultZoom is called.
         */
        private float zoom;
        private MapPadding padding = new MapPadding(0, 0, 0, 0);
        private Position center = new Position(0, 0);
        private boolean myLocationEnabled;
        private boolean locationButtonEnabled;
        private LocationButtonPosition locationButtonPosition = LocationButtonPosition.BOTTOM_LEFT;
        private OnLocationButtonClickListener locationButtonClickListener = OnLocationButtonClickListener.EMPTY;

        public Builder setMapListener(MapInitializedCallback callback) {
            initializedCallback = callback;
            return this;
        }

        public Builder setDefaultZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * The same padding in pixels on every side of the map.
         */
        public Builder setPadding(int padding) {
            // One value fills all four sides, e.g. setPadding(16) gives left, top, right and
            // bottom of 16 pixels, replacing any padding set before.
            this.padding = new MapPadding(padding, padding, padding, padding);
            return this;
        }

        public Builder setCenter(Position center) {
            this.center = center;
            return this;
        }

        public Builder setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
            return this;
        }

        /**
         * Turning the button on takes its corner and click listener together; nothing in the
         * builder turns it back off.
         */
        public Builder setLocationButton(LocationButtonPosition position, OnLocationButtonClickListener listener) {
            locationButtonEnabled = true;
            locationButtonPosition = position;
            locationButtonClickListener = listener;
            return this;
        }

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
