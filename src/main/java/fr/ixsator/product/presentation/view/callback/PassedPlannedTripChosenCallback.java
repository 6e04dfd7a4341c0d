/*
 * Three choices for a passed planned trip, each receiving that trip: choose it, show it, or open
 * its details.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

public interface PassedPlannedTripChosenCallback {

    void onTripChosen(PlannedTripEntity trip);

    void showTrip(PlannedTripEntity trip);

    void onTripDetailsRequested(PlannedTripEntity trip);
}
