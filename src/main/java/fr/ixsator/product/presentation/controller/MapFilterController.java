/*
 * Groups the map filter state behind one interface: the active filter item types are read as a set
 * and replaced from a list, filter entities are built from point view models and applied, and
 * lists of trip points and structuring lines go in to get filtered lists back.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.MapLayerType;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.MapFilterEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import java.util.List;
import java.util.Set;

/**
 * Contract of {@link MapFilterControllerImpl}, the class the app creates for it.
 */
public interface MapFilterController {

    List<MapLayerType> getMapLayerTypes();

    MapFilterEntity toFilterEntity(TripPointViewModel tripPointViewModel);

    List<MapMarkerEntity> getVisibleDisruptionMarkers();

    Set<MapFilterItemType> getActiveFilterItemTypes();

    /**
     * The argument is a List but the getter returns a Set, so repeated entries cannot come back
     * twice.
     */
    void setActiveFilterItemTypes(List<MapFilterItemType> activeFilters);

    List<TripPoint> filterTripPoints(List<TripPoint> tripPoints);

    void applyFilterEntity(MapFilterEntity mapFilterEntity);

    void addMapMarkers(List<MapMarkerEntity> markerEntities);

    List<StructuringLine> filterStructuringLines(List<StructuringLine> structuringLines);
}
