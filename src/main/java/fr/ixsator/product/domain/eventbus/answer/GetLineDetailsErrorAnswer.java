package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get line details error.
 */
public class GetLineDetailsErrorAnswer {

    private final StatusCodeType error;

    public GetLineDetailsErrorAnswer(StatusCodeType error) {
        this.error = error;
    }

    public StatusCodeType getError() {
        return error;
    }
}
