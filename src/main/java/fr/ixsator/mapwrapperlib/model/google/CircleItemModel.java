/*
 * Wraps a Google Maps CircleOptions under a required id, built through the nested Builder, and
 * reports the circle's centre as the item position with zero speed and bearing.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

/**
 * A circle item: its Google Maps options, placed at the circle's centre.
 */
public class CircleItemModel implements MapItemModel {

    private final String modelId;
    private final CircleOptions circleOptions;
    private final boolean animated;

    private CircleItemModel(Builder builder) {
        modelId = builder.modelId;
        circleOptions = builder.circleOptions;
        animated = builder.animated;
    }

    public CircleOptions getCircleOptions() {
        return circleOptions;
    }

    public boolean isAnimated() {
        return animated;
    }

    @Override
    public String getId() {
        return modelId;
    }

    @Override
    public Position getPosition() {
        // Reads the centre from the options on each call, so the options need a centre set, and a
        // later change to that options object shows up here.
        return new Position(circleOptions.getCenter().latitude, circleOptions.getCenter().longitude);
    }

    @Override
    public float getSpeed() {
        // Circles carry no motion data, so speed and bearing stay 0.
        return 0;
    }

    @Override
    public float getBearing() {
        return 0;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.CIRCLE;
    }

    public static final class Builder {

        private final String modelId;
        private final CircleOptions circleOptions;
        private boolean animated;

        public Builder(String modelId, CircleOptions circleOptions) {
            // Guava throws NullPointerException with this message for a null id; the options
            // themselves are not checked.
            Preconditions.checkNotNull(modelId, "Model id cannot be null");
            this.modelId = modelId;
            this.circleOptions = circleOptions;
        }

        public CircleItemModel build() {
            return new CircleItemModel(this);
        }
    }
}
