package fr.ixsator.product.domain.infrastructure.filter.trip;

import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripResult;

import java.util.UUID;

/**
 * Turns the details of a planned trip into the result that the list shows.
 */
public interface TripFilterStrategy {

    TripResult filter(TripDetails input, UUID key);
}
