package fr.ixsator.product.data.parser;

import fr.ixsator.product.data.http.response.algolia.AlgoliaPointResponse;
import fr.ixsator.product.domain.model.Coordinate;

/**
 * Reads the place and the street number out of a trip-point search hit.
 */
public interface AlgoliaParser {

    Coordinate parseCoordinate(AlgoliaPointResponse algoliaPointResponse);

    String parseStreetNumber(AlgoliaPointResponse algoliaPointResponse);
}
