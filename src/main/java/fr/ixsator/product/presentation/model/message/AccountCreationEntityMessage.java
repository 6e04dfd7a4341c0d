/*
 * Maps the status code of an account creation response to the string resource id of the message to
 * show. fromStatus scans the constants in declaration order and returns the first one whose status
 * matches, falling back to UNKNOWN when none does.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum AccountCreationEntityMessage {

    UNKNOWN(-69, StatusCodeType.UNKNOWN_ERROR, R.string.alert_dialog__generic_message_error),
    ERROR_BAD_PASSWORD_POLICIES(-2, StatusCodeType.ERROR_BAD_PASSWORD_POLICIES, R.string.sign_in_user_account_bad_password),
    NETWORK_ISSUE(-1, StatusCodeType.NETWORK_ISSUE, R.string.alert_dialog__network_issue_message_error),
    ERROR_ACCOUNT_ALREADY_EXIST(0, StatusCodeType.ITEM_ALREADY_EXIST, R.string.sign_in_user_account_already_exist);

    private final int errorId;
    private final StatusCodeType statusCodeType;
    private final int errorMessageId;

    AccountCreationEntityMessage(final int errorId, final StatusCodeType statusCodeType, final int errorMessageId) {
        this.errorId = errorId;
        this.statusCodeType = statusCodeType;
        this.errorMessageId = errorMessageId;
    }

    /**
     * UNKNOWN is itself bound to UNKNOWN_ERROR, so that status and any status not listed here both
     * produce the generic error text. Example: NETWORK_ISSUE gives the network issue message, and
     * ITEM_ALREADY_EXIST gives the account-exists message.
     */
    public static AccountCreationEntityMessage fromStatus(final StatusCodeType statusCodeType) {
        for (AccountCreationEntityMessage accountCreationEntityMessage : values()) {
            if (accountCreationEntityMessage.statusCodeType == statusCodeType) {
                return accountCreationEntityMessage;
            }
        }
        return AccountCreationEntityMessage.UNKNOWN;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }
}
