package fr.ixsator.product.presentation.infrastructure.navigation;

/**
 * Extra keys of the intents that open a trip (details, follow, alert services). The trip's id in
 * the trip cache goes under four names (trip id, trip UUID, plan request cache key, task id), all
 * one key, so that each screen reads it whoever opened it.
 */
public final class TripIntent {

    public static final String EXTRA_TRIP_ID = "EXTRA_TRIP_ID";
    public static final String EXTRA_TRIP_UUID = EXTRA_TRIP_ID;
    public static final String EXTRA_SERVER_TRIP_ID = "EXTRA_SERVER_TRIP_ID";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_PLAN_ID = "EXTRA_PLAN_ID";
    public static final String EXTRA_FARES = "EXTRA_FARES";
    public static final String EXTRA_PLAN_REQUEST_CACHE_KEY = EXTRA_TRIP_ID;
    public static final String EXTRA_DEPARTURE_ID = "EXTRA_DEPARTURE_ID";
    public static final String EXTRA_ARRIVAL_ID = "EXTRA_ARRIVAL_ID";
    public static final String EXTRA_TASK_ID = EXTRA_TRIP_ID;

    private TripIntent() {
    }
}
