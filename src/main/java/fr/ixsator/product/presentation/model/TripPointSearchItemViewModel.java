package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.type.TripPointSearchItemType;

/**
 * One row of a trip point search: a section header (with no trip point) or a trip point of that
 * section.
 */
public class TripPointSearchItemViewModel implements SearchItemViewModel {

    private final TripPoint tripPoint;
    private final TripPointSearchItemType tripPointSearchItemType;

    public TripPointSearchItemViewModel(TripPoint tripPoint, TripPointSearchItemType tripPointSearchItemType) {
        this.tripPoint = tripPoint;
        this.tripPointSearchItemType = tripPointSearchItemType;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public TripPointSearchItemType getTripPointSearchItemType() {
        return tripPointSearchItemType;
    }
}
