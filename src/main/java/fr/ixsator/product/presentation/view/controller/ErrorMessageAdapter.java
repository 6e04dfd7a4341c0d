package fr.ixsator.product.presentation.view.controller;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Links an error status to the message shown for it: a network issue has its own message, every
 * other status the generic one.
 */
public enum ErrorMessageAdapter {
	NETWORK_ISSUE(R.string.alert_dialog__network_issue_message_error),
	GENERIC(R.string.alert_dialog__generic_message_error);

	private final int messageRes;

	ErrorMessageAdapter(int messageRes) {
		this.messageRes = messageRes;
	}

	public static ErrorMessageAdapter fromErrorType(StatusCodeType errorType) {
		return errorType == StatusCodeType.NETWORK_ISSUE ? NETWORK_ISSUE : GENERIC;
	}

	public int getMessageRes() {
		return messageRes;
	}
}
