/*
 * The result of a trip point search: either a chosen TripPointViewModel or the user's own
 * location.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripPointViewModel;

public interface SelectTripPointFragmentCallback {

    void onTripPointSelectedFromSearch(TripPointViewModel tripPointViewModel);

    void onUserLocationSelectedFromSearch();
}
