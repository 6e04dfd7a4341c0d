package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Vehicle;

/**
 * A vehicle position pushed by the vehicles hub.
 */
public class VehicleAnswer {

    private final Vehicle vehicle;

    public VehicleAnswer(final Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }
}
