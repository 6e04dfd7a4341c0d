/*
 * Wraps a Google Maps PolygonOptions under a required id together with a points-fixed flag, built
 * through the nested Builder, which rejects a null id.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolygonOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

/**
 * An area shape: its Google Maps options. Fixed points are not replaced on update.
 */
public class PolygonShapeModel implements MapShapeModel {

    private final String modelId;
    private final PolygonOptions polygonOptions;
    private final boolean pointsFixed;

    /**
     * Keeps the builder's options object itself, so a later change made through either reference
     * is seen by both.
     */
    private PolygonShapeModel(Builder builder) {
        modelId = builder.modelId;
        polygonOptions = builder.polygonOptions;
        pointsFixed = builder.pointsFixed;
    }

    public PolygonOptions getPolygonOptions() {
        return polygonOptions;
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
        return MapShapeModelType.POLYGON;
    }

    public static final class Builder {

        private final String modelId;
        private final PolygonOptions polygonOptions;
        private boolean pointsFixed;

        public Builder(String modelId, PolygonOptions polygonOptions) {
            // Guava throws NullPointerException with this message on a null id; null options pass
            // unchecked.
            Preconditions.checkNotNull(modelId, "Model id cannot be null");
            this.modelId = modelId;
            this.polygonOptions = polygonOptions;
        }

        public PolygonShapeModel build() {
            return new PolygonShapeModel(this);
        }
    }
}
