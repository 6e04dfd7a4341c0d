package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get trip point real time error.
 */
public class GetTripPointRealTimeErrorAnswer {

    private final StatusCodeType statusCode;

    private final int markerId;

    public GetTripPointRealTimeErrorAnswer(StatusCodeType statusCode, int markerId) {
        this.statusCode = statusCode;
        this.markerId = markerId;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public int getMarkerId() {
        return markerId;
    }
}
