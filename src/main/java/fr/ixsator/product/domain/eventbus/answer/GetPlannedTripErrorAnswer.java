package fr.ixsator.product.domain.eventbus.answer;

import java.util.UUID;

/**
 * Answer posted on the event bus: get planned trip error.
 */
public class GetPlannedTripErrorAnswer {

    private final UUID requestId;

    public GetPlannedTripErrorAnswer(UUID requestId) {
        this.requestId = requestId;
    }

    public UUID getRequestId() {
        return requestId;
    }
}
