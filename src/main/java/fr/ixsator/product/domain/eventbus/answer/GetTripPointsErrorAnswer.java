package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get trip points error.
 */
public class GetTripPointsErrorAnswer {

    private final StatusCodeType error;

    public GetTripPointsErrorAnswer(StatusCodeType error) {
        this.error = error;
    }

    public StatusCodeType getError() {
        return error;
    }
}
