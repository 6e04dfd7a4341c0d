package fr.ixsator.product.presentation.view.callback;

/**
 * A screen from which a stop of a line can be taken as the origin or the destination of a trip;
 * the line direction pages and their stop lists hold it.
 */
public interface SetOriginDestinationCallback {
}
