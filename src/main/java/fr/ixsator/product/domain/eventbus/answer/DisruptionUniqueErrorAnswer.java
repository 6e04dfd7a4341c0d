/*
 * Immutable answer carrying one StatusCodeType, which the constructor stores without checks and
 * getStatusCode returns unchanged to the receiver.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class DisruptionUniqueErrorAnswer {
    private final StatusCodeType statusCode;

    public DisruptionUniqueErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
