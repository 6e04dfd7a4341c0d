/*
 * Immutable answer holding one StatusCodeType, assigned once in the constructor and stored without
 * validation.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAirportCompanyErrorAnswer {
    private final StatusCodeType statusCode;

    public GetAirportCompanyErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }
}
