package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: the monitored stops could not be fetched.
 */
public class GetMonitoredStopPointsErrorAnswer {

    private final StatusCodeType statusCode;

    public GetMonitoredStopPointsErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
