package fr.ixsator.product.domain.eventbus.answer;

import java.util.UUID;

/**
 * Answer posted on the event bus: delete planned trip.
 */
public class DeletePlannedTripAnswer {

    private final UUID tripUuid;

    public DeletePlannedTripAnswer(UUID tripUuid) {
        this.tripUuid = tripUuid;
    }

    public UUID getTripUuid() {
        return tripUuid;
    }
}
