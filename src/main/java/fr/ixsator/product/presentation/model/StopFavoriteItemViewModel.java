/*
 * Describes one favourite stop in two ways. As a favourite item, it hands the id text and
 * favourite type to FavoriteItemViewModel. As a TripPointEntity, it exposes the name, locality,
 * category icon and domain trip point. The around-me items it carries are stored as given and
 * shared with the caller, not copied, so changes to that list show through
 * getStopRealTimeEntities. Every other field is final and set only here.
 */
package fr.ixsator.product.presentation.model;

import java.util.List;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A favourite stop, with its first lines' next passing times.
 */
public class StopFavoriteItemViewModel extends FavoriteItemViewModel implements TripPointEntity {
    private final int id;
    private final String name;
    private final String localityName;
    /**
     * The distance is an int supplied by the caller; no unit is set or converted here.
     */
    private final int distance;
    private final double latitude;
    private final double longitude;
    private final String description;
    private final CategoryIcon categoryIcon;
    /**
     * The domain trip point kept alongside the display fields, returned unchanged by getTripPoint.
     */
    private final TripPoint tripPoint;
    private final List<AroundMeItemViewModel> stopRealTimeEntities;

    public StopFavoriteItemViewModel(int id, String name, String localityName, int distance, double latitude, double longitude,
                                     String description, CategoryIcon categoryIcon, FavoriteEntityType favoriteType, TripPoint tripPoint,
                                     List<AroundMeItemViewModel> stopRealTimeEntities) {
        // The parent gets the numeric id as decimal text, so id 42 becomes "42" there, while getId
        // still returns the int 42.
        super(String.valueOf(id), favoriteType);
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.categoryIcon = categoryIcon;
        this.tripPoint = tripPoint;
        this.stopRealTimeEntities = stopRealTimeEntities;
    }

    public int getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public List<AroundMeItemViewModel> getStopRealTimeEntities() {
        return stopRealTimeEntities;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLocalityName() {
        return localityName;
    }

    @Override
    public CategoryIcon getCategoryIcon() {
        return categoryIcon;
    }

    @Override
    public TripPoint getTripPoint() {
        return tripPoint;
    }
}
