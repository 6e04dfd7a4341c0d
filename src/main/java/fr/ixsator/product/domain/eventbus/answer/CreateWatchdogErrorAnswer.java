/*
 * Immutable answer holding one StatusCodeType; the final field is assigned once in the
 * constructor, with no null check.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class CreateWatchdogErrorAnswer {

    private final StatusCodeType statusCode;

    public CreateWatchdogErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }
}
