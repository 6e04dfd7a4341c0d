/*
 * Wraps a Google Maps MarkerOptions under a required id, with a bearing and flags saying whether
 * position and bearing changes are animated. The Builder writes visibility and rotation straight
 * into the options it was given, so the caller's options object and the built model share those
 * settings. The position is read from the options each time it is asked for.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

/**
 * A marker item: its Google Maps options, and whether its moves and turns are animated.
 */
public class MarkerItemModel implements MapItemModel {

    private final String modelId;
    private final MarkerOptions markerOptions;
    private final float bearing;
    private final boolean clickable;
    private final boolean positionAnimated;
    private final boolean bearingAnimated;

    private MarkerItemModel(Builder builder) {
        modelId = builder.modelId;
        markerOptions = builder.markerOptions;
        bearing = builder.bearing;
        clickable = builder.clickable;
        positionAnimated = builder.positionAnimated;
        bearingAnimated = builder.bearingAnimated;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public boolean isPositionAnimated() {
        return positionAnimated;
    }

    public boolean isBearingAnimated() {
        return bearingAnimated;
    }

    @Override
    public String getId() {
        return modelId;
    }

    @Override
    public Position getPosition() {
        // MarkerOptions gives a null position until one is set, so the options must have a
        // position before this is called, else it throws.
        return new Position(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
    }

    @Override
    public float getSpeed() {
        // Speed is not tracked for markers and stays 0.
        return 0;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.MARKER;
    }

    public static final class Builder {

        private final String modelId;
        private final MarkerOptions markerOptions;
        private float bearing;
        private boolean clickable;
        private boolean positionAnimated;
        private boolean bearingAnimated;

        public Builder(String modelId, MarkerOptions markerOptions) {
            // Guava throws NullPointerException with this message for a null id; null options pass
            // here but fail in the setters below.
            Preconditions.checkNotNull(modelId, "Model id cannot be null");
            this.modelId = modelId;
            this.markerOptions = markerOptions;
        }

        /**
         * Changes the options object in place rather than a copy.
         */
        public Builder setVisible(boolean visible) {
            markerOptions.visible(visible);
            return this;
        }

        /**
         * The bearing is the marker's rotation in degrees.
         */
        public Builder setBearing(float bearing) {
            // Kept in two places: the field feeds getBearing and the options' rotation draws it,
            // so one call keeps both equal, e.g. 90 turns the icon a quarter turn clockwise.
            this.bearing = bearing;
            markerOptions.rotation(bearing);
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Sets only the position flag; rotation animation has its own setter below.
         */
        public Builder setAnimated(boolean animated) {
            positionAnimated = animated;
            return this;
        }

        public Builder setRotationAnimated(boolean animated) {
            bearingAnimated = animated;
            return this;
        }

        public MarkerItemModel build() {
            return new MarkerItemModel(this);
        }
    }
}
