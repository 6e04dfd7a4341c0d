package fr.ixsator.product.presentation.view.fragment;

/**
 * Fragments that screens add, find and remove by tag (see FragmentVisualStateController).
 */
public enum FragmentType {
    AROUND_ME_FRAGMENT,
    FAVORITE_FRAGMENT,
    MY_TRIPS_FRAGMENT,
    MENU_FRAGMENT,
    ITINERARY_FRAGMENT,
    ITINERARY_LIGHT_FRAGMENT,
    TIME_SELECTOR_FRAGMENT,
    STOPOVER_DURATION_FRAGMENT,
    MAP_FILTER_OPTION_FRAGMENT,
    SELECT_MAP_POINT_FRAGMENT,
    SELECT_TRIP_POINT_FRAGMENT_ITINERARY,
    STOP_INFO;

    public String getTag() {
        return "FRAGMENT_TAG_" + name();
    }
}
