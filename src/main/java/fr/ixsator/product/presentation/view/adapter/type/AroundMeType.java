package fr.ixsator.product.presentation.view.adapter.type;

/**
 * Kinds of items shown around a point (list rows and map markers).
 */
public enum AroundMeType {
    STOP,
    STOP_ITEM,
    STOP_LINE_HOURS,
    BIKE_STATION,
    PARKING,
    TIP,
    ITINERARY_ITEM,
    TRAFFIC_DISRUPTION,
    PLACE
}
