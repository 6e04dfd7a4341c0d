/*
 * Holds a favourite place, either a POI or an address, for display. Unlike the line and parking
 * favourites, the caller picks the FavoriteEntityType. It also implements TripPointEntity, so its
 * name, locality, icon and trip point can be read wherever that interface is expected.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A favourite place (POI or address).
 */
public class PlaceFavoriteItemViewModel extends FavoriteItemViewModel implements TripPointEntity {
    private final int id;
    private final String name;
    private final String localityName;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final String streetNumber;
    private final TripPoint tripPoint;

    public PlaceFavoriteItemViewModel(int id, String name, String localityName, int distance, CategoryIcon categoryIcon,
                                      String streetNumber, FavoriteEntityType favoriteType, TripPoint tripPoint) {
        // The favourite id is the id's decimal text, such as "5" for 5, while getId still returns
        // the int.
        super(String.valueOf(id), favoriteType);
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.streetNumber = streetNumber;
        this.tripPoint = tripPoint;
    }

    public int getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    /**
     * These four overrides are what TripPointEntity requires, and they return the stored values
     * unchanged.
     */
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
