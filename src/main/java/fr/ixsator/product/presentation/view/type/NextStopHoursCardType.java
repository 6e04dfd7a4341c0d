package fr.ixsator.product.presentation.view.type;

/**
 * State of a next-passages card.
 */
public enum NextStopHoursCardType {
    LOADING, LOADED, ERROR;
}
