/*
 * Receives the trip time chosen in the selector as a view model, or the fact that the selector
 * closed.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;

public interface TripTimeSelectorCallback {

    void onTripTimeSelected(TripTimeSelectorViewModel tripTimeSelectorViewModel);

    void onTripTimeSelectorClosed();
}
