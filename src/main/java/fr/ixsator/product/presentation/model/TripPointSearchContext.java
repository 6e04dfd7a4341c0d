package fr.ixsator.product.presentation.model;

import java.util.Collections;
import java.util.List;

import fr.ixsator.product.domain.type.TripPointType;

public enum TripPointSearchContext {
    HOME_SEARCH_CONTEXT, ITINERARY, SEARCH_CONTEXT, STOP_FINDER, WORK_SEARCH_CONTEXT;

    /** The fragment reads the context back with values()[id], so the id is the ordinal. */
    public int getId() {
        return ordinal();
    }

    /** The stop finder searches stops only; an empty list keeps every type. */
    public List<TripPointType> getFilterTypes() {
        return this == STOP_FINDER ? Collections.singletonList(TripPointType.LOGICAL_STOP) : Collections.<TripPointType>emptyList();
    }
}
