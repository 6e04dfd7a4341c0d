/*
 * Names the screen a stop-over duration is shown from, with a fixed int per screen so the choice
 * can travel as a number.
 */
package fr.ixsator.product.presentation.view.controller;

public enum StopOverDurationContext {
    ITINERARY_PANEL_FRAGMENT(1),
    MY_FAVORITE_FRAGMENT(2),
    MY_TRIPS_FRAGMENT(3);

    private final int value;

    StopOverDurationContext(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Numbers with no match, such as 0 or 4, give ITINERARY_PANEL_FRAGMENT.
     */
    public static StopOverDurationContext fromValue(int value){
        for (StopOverDurationContext context : values()) {
            if (context.getValue() == value) {
                return context;
            }
        }
        return ITINERARY_PANEL_FRAGMENT;
    }
}
