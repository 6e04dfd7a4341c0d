package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;

import javax.inject.Inject;

/**
 * Handed to the line details screen, which places the line's vehicles on the map with it.
 */
public class VehicleModelMapper {

    @Inject
    public VehicleModelMapper(PositionFactory positionFactory) {
    }
}
