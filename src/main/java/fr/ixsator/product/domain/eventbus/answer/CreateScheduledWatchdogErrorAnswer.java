/*
 * Immutable event-bus answer that carries a single StatusCodeType, set once by the constructor and
 * never changed afterwards.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class CreateScheduledWatchdogErrorAnswer {
    private final StatusCodeType statusCode;

    public CreateScheduledWatchdogErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }
}
