/*
 * Carries the status code of a failed disruption request; Guava routes it by class, to a separate
 * handler from DisruptionAnswer.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: disruption error.
 */
public class DisruptionErrorAnswer {

    private final StatusCodeType statusCode;

    public DisruptionErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
