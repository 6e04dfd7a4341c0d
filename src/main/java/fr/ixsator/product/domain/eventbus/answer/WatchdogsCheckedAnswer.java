/*
 * Carries the status code obtained when the watchdogs were checked. It is set once and read
 * through its getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: watchdogs checked.
 */
public class WatchdogsCheckedAnswer {

    private final StatusCodeType statusCode;

    public WatchdogsCheckedAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
