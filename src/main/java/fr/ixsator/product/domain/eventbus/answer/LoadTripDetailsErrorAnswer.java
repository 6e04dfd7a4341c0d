/*
 * Reports that loading a trip's details failed. It pairs the request id, which a listener can
 * compare with the one it sent, with the status code that says why the load failed.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.UUID;

/**
 * Answer posted on the event bus: load trip details error.
 */
public class LoadTripDetailsErrorAnswer {

    private final UUID requestId;

    private final StatusCodeType statusCode;

    public LoadTripDetailsErrorAnswer(UUID requestId, StatusCodeType statusCode) {
        this.requestId = requestId;
        this.statusCode = statusCode;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
