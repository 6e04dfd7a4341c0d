/*
 * Wraps one map polygon and applies changes from a polygon model to it. Each style property is set
 * only when the model value differs from the polygon's current value, and the outline points are
 * replaced unless the model marks them as fixed. A position list mirrors the polygon's points in
 * the library's Position type and is rebuilt whenever the points change.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * View for a {@link Polygon} to be drawn in the Google Maps API
 */

public class PolygonShapeView implements MapShapeView {

    private static final String TAG = PolygonShapeView.class.getSimpleName();

    private final PositionMapper positionMapper;
    private final Polygon polygon;
    /**
     * Mirrors the polygon's points; set in the constructor and replaced in updateFromModel only
     * when points are not fixed.
     */
    private ImmutableList<Position> positions;
    private final String id;

    PolygonShapeView(PositionMapper positionMapper, String id, Polygon polygon) {
        this.id = id;
        this.polygon = polygon;
        this.positionMapper = positionMapper;
        // A null polygon gives an empty list instead of reading its points.
        positions = polygon != null ? positionMapper.toPositions(polygon.getPoints()): ImmutableList.<Position>of();
    }

    @Override
    public String getId() {
        // Returns the wrapped polygon's own id; the id field passed to the constructor is not used
        // here.
        return polygon.getId();
    }

    @Override
    public void updateFromModel(MapShapeModel mapShape) {

        if (!MapShapeModelType.POLYGON.equals(mapShape.getType())) {
            throw new IllegalStateException(TAG + ": View and model handle different types");
        }

        PolygonShapeModel polygonShape = (PolygonShapeModel) mapShape;
        // Null options leave the polygon unchanged.
        if (polygonShape.getPolygonOptions() != null) {
            PolygonOptions polygonOptions = polygonShape.getPolygonOptions();

            if (polygonOptions.getStrokeColor() != polygon.getStrokeColor()){
                polygon.setStrokeColor(polygonOptions.getStrokeColor());
            }

            if (polygonOptions.getFillColor() != polygon.getFillColor()){
                polygon.setFillColor(polygonOptions.getFillColor());
            }

            if (polygonOptions.isClickable() != polygon.isClickable()){
                polygon.setClickable(polygonOptions.isClickable());
            }

            // Points are written without a difference check, so a model with unfixed points
            // rewrites the outline on every update.
            if (!polygonShape.isPointsFixed()) {
                polygon.setPoints(polygonOptions.getPoints());
                positions = positionMapper.toPositions(polygonOptions.getPoints());
            }

            // Stroke width and z-index are floats compared with !=, so any change, however small,
            // triggers a set.
            if (polygonOptions.getStrokeWidth() != polygon.getStrokeWidth()){
                polygon.setStrokeWidth(polygonOptions.getStrokeWidth());
            }

            if(polygonOptions.getZIndex() != polygon.getZIndex()){
                polygon.setZIndex(polygonOptions.getZIndex());
            }

            if (polygonOptions.isVisible() != polygon.isVisible()){
                polygon.setVisible(polygonOptions.isVisible());
            }
            if (polygonOptions.isGeodesic() != polygon.isGeodesic()){
                polygon.setGeodesic(polygonOptions.isGeodesic());
            }
        }
    }

    @Override
    public void remove() {
        polygon.remove();
    }
}
