package fr.ixsator.product.data.parser;

import com.vividsolutions.jts.io.ParseException;

import fr.ixsator.product.domain.model.Coordinate;

import java.util.List;

/**
 * Turns WKT line geometries into coordinate lists, simplified within a tolerance.
 */
public interface WKTParser {

    List<Coordinate> parseLineString(String wktString, double tolerance) throws ParseException;

    List<List<Coordinate>> parseMultiLineString(String wktString, double tolerance) throws ParseException;
}
