package fr.ixsator.product.domain.eventbus.alert.data;

import fr.ixsator.product.domain.model.PlannedTrip;

/**
 * The planned trip whose departure an {@code IncomingTripDepartureAlert} waits for; the alert's id is the
 * trip's id.
 */
public class IncomingTripDepartureAlertData implements AlertData {

    private final PlannedTrip plannedTrip;

    public IncomingTripDepartureAlertData(PlannedTrip plannedTrip) {
        this.plannedTrip = plannedTrip;
    }

    @Override
    public String getAlertId() {
        return getTripId();
    }

    public String getTripId() {
        return plannedTrip.getUuid().toString();
    }

    public PlannedTrip getPlannedTrip() {
        return plannedTrip;
    }
}
