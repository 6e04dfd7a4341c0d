/*
 * Receives the planned trip whose deletion the user has confirmed.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

public interface DeletePlannedTripCallback {

    void onDeleteConfirmed(PlannedTripEntity trip);
}
