package fr.ixsator.product.presentation.view.callback.type;

/**
 * Which bound of a date range is being picked.
 */
public enum DateTimeSelectionType {
    START, END;
}
