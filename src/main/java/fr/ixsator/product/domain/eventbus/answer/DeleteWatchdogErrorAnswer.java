package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: delete watchdog error.
 */
public class DeleteWatchdogErrorAnswer {

    private final StatusCodeType statusCode;

    public DeleteWatchdogErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
