/*
 * Maps each direction shape of a line response to a LineDirection, turning its WKT into
 * coordinates with GeometryTranslator.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.LineShapeDirectionResponse;
import fr.ixsator.product.domain.model.LineDirection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the shapes of a line (one WKT per direction) into the directions that the line map draws.
 */
public class ItineraryTranslator {

    private final TripPointTranslator tripPointTranslator;
    private final GeometryTranslator geometryTranslator;

    @Inject
    public ItineraryTranslator(final TripPointTranslator tripPointTranslator,
            final GeometryTranslator geometryTranslator) {
        this.tripPointTranslator = tripPointTranslator;
        this.geometryTranslator = geometryTranslator;
    }

    public List<LineDirection> toItineraries(final GetLinesShapesResponse response) {
        final List<LineDirection> itineraries = new ArrayList<>();
        // The response itself must not be null; only a null shapes list is treated as empty.
        if (response.shapes != null) {
            for (final LineShapeDirectionResponse shape : response.shapes) {
                // Gives one direction per shape, in response order. A WKT that fails to parse
                // still gives a direction, with no coordinates, and the second argument is always
                // null.
                itineraries.add(new LineDirection(shape.direction, null,
                        geometryTranslator.toCoordinates(shape.wkt)));
            }
        }
        return itineraries;
    }
}
