package fr.ixsator.product.presentation.view.controller;

/**
 * Screen that hosts the itinerary panel, passed as an int argument.
 */
public enum ItineraryPanelType {
    ACTION_FOR_MAIN_ACTIVITY(0),
    ACTION_FOR_OD_SCHEDULE_ACTIVITY(1),
    ACTION_FOR_USER_ACCOUNT_ACTIVITY(2);

    private final int value;

    ItineraryPanelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns ACTION_FOR_MAIN_ACTIVITY when no constant has the given value.
     */
    public static ItineraryPanelType fromValue(int value) {
        for (ItineraryPanelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return ACTION_FOR_MAIN_ACTIVITY;
    }
}
