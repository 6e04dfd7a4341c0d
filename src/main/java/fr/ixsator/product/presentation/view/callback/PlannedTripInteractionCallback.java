/*
 * Actions on a planned trip, each receiving it: open it, plan a new trip from it, or pick its
 * stop-over duration.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

public interface PlannedTripInteractionCallback {

    void onTripClicked(PlannedTripEntity trip);

    void onPlanNewTripRequested(PlannedTripEntity plannedTripEntity);

    void onStopOverDurationRequested(PlannedTripEntity trip);
}
