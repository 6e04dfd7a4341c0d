/*
 * Receives the origin-destination schedule trip that was tapped.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.ODScheduleTripEntity;

public interface ODScheduleTripClickedCallback {

    void onTripClicked(ODScheduleTripEntity trip);
}
