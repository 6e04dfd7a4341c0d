/*
 * Carries the status code of a failed account operation; subscribers tell it from
 * AccountCreatedAnswer by its class alone.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: account error.
 */
public class AccountErrorAnswer {

    private final StatusCodeType statusCode;

    public AccountErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
