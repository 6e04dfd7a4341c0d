/*
 * Holds a favourite car park for display, tagged FavoriteEntityType.PARKING, with its status, free
 * places and car capacity as the caller gives them. Nothing is computed here: the realTime flag is
 * stored as passed rather than derived from the counts. getId rebuilds the same string that the
 * constructor hands to FavoriteItemViewModel.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A favourite car park with its capacity and free places.
 */
public class ParkingFavoriteViewModel extends FavoriteItemViewModel {
    private final int id;
    private final String name;
    private final String localityName;
    private final String status;
    private final int freePlace;
    private final int carCapacity;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final TripPoint tripPoint;
    private final boolean realTime;

    public ParkingFavoriteViewModel(int id, String name, String localityName, String status, int freePlace, int carCapacity,
                                    int distance, CategoryIcon categoryIcon, TripPoint tripPoint, boolean realTime) {
        // The favourite id is the decimal text of the numeric id, so id 17 becomes "17", which
        // matches what getId returns.
        super(String.valueOf(id), FavoriteEntityType.PARKING);
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.status = status;
        this.freePlace = freePlace;
        this.carCapacity = carCapacity;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.tripPoint = tripPoint;
        this.realTime = realTime;
    }

    /**
     * Returns a String, unlike the int ids of the line and place favourites in this document. A
     * new String is built on each call, so compare the result with equals, not ==.
     */
    public String getId() {
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getLocalityName() {
        return localityName;
    }

    public String getStatus() {
        return status;
    }

    public int getFreePlace() {
        return freePlace;
    }

    public int getCarCapacity() {
        return carCapacity;
    }

    public int getDistance() {
        return distance;
    }

    public CategoryIcon getCategoryIcon() {
        return categoryIcon;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public boolean hasRealTime() {
        return realTime;
    }
}
