package fr.ixsator.product.domain.eventbus.answer;

import java.util.UUID;

/**
 * Answer posted on the event bus: delete planned trip error.
 */
public class DeletePlannedTripErrorAnswer {

    private final UUID tripUuid;

    public DeletePlannedTripErrorAnswer(UUID tripUuid) {
        this.tripUuid = tripUuid;
    }

    public UUID getTripUuid() {
        return tripUuid;
    }
}
