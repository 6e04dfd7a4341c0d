/*
 * Receives the park-and-ride details behind the message that was tapped.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;

public interface ParkAndRidesMessageClickedCallback {

    void onParkAndRidesMessageClicked(TripPointDetailsViewModel parkAndRide);
}
