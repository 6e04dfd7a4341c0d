/*
 * Decides whether the around-me screen shows a message for a status code, and which one.
 * fromLogOffStatusType returns the constant whose status matches, or OTHER_STATUS otherwise. Both
 * constants point to the same string resource. Only NETWORK_ISSUE has displayMessage true, so
 * every other status maps to a constant whose hasToDisplayMessage is false.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum AroundMeMessage {

    NETWORK_ISSUE(-2, StatusCodeType.NETWORK_ISSUE, R.string.main_activity__internet_connection_error, true),
    OTHER_STATUS(1, StatusCodeType.UNKNOWN_ERROR, R.string.main_activity__internet_connection_error, false);

    private final int id;
    private final StatusCodeType statusCodeType;
    private final int messageId;
    private final boolean displayMessage;

    AroundMeMessage(final int id, final StatusCodeType statusCodeType, final int messageId, final boolean displayMessage) {
        this.id = id;
        this.statusCodeType = statusCodeType;
        this.messageId = messageId;
        this.displayMessage = displayMessage;
    }

    /**
     * Example: NETWORK_ISSUE returns the constant that displays; UNKNOWN_ERROR and any unlisted
     * status return OTHER_STATUS, which does not.
     */
    public static AroundMeMessage fromLogOffStatusType(final StatusCodeType logOffStatusType) {
        for (final AroundMeMessage aroundMeMessage : values()) {
            if (aroundMeMessage.statusCodeType == logOffStatusType) {
                return aroundMeMessage;
            }
        }
        return AroundMeMessage.OTHER_STATUS;
    }

    public int getStringMessageId() {
        return messageId;
    }

    public boolean hasToDisplayMessage() {
        return displayMessage;
    }
}
