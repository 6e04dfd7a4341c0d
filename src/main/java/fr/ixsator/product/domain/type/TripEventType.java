/*
 * Trip event kinds, each with an id, an event name that fromEventName matches, and a flag for
 * whether the event is realtime.
 */
package fr.ixsator.product.domain.type;

public enum TripEventType {

    DEFAULT(0, "", false),
    TIME_TO_GET_OFF(1, "", false),
    INCOMING_TRIP(2, "", false),
    TRIP_CANCELLED(3, "TripCanceled", false),
    TRIP_MODIFIED(4, "TripModified", true),
    TRIP_SCHEDULED_CHANGED(5, "TripScheduleChanged", true),
    TRIP_STARTED(6, "TripStarted", false),
    TRIP_FOLLOW(7, "", false),
    /**
     * Only TRIP_MODIFIED and TRIP_SCHEDULED_CHANGED have realtime set to true.
     */
    FCM_DEFAULT(8, "", false);

    private final int id;
    private final String eventName;
    private final boolean realtime;

    TripEventType(final int id, final String eventName, final boolean realtime) {
        this.id = id;
        this.eventName = eventName;
        this.realtime = realtime;
    }

    /**
     * Several constants share the empty name, so "" returns DEFAULT, the first of them in
     * declaration order. A null or unknown name returns FCM_DEFAULT.
     */
    public static TripEventType fromEventName(final String eventName) {
        for (TripEventType type : TripEventType.values()) {
            if (type.eventName.equals(eventName)) {
                return type;
            }
        }
        return FCM_DEFAULT;
    }

    public boolean getRealtime() {
        return realtime;
    }
}
