/*
 * Converts the array of vehicle responses into domain vehicles, one per element in array order,
 * with each position built from its latitude and longitude.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.VehicleResponse;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the vehicles that the vehicles hub pushes into domain vehicles.
 */
public class VehicleTranslator {

    @Inject
    public VehicleTranslator() {
    }

    public List<Vehicle> toVehicles(final VehicleResponse[] responses) {
        final List<Vehicle> vehicles = new ArrayList<>();
        // A null array gives an empty list, not null.
        if (responses != null) {
            for (final VehicleResponse response : responses) {
                // Latitude comes before longitude in the Coordinate.
                vehicles.add(new Vehicle(response.id, response.lineId, response.direction,
                        new Coordinate(response.latitude, response.longitude), response.bearing));
            }
        }
        return vehicles;
    }
}
