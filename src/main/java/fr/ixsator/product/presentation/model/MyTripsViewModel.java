package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

import java.util.List;

/**
 * The user's planned trips, in the order they are shown.
 */
public class MyTripsViewModel implements Bindable, ViewModel {

    private final List<PlannedTripEntity> plannedTrips;

    public MyTripsViewModel(List<PlannedTripEntity> plannedTrips) {
        this.plannedTrips = plannedTrips;
    }

    public List<PlannedTripEntity> getPlannedTrips() {
        return plannedTrips;
    }
}
