package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Vehicle;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.model.VehicleViewModel;

import javax.inject.Inject;

/**
 * Handed to the trip follow screen, which places the vehicles of the trip's journeys on the map with it.
 */
public class VehicleModelMapper {

    private final PositionFactory positionFactory;

    @Inject
    public VehicleModelMapper(PositionFactory positionFactory) {
        this.positionFactory = positionFactory;
    }

    /** A real-time vehicle, placed at its reported position. */
    public VehicleViewModel transform(Vehicle vehicle) {
        Coordinate position = vehicle.getPosition();
        return new VehicleViewModel(String.valueOf(vehicle.getId()), vehicle.getLineId(), vehicle.getDirection(),
                positionFactory.create(position.getLatitude(), position.getLongitude()), vehicle.getBearing());
    }
}
