package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: the airports could not be fetched.
 */
public class GetAirportsErrorAnswer {

    private final StatusCodeType statusCode;

    public GetAirportsErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
