package fr.ixsator.product.presentation.view.fragment;

/**
 * The fragments that the main screen shows in its containers, each under its own tag.
 */
public enum FragmentType {
    AROUND_ME_FRAGMENT,
    FAVORITE_FRAGMENT,
    ITINERARY_FRAGMENT,
    ITINERARY_LIGHT_FRAGMENT,
    MAP_FILTER_OPTION_FRAGMENT,
    MENU_FRAGMENT,
    MY_TRIPS_FRAGMENT,
    SELECT_MAP_POINT_FRAGMENT,
    SELECT_TRIP_POINT_FRAGMENT_ITINERARY,
    STOPOVER_DURATION_FRAGMENT,
    STOP_INFO,
    TIME_SELECTOR_FRAGMENT;

    public String getTag() {
        return "TAG_" + name();
    }
}
