package fr.ixsator.product.presentation.model;

public enum TripPointSearchContext {
    HOME_SEARCH_CONTEXT, ITINERARY, SEARCH_CONTEXT, STOP_FINDER, WORK_SEARCH_CONTEXT;
}
