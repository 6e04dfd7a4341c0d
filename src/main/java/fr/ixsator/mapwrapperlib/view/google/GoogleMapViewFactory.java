/*
 * Declares how the library's views are built from drawn Google Maps objects (marker, circle,
 * polyline, polygon) and from groups of existing views. Each view is tagged with the id the caller
 * passes.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

import java.util.Collection;

/**
 * Wraps drawn Google Maps objects in the library's views.
 */
public interface GoogleMapViewFactory {

    MapItemView createMarkerView(String id, Marker marker);

    MapItemView createCircleView(String id, Circle circle);

    /**
     * Takes item views that already exist; no Google Maps object is involved.
     */
    MapItemView createBundleView(String id, Collection<MapItemView> views);

    MapShapeView createPolylineView(String id, Polyline polyline);

    MapShapeView createPolygonView(String id, Polygon polygon);
}
