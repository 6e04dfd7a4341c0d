/*
 * Around-me list item for a parking, holding its name, locality, status, capacity, free places,
 * distance, category icon and trip point, plus a mutable clicked flag the list can toggle. Items
 * sort by distance through compareTo. Equality uses the parsed numeric id together with the name
 * and locality name.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

import java.util.Objects;

public class ParkingAroundItemViewModel implements AroundMeItemViewModel, TripPointEntity {

    private final String id;
    private final String name;
    private final String localityName;
    private final String status;
    private final int carCapacity;
    private final int freePlace;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final TripPoint tripPoint;
    /**
     * The only non-final field; it starts false, changes only through setClicked, and is not part
     * of equals or hashCode.
     */
    private boolean isClicked;

    public ParkingAroundItemViewModel(String id, String name, String localityName, String status, int carCapacity, int freePlace, int distance, CategoryIcon categoryIcon, TripPoint tripPoint) {
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.status = status;
        this.carCapacity = carCapacity;
        this.freePlace = freePlace;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.tripPoint = tripPoint;
        this.isClicked = false;
    }

    /**
     * Orders items by ascending distance: with this at 120 and other at 300 the result is -180, so
     * this item sorts first.
     */
    @Override
    public int compareTo(AroundMeItemViewModel other) {
        return this.distance - other.getDistance();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParkingAroundItemViewModel that = (ParkingAroundItemViewModel) o;
        return Objects.equals(getId(), that.getId()) &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getLocalityName(), that.getLocalityName());
    }

    @Override
    public AroundMeType getAroundMeType() {
        return AroundMeType.PARKING;
    }

    public int getCarCapacity() {
        return carCapacity;
    }

    @Override
    public CategoryIcon getCategoryIcon() {
        return categoryIcon;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    public int getFreePlace() {
        return freePlace;
    }

    /**
     * Parses the string id on every call. The id must be a decimal integer string, otherwise
     * Integer.valueOf throws NumberFormatException, and equals and hashCode throw the same way
     * because they call getId.
     */
    @Override
    public int getId() {
        return Integer.valueOf(id);
    }

    @Override
    public String getLocalityName() {
        return localityName;
    }

    /**
     * Returns the raw string id without parsing it, so the marker id does not depend on the id
     * being numeric.
     */
    @Override
    public String getMapMarkerId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public TripPoint getTripPoint() {
        return tripPoint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getName(), getLocalityName());
    }

    @Override
    public boolean isClicked() {
        return isClicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }
}
