/*
 * Receives the travel mode option the user selected, as its adapter type.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;

public interface TravelModeSelectedCallback {

    void onTravelModeSelected(TravelModeOptionTypeAdapter travelMode);
}
