/*
 * Search result taps: either the my-location entry, or a domain TripPoint.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public interface SearchTripPointsItemClickCallback {

    void onMyLocationClicked();

    void onTripPointClicked(TripPoint tripPoint);
}
