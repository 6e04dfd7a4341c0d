/*
 * Carries the planned trips for a request, tagged with the request UUID so a subscriber can
 * compare it against its own.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.PlannedTrip;
import java.util.Collection;
import java.util.UUID;

/**
 * Answer posted on the event bus: get planned trip.
 */
public class GetPlannedTripAnswer {

    private final UUID requestId;

    /**
     * Typed as a Collection, so callers get no index access and no promised order.
     */
    private final Collection<PlannedTrip> plannedTrips;

    public GetPlannedTripAnswer(UUID requestId, Collection<PlannedTrip> plannedTrips) {
        this.requestId = requestId;
        this.plannedTrips = plannedTrips;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public Collection<PlannedTrip> getPlannedTrips() {
        return plannedTrips;
    }
}
