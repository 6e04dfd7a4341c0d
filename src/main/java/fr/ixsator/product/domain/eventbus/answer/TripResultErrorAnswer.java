/*
 * Reports a failed trip planning request. It holds the status code of the failure, the algorithm
 * type that was requested and the request id, which a listener can compare with the one it sent.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import java.util.UUID;

/**
 * Answer posted on the event bus: trip result error.
 */
public class TripResultErrorAnswer {

    /**
     * Holds a StatusCodeType, the same type the other error answers keep in a field called
     * statusCode.
     */
    private final StatusCodeType errorType;

    private final PlanTripAlgorithmType algorithmType;

    private final UUID requestId;

    public TripResultErrorAnswer(StatusCodeType errorType, PlanTripAlgorithmType algorithmType, UUID requestId) {
        this.errorType = errorType;
        this.algorithmType = algorithmType;
        this.requestId = requestId;
    }

    public StatusCodeType getErrorType() {
        return errorType;
    }

    public PlanTripAlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public UUID getRequestId() {
        return requestId;
    }
}
