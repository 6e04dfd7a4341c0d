/*
 * Maps the status code of a login response to the string resource id of the error to show.
 * fromStatus returns the first constant in declaration order whose status matches. When nothing
 * matches it falls back to UNKNOWN, which also covers UNKNOWN_ERROR itself.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum LoginEntityMessage {
    UNKNOWN(-69, StatusCodeType.UNKNOWN_ERROR, R.string.login_activity_unknow_error_message),
    NETWORK_ISSUE(-1, StatusCodeType.NETWORK_ISSUE, R.string.alert_dialog__network_issue_message_error),
    ERROR_BAD_MAIL_OR_PASSWORD(0, StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD, R.string.sign_in_mail_passord_failed);

    private final int errorId;
    private final StatusCodeType statusCodeType;
    private final int errorMessageId;

    LoginEntityMessage(final int errorId, final StatusCodeType statusCodeType, final int errorMessageId) {
        this.errorId = errorId;
        this.statusCodeType = statusCodeType;
        this.errorMessageId = errorMessageId;
    }

    /**
     * Example: ERROR_BAD_MAIL_OR_PASSWORD gives the credential failure text, and a status absent
     * here gives the unknown error text.
     */
    public static LoginEntityMessage fromStatus(final StatusCodeType statusCodeType) {
        for (LoginEntityMessage loginEntityMessage : values()) {
            if (loginEntityMessage.statusCodeType == statusCodeType) {
                return loginEntityMessage;
            }
        }
        return LoginEntityMessage.UNKNOWN;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }
}
