package fr.ixsator.product.data.translator;

import android.util.Log;

import com.vividsolutions.jts.io.ParseException;

import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.domain.model.Coordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the WKT geometries of trip sections and line shapes into coordinates, unsimplified. A
 * geometry that does not parse gives no coordinates.
 */
public class GeometryTranslator {

    private static final String TAG = GeometryTranslator.class.getSimpleName();

    private final WKTParser wktParser;

    @Inject
    public GeometryTranslator(final WKTParser wktParser) {
        this.wktParser = wktParser;
    }

    /** The points of a LINESTRING, or of all the lines of a MULTILINESTRING one after the other. */
    public List<Coordinate> toCoordinates(final String wkt) {
        final List<Coordinate> coordinates = new ArrayList<>();
        for (final List<Coordinate> part : toGeometry(wkt)) {
            coordinates.addAll(part);
        }
        return coordinates;
    }

    /** One part per line: one for a LINESTRING, one per line of a MULTILINESTRING. */
    public List<List<Coordinate>> toGeometry(final String wkt) {
        final List<List<Coordinate>> parts = new ArrayList<>();
        if (wkt == null || wkt.trim().isEmpty()) {
            return parts;
        }
        try {
            if (wkt.trim().toUpperCase().startsWith("MULTILINESTRING")) {
                parts.addAll(wktParser.parseMultiLineString(wkt, 0));
            } else {
                final List<Coordinate> line = wktParser.parseLineString(wkt, 0);
                if (!line.isEmpty()) {
                    parts.add(line);
                }
            }
        } catch (ParseException e) {
            Log.e(TAG, "Unreadable geometry: " + wkt, e);
        }
        return parts;
    }
}
