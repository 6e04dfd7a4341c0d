/*
 * Reports a failed line-hours request together with its direction. A subscriber can then tell
 * which direction's request failed, alongside the status code.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus: get line hours error.
 */
public class GetLineHoursErrorAnswer {

    /**
     * Kept so the error can be matched to a direction.
     */
    private final int direction;

    private final StatusCodeType statusCode;

    public GetLineHoursErrorAnswer(int direction, StatusCodeType statusCode) {
        this.direction = direction;
        this.statusCode = statusCode;
    }

    public int getDirection() {
        return direction;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }
}
