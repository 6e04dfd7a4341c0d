package fr.ixsator.product.presentation.view.controller;

/**
 * Which points the itinerary panel holds; the value is kept in parcels.
 */
public enum ItineraryPanelState {
    DEFAULT_STATE(0),
    WITH_DEPARTURE_ONLY(1),
    WITH_ARRIVAL_ONLY(2),
    DEPARTURE_AND_ARRIVAL(3),
    PERSISTENT_DEFAULT_STATE(4);

    private final int value;

    ItineraryPanelState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns DEFAULT_STATE when no constant has the given value.
     */
    public static ItineraryPanelState fromValue(int value) {
        for (ItineraryPanelState type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return DEFAULT_STATE;
    }
}
