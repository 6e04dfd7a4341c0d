package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get current vehicle journey error.
 */
public class GetCurrentVehicleJourneyErrorAnswer {

    private final StatusCodeType statusCode;

    public GetCurrentVehicleJourneyErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
