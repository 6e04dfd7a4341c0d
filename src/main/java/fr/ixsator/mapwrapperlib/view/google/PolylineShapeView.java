/*
 * Wraps one map polyline and applies changes from a polyline model to it, the line counterpart of
 * the polygon view. Color, clickability, width, z-index, visibility and geodesic mode are each set
 * only when they differ from the polyline's current value, and points are replaced unless the
 * model marks them fixed. A Position list tracks the current points, and getPolyline exposes the
 * wrapped polyline.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * View for a {@link Polyline} to be drawn in the Google Maps API
 */

public class PolylineShapeView implements MapShapeView {

    private static final String TAG = PolylineShapeView.class.getSimpleName();

    private final PositionMapper positionMapper;
    private final Polyline polyline;
    /**
     * Current points in Position form, rebuilt whenever the points are replaced.
     */
    private ImmutableList<Position> positions;
    private final String id;

    PolylineShapeView(PositionMapper positionMapper, String id, Polyline polyline) {
        this.id = id;
        this.polyline = polyline;
        this.positionMapper = positionMapper;
        // A null polyline yields an empty position list.
        positions = polyline != null ? positionMapper.toPositions(polyline.getPoints()): ImmutableList.<Position>of();
    }

    @Override
    public String getId() {
        // Id of the wrapped polyline, not the id field.
        return polyline.getId();
    }

    @Override
    public void updateFromModel(MapShapeModel mapShape) {

        if (!MapShapeModelType.POLYLINE.equals(mapShape.getType())) {
            // Fails fast on a model of another type, before the cast.
            throw new IllegalStateException(TAG + ": View and model handle different types");
        }

        PolylineShapeModel polylineShape = (PolylineShapeModel) mapShape;
        // Null options mean no change.
        if (polylineShape.getPolylineOptions() != null) {
            PolylineOptions polylineOptions = polylineShape.getPolylineOptions();

            // Colors are ARGB ints, so the comparison is exact and a set happens only on a real
            // change.
            if (polylineOptions.getColor() != polyline.getColor()){
                polyline.setColor(polylineOptions.getColor());
            }

            if (polylineOptions.isClickable() != polyline.isClickable()){
                polyline.setClickable(polylineOptions.isClickable());
            }

            if (!polylineShape.isPointsFixed()) {
                // Replaced points are copied into positions right after, keeping the two in step.
                polyline.setPoints(polylineOptions.getPoints());
                positions = positionMapper.toPositions(polylineOptions.getPoints());
            }

            if (polylineOptions.getWidth() != polyline.getWidth()){
                polyline.setWidth(polylineOptions.getWidth());
            }

            if(polylineOptions.getZIndex() != polyline.getZIndex()){
                polyline.setZIndex(polylineOptions.getZIndex());
            }

            if (polylineOptions.isVisible() != polyline.isVisible()){
                polyline.setVisible(polylineOptions.isVisible());
            }
            if (polylineOptions.isGeodesic() != polyline.isGeodesic()){
                polyline.setGeodesic(polylineOptions.isGeodesic());
            }
        }
    }

    @Override
    public void remove() {
        polyline.remove();
    }

    // Accessor to the wrapped Google Maps polyline
    public Polyline getPolyline() {
        return polyline;
    }


}
