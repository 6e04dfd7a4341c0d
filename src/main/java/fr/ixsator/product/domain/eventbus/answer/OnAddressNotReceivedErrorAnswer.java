package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: on address not received error.
 */
public class OnAddressNotReceivedErrorAnswer {

    private final StatusCodeType error;

    public OnAddressNotReceivedErrorAnswer(StatusCodeType error) {
        this.error = error;
    }

    public StatusCodeType getError() {
        return error;
    }
}
