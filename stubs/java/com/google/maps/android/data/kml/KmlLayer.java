/*
 * The context argument is not used here, while maps-utils uses it to load icon images, and no
 * containers or placemarks are kept for later lookup as the library does.
 */
package com.google.maps.android.data.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Layer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps-utils class of the same name (see stubs/README.md): reads the Point,
 * LineString and Polygon (outer boundary) geometries of a KML document, with each placemark's
 * name as the title of its points. Styles are not read.
 */
public class KmlLayer extends Layer {

    public KmlLayer(GoogleMap map, InputStream stream, Context context) throws XmlPullParserException, IOException {
        super(map);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, null);
        String name = null;
        String geometry = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("Placemark".equals(tag)) {
                name = null;
            } else if ("name".equals(tag)) {
                name = parser.nextText().trim();
            } else if ("Point".equals(tag) || "LineString".equals(tag) || "Polygon".equals(tag)) {
                geometry = tag;
            } else if ("coordinates".equals(tag) && geometry != null) {
                List<LatLng> coordinates = parseCoordinates(parser.nextText());
                if ("Point".equals(geometry) && !coordinates.isEmpty()) {
                    addPoint(coordinates.get(0), name);
                } else if ("LineString".equals(geometry)) {
                    addLine(coordinates);
                } else if ("Polygon".equals(geometry)) {
                    addArea(coordinates);
                }
                geometry = null;
            }
        }
    }

    /** KML gives "longitude,latitude[,altitude]" tuples parted by white space. */
    private static List<LatLng> parseCoordinates(String text) {
        List<LatLng> coordinates = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            String[] values = tuple.split(",");
            if (values.length >= 2) {
                coordinates.add(new LatLng(Double.parseDouble(values[1]), Double.parseDouble(values[0])));
            }
        }
        return coordinates;
    }
}
