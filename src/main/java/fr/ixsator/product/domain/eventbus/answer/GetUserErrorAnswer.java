package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Answer posted on the event bus when a user request fails: its status, the context it failed in (an
 * ErrorContextType value, or -1) and whether the error is to be shown. A user that is not (or no longer)
 * signed in must sign in again.
 */
public class GetUserErrorAnswer {

    private final StatusCodeType statusCode;

    private final int error;

    private final boolean shouldShowError;

    public GetUserErrorAnswer(StatusCodeType statusCode, int error, boolean shouldShowError) {
        this.statusCode = statusCode;
        this.error = error;
        this.shouldShowError = shouldShowError;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public int getError() {
        return error;
    }

    public boolean shouldShowError() {
        return shouldShowError;
    }

    public boolean shouldLogOut() {
        return statusCode == StatusCodeType.USER_NOT_CONNECTED || statusCode == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD;
    }
}
