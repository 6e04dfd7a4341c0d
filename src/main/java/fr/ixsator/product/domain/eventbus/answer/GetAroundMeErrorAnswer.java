package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get around me error.
 */
public class GetAroundMeErrorAnswer {

    private final StatusCodeType statusCode;

    public GetAroundMeErrorAnswer(StatusCodeType statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
