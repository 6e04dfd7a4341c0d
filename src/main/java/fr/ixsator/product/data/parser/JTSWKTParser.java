/*
 * Reads WKT text into lists of coordinates, first simplifying the geometry with JTS's
 * TopologyPreservingSimplifier at the given tolerance. parseLineString handles a single
 * LINESTRING. parseMultiLineString handles a MULTILINESTRING and returns one list per component
 * line. Both use toCoordinates, and both return an empty list for null input or for WKT of any
 * other geometry type. WKT that cannot be parsed throws ParseException.
 */
package fr.ixsator.product.data.parser;

import com.vividsolutions.jts.geom.CoordinateSequence;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jts.simplify.TopologyPreservingSimplifier;

import fr.ixsator.product.domain.model.Coordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JTSWKTParser implements WKTParser {

    @Inject
    public JTSWKTParser() {}

    @Override
    public List<Coordinate> parseLineString(String wktString, double tolerance) throws ParseException {

        final List<Coordinate> myCoordinates = new ArrayList<>();

        if(wktString == null) return myCoordinates;

        final WKTReader wktReader = new WKTReader();
        final Geometry geometry = wktReader.read(wktString);
        if (geometry instanceof LineString) {

            //Simplify geometry
            new TopologyPreservingSimplifier(geometry);
            // The tolerance is a distance in the geometry's own coordinate units. Larger values
            // drop more vertices while keeping the line's topology.
            final LineString subSimplifiedMap = (LineString) TopologyPreservingSimplifier.simplify(geometry,tolerance);
            return toCoordinates(subSimplifiedMap);
        }

        return myCoordinates;
    }

    @Override
    public List<List<Coordinate>> parseMultiLineString(String wktString, double tolerance) throws ParseException {

        final List<List<Coordinate>> lineStringCoordinateList = new ArrayList<>();

        if(wktString == null) return lineStringCoordinateList;

        final WKTReader wktReader = new WKTReader();
        final Geometry geometry = wktReader.read(wktString);
        if (geometry instanceof MultiLineString) {

            //Simplify geometry
            new TopologyPreservingSimplifier(geometry);
            final MultiLineString multiLineString = (MultiLineString) TopologyPreservingSimplifier.simplify(geometry,tolerance);
            for(int i = 0; i < multiLineString.getNumGeometries(); i++){
                Geometry lineToConvert = multiLineString.getGeometryN(i);
                // Each component is cast to LineString, which holds because every component of a
                // MultiLineString is a line string.
                lineStringCoordinateList.add(toCoordinates((LineString) lineToConvert));
            }
        }

        return lineStringCoordinateList;
    }

    private List<Coordinate> toCoordinates(LineString string) {
        final List<Coordinate> coordinates = new ArrayList<>();
        final CoordinateSequence coordinateSequence = string.getCoordinateSequence();
        for (int i = 0; i < coordinateSequence.size(); i++) {
            // WKT puts x (longitude) before y (latitude), while Coordinate takes latitude first,
            // as in AlgoliaParserImpl's new Coordinate(lat, lng). That is why the axes are swapped
            // here.
            coordinates.add(new Coordinate(coordinateSequence.getY(i), coordinateSequence.getX(i)));
        }

        return coordinates;
    }
}
