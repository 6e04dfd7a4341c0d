package fr.ixsator.product.domain.eventbus.answer;

import java.util.UUID;

/**
 * Answer posted on the event bus: save planned trip error.
 */
public class SavePlannedTripErrorAnswer {

    private final UUID tripUuid;

    public SavePlannedTripErrorAnswer(UUID tripUuid) {
        this.tripUuid = tripUuid;
    }

    public UUID getTripUuid() {
        return tripUuid;
    }
}
