/*
 * Reports a failed trip-point search, keeping the request UUID so the failure can be matched to
 * its request.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.UUID;

/**
 * Answer posted on the event bus: get trip points error.
 */
public class GetTripPointsErrorAnswer {

    /**
     * Named error here, not statusCode, so it is read with getError.
     */
    private final StatusCodeType error;

    private final UUID requestId;

    public GetTripPointsErrorAnswer(StatusCodeType error, UUID requestId) {
        this.error = error;
        this.requestId = requestId;
    }

    public StatusCodeType getError() {
        return error;
    }

    public UUID getRequestId() {
        return requestId;
    }
}
