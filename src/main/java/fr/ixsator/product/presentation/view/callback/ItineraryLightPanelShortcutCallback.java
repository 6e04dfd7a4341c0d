/*
 * Receives the trip point chosen as the arrival from the light panel's shortcuts.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripPointViewModel;

public interface ItineraryLightPanelShortcutCallback {

    void onArrivalSelected(TripPointViewModel arrivalTripPointViewModel);
}
