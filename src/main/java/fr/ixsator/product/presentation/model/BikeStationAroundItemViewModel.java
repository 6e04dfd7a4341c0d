/*
 * Display data for a bike station in an around-me list: name, locality, status, free bikes and
 * places, distance, icon and trip point, plus a mutable clicked flag. It reports BIKE_STATION as
 * its list type and exposes the same id two ways, parsed to an int for getId and raw for the map
 * marker. Items sort by ascending distance, while equality depends only on id, name and locality.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

import java.util.Objects;

public class BikeStationAroundItemViewModel implements AroundMeItemViewModel, TripPointEntity {
    private final String id;
    private final String name;
    private final String localityName;
    private final String status;
    private final int numberFreeBike;
    private final int numberFreePlace;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final TripPoint tripPoint;
    /**
     * The only mutable field; it starts false and is left out of equals and hashCode.
     */
    private boolean isClicked;

    public BikeStationAroundItemViewModel(String id,
                                          String name,
                                          String localityName,
                                          String status,
                                          int numberFreeBike,
                                          int numberFreePlace,
                                          int distance,
                                          CategoryIcon categoryIcon,
                                          TripPoint tripPoint) {
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.status = status;
        this.numberFreeBike = numberFreeBike;
        this.numberFreePlace = numberFreePlace;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.tripPoint = tripPoint;
        this.isClicked = false;
    }

    @Override
    public AroundMeType getAroundMeType() {
        return AroundMeType.BIKE_STATION;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLocalityName() {
        return localityName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int getId() {
        // The string id is parsed on every call; a null or non-numeric id throws
        // NumberFormatException.
        return Integer.valueOf(this.id);
    }

    @Override
    public String getMapMarkerId() {
        // Returns the unparsed string, so a value such as "07" keeps its leading zero here but not
        // in getId.
        return id;
    }

    public int getNumberFreeBike() {
        return numberFreeBike;
    }

    public int getNumberFreePlace() {
        return numberFreePlace;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public CategoryIcon getCategoryIcon() {
        return this.categoryIcon;
    }

    @Override
    public boolean isClicked() {
        return this.isClicked;
    }

    @Override
    public void setClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    @Override
    public TripPoint getTripPoint() {
        return this.tripPoint;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Compares the parsed id, name and locality only, so status, counts, distance, icon, trip
        // point and clicked state are ignored. Because ids are parsed, "07" and "7" compare equal.
        return Objects.equals(this.getId(), ((BikeStationAroundItemViewModel)obj).getId())
                && Objects.equals(this.getName(), ((BikeStationAroundItemViewModel)obj).getName())
                && Objects.equals(this.getLocalityName(), ((BikeStationAroundItemViewModel)obj).getLocalityName());
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, which keeps hash-based collections consistent.
        return Objects.hash(this.getId(), this.getName(), this.getLocalityName());
    }

    @Override
    public int compareTo(AroundMeItemViewModel otherAroundMeItemViewModel) {
        // Nearer items come first: 200 against 500 gives -300.
        return this.getDistance() - otherAroundMeItemViewModel.getDistance();
    }
}
