package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Maps SDK stand-in (see stubs/README.md), not a class of the SDK: the markers,
 * shapes and tile overlays that one stand-in GoogleMap holds, in the order they were added.
 * remove() on an object takes it out of here.
 */
public final class MapObjects {

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int nextId;

    public Marker add(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextId++, options);
        markers.add(marker);
        return marker;
    }

    public Polyline add(PolylineOptions options) {
        Polyline polyline = new Polyline(this, "pl" + nextId++, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon add(PolygonOptions options) {
        Polygon polygon = new Polygon(this, "pg" + nextId++, options);
        polygons.add(polygon);
        return polygon;
    }

    public Circle add(CircleOptions options) {
        Circle circle = new Circle(this, "ci" + nextId++, options);
        circles.add(circle);
        return circle;
    }

    public TileOverlay add(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this, "to" + nextId++, options);
        tileOverlays.add(overlay);
        return overlay;
    }
}
