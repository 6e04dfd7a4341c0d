package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;

import java.util.Set;

/**
 * What a line shows on a map: the parts of its shape and its stops.
 */
public class MapLineEntity {

    private final Set<GeometrySectionEntity> geometrySections;
    private final Set<PhysicalStopMapViewModel> physicalStops;

    public MapLineEntity(Set<GeometrySectionEntity> geometrySections, Set<PhysicalStopMapViewModel> physicalStops) {
        this.geometrySections = geometrySections;
        this.physicalStops = physicalStops;
    }

    public Set<GeometrySectionEntity> getGeometrySections() {
        return geometrySections;
    }

    public Set<PhysicalStopMapViewModel> getPhysicalStops() {
        return physicalStops;
    }
}
