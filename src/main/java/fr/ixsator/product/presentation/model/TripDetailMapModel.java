package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.MapTripPoint;

import java.util.List;

/**
 * A trip on the map: the shape of each section and the markers of its points, in section order.
 */
public class TripDetailMapModel {

    private final List<GeometrySectionEntity> geometrySections;
    private final List<MapTripPoint> geoPoints;

    public TripDetailMapModel(List<GeometrySectionEntity> geometrySections, List<MapTripPoint> geoPoints) {
        this.geometrySections = geometrySections;
        this.geoPoints = geoPoints;
    }

    public List<GeometrySectionEntity> getGeometrySections() {
        return geometrySections;
    }

    public List<MapTripPoint> getGeoPoints() {
        return geoPoints;
    }
}
