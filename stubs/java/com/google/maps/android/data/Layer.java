package com.google.maps.android.data;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps-utils class of the same name (see stubs/README.md); the served maps-utils
 * calls SDK members that the stand-in map has not. A data layer holds the points, lines and areas
 * read from its data, puts them on the map as markers, polylines and polygons, and takes them off
 * again.
 */
public abstract class Layer {

    private final GoogleMap map;
    private final List<LatLng> points = new ArrayList<>();
    private final List<String> pointTitles = new ArrayList<>();
    private final List<List<LatLng>> lines = new ArrayList<>();
    private final List<List<LatLng>> areas = new ArrayList<>();
    private final List<Object> drawn = new ArrayList<>();

    protected Layer(GoogleMap map) {
        this.map = map;
    }

    protected void addPoint(LatLng point, String title) {
        points.add(point);
        pointTitles.add(title);
    }

    protected void addLine(List<LatLng> line) {
        lines.add(line);
    }

    protected void addArea(List<LatLng> ring) {
        areas.add(ring);
    }

    public void addLayerToMap() {
        removeLayerFromMap();
        for (int i = 0; i < points.size(); i++) {
            drawn.add(map.addMarker(new MarkerOptions().position(points.get(i)).title(pointTitles.get(i))));
        }
        for (List<LatLng> line : lines) {
            drawn.add(map.addPolyline(new PolylineOptions().addAll(line)));
        }
        for (List<LatLng> ring : areas) {
            drawn.add(map.addPolygon(new PolygonOptions().addAll(ring)));
        }
    }

    public void removeLayerFromMap() {
        for (Object object : drawn) {
            if (object instanceof Marker) {
                ((Marker) object).remove();
            } else if (object instanceof Polyline) {
                ((Polyline) object).remove();
            } else {
                ((Polygon) object).remove();
            }
        }
        drawn.clear();
    }
}
