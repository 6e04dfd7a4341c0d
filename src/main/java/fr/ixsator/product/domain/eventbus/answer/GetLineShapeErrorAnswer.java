package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get line shape error.
 */
public class GetLineShapeErrorAnswer {

    private final StatusCodeType statusCode;

    private final int direction;

    public GetLineShapeErrorAnswer(StatusCodeType statusCode, int direction) {
        this.statusCode = statusCode;
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
