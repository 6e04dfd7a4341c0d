package fr.ixsator.product.presentation.view.type;

/**
 * What a stop info card shows: passages or why there are none.
 */
public enum StopInfoViewModelType {
    LINE_HOURS_REAL_TIME, NO_RESULT, NETWORK_ISSUE, SERVER_ERROR, REQUEST_CANCELLED;
}
