/*
 * Geometries become map objects, and a feature's properties other than its name are dropped,
 * unlike maps-utils, which keeps each feature with its properties and offers them through
 * getFeatures.
 */
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Layer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps-utils class of the same name (see stubs/README.md): reads the geometries
 * of a GeoJSON object (FeatureCollection, Feature, GeometryCollection and the point, line and
 * polygon types with their Multi forms; a polygon's outer ring only), with a feature's "name"
 * property as the title of its points. Styles are not read.
 */
public class GeoJsonLayer extends Layer {

    public GeoJsonLayer(GoogleMap map, JSONObject geoJson) {
        super(map);
        read(geoJson, null);
    }

    private void read(JSONObject object, String name) {
        if (object == null) {
            return;
        }
        String type = object.optString("type");
        JSONArray coordinates = object.optJSONArray("coordinates");
        switch (type) {
            case "FeatureCollection":
                JSONArray features = object.optJSONArray("features");
                for (int i = 0; features != null && i < features.length(); i++) {
                    read(features.optJSONObject(i), null);
                }
                break;
            case "Feature":
                JSONObject properties = object.optJSONObject("properties");
                read(object.optJSONObject("geometry"), properties == null ? null : properties.optString("name", null));
                break;
            case "GeometryCollection":
                JSONArray geometries = object.optJSONArray("geometries");
                for (int i = 0; geometries != null && i < geometries.length(); i++) {
                    read(geometries.optJSONObject(i), name);
                }
                break;
            case "Point":
                addPoint(toLatLng(coordinates), name);
                break;
            case "MultiPoint":
                for (LatLng point : toLatLngs(coordinates)) {
                    addPoint(point, name);
                }
                break;
            case "LineString":
                addLine(toLatLngs(coordinates));
                break;
            case "MultiLineString":
                for (int i = 0; i < coordinates.length(); i++) {
                    addLine(toLatLngs(coordinates.optJSONArray(i)));
                }
                break;
            case "Polygon":
                addArea(toLatLngs(coordinates.optJSONArray(0)));
                break;
            case "MultiPolygon":
                for (int i = 0; i < coordinates.length(); i++) {
                    addArea(toLatLngs(coordinates.optJSONArray(i).optJSONArray(0)));
                }
                break;
            default:
                throw new IllegalArgumentException("GeoJSON type not known: " + type);
        }
    }

    /** GeoJSON gives positions as [longitude, latitude]. */
    private static LatLng toLatLng(JSONArray position) {
        return new LatLng(position.optDouble(1), position.optDouble(0));
    }

    private static List<LatLng> toLatLngs(JSONArray positions) {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < positions.length(); i++) {
            points.add(toLatLng(positions.optJSONArray(i)));
        }
        return points;
    }
}
