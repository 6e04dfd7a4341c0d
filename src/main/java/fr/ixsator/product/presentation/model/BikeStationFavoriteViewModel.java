/*
 * Carries a favourite bike station's display values for the favourites list. The station's numeric
 * id, turned into text, also serves as the favourite key. All values are fixed at construction.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A favourite bike station with its free bikes and free places.
 */
public class BikeStationFavoriteViewModel extends FavoriteItemViewModel {
    private final int id;
    private final String name;
    private final String localityName;
    private final String status;
    private final int numberFreeBike;
    private final int numberFreePlace;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final TripPoint tripPoint;
    private final boolean realTime;

    public BikeStationFavoriteViewModel(int id, String name, String localityName, String status, int numberFreeBike, int numberFreePlace,
                                        int distance, CategoryIcon categoryIcon, TripPoint tripPoint, boolean realTime) {
        // The favourite key is the id as text, so id 42 gives "42". getIdFavorite and getId
        // therefore return equal strings.
        super(String.valueOf(id), FavoriteEntityType.BIKE_STATION);
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.status = status;
        this.numberFreeBike = numberFreeBike;
        this.numberFreePlace = numberFreePlace;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.tripPoint = tripPoint;
        this.realTime = realTime;
    }

    /**
     * Returns the id as a String, the same text as the favourite key, while the field itself stays
     * an int.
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

    public int getNumberFreeBike() {
        return numberFreeBike;
    }

    public int getNumberFreePlace() {
        return numberFreePlace;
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

    /**
     * Returns the realTime flag exactly as it was given at construction.
     */
    public boolean hasRealTime() {
        return realTime;
    }
}
