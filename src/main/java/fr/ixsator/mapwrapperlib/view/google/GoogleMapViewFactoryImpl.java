/*
 * Builds library views around drawn Google Maps objects. The three collaborators given to the
 * constructor are stored once and handed to the views built here. Marker and circle views receive
 * all three, so every such view from one factory holds the same animation handler and animator
 * factory. Polyline and polygon views receive only the position mapper. A bundle view gets none of
 * them and is built from its id and child views alone.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;

import java.util.Collection;

/**
 * Builds the views that share one animation handler.
 */
public class GoogleMapViewFactoryImpl implements GoogleMapViewFactory {

    /**
     * Passed unchanged into every marker and circle view this instance builds, so they all share
     * this one handler object.
     */
    private final MapAnimationHandler animationHandler;
    private final MapAnimatorFactory animatorFactory;
    /**
     * The one collaborator that reaches every Google-backed view, shapes included.
     */
    private final PositionMapper positionMapper;

    public GoogleMapViewFactoryImpl(MapAnimationHandler animationHandler, MapAnimatorFactory animatorFactory, PositionMapper positionMapper) {
        this.animationHandler = animationHandler;
        this.animatorFactory = animatorFactory;
        this.positionMapper = positionMapper;
    }

    @Override
    public MapItemView createMarkerView(String id, Marker marker) {
        // Arguments follow the view's constructor order: mapper, handler, animator factory, then
        // the id and the drawn marker.
        return new MarkerItemView(positionMapper, animationHandler, animatorFactory, id, marker);
    }

    @Override
    public MapItemView createCircleView(String id, Circle circle) {
        return new CircleItemView(positionMapper, animationHandler, animatorFactory, id, circle);
    }

    @Override
    public MapItemView createBundleView(String id, Collection<MapItemView> views) {
        // None of the factory's collaborators reach a bundle; it holds only the id and the child
        // views passed in.
        return new BundleItemView(id, views);
    }

    @Override
    public MapShapeView createPolylineView(String id, Polyline polyline) {
        // Shape views get the position mapper but neither of the animation collaborators.
        return new PolylineShapeView(positionMapper, id, polyline);
    }

    @Override
    public MapShapeView createPolygonView(String id, Polygon polygon) {
        return new PolygonShapeView(positionMapper, id, polygon);
    }
}
