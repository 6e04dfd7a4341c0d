/*
 * Wraps a Google Maps PolylineOptions under a required id together with a points-fixed flag, built
 * through the nested Builder, which rejects a null id and can set clickability.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

/**
 * A line shape: its Google Maps options. Fixed points are not replaced on update.
 */
public class PolylineShapeModel implements MapShapeModel {

    private final String modelId;
    private final PolylineOptions polylineOptions;
    private final boolean pointsFixed;

    /**
     * Keeps the builder's options object itself, so a later change made through either reference
     * is seen by both.
     */
    private PolylineShapeModel(Builder builder) {
        modelId = builder.modelId;
        polylineOptions = builder.polylineOptions;
        pointsFixed = builder.pointsFixed;
    }

    public PolylineOptions getPolylineOptions() {
        return polylineOptions;
    }

    public boolean isPointsFixed() {
        return pointsFixed;
    }

    @Override
    public String getId() {
        return modelId;
    }

    @Override
    public MapShapeModelType getType() {
        return MapShapeModelType.POLYLINE;
    }

    public static final class Builder {

        private final String modelId;
        private final PolylineOptions polylineOptions;
        private boolean pointsFixed;

        public Builder(String modelId, PolylineOptions polylineOptions) {
            // Guava throws NullPointerException with this message on a null id; null options pass
            // here but fail in setClickable.
            Preconditions.checkNotNull(modelId, "Model id cannot be null");
            this.modelId = modelId;
            this.polylineOptions = polylineOptions;
        }

        public Builder setClickable(boolean clickable) {
            // Sets clickability on the options object itself; the model keeps no separate flag, so
            // getPolylineOptions reports it.
            polylineOptions.clickable(clickable);
            return this;
        }

        public PolylineShapeModel build() {
            return new PolylineShapeModel(this);
        }
    }
}
