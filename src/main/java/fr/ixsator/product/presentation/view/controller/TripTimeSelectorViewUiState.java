/*
 * Names three states of the trip time selector, each with fixed departure and arrival flags and an
 * id. A state can be stored as its id and restored with fromId, which falls back to DEFAULT for
 * ids other than 0 to 2.
 */
package fr.ixsator.product.presentation.view.controller;

public enum TripTimeSelectorViewUiState {
    /**
     * DEFAULT has the same flags as DEPARTURE_SELECTED, so both report departure selected; only
     * the id tells them apart.
     */
    DEFAULT(0, true,false, true),
    DEPARTURE_SELECTED(1, true,false, true),
    ARRIVAL_SELECTED(2, false,true, true);

    private final int id;
    private final boolean timeSelectorVisible;
    private final boolean departureSelected;
    private final boolean arrivalSelected;

    /**
     * Flags arrive in the order departure, arrival, visible, which is not the field order above.
     */
    TripTimeSelectorViewUiState(int id, boolean departureSelected, boolean arrivalSelected, boolean visible) {
        this.id = id;
        this.departureSelected = departureSelected;
        this.arrivalSelected = arrivalSelected;
        this.timeSelectorVisible = visible;
    }

    public static TripTimeSelectorViewUiState fromId(int id) {
        for (TripTimeSelectorViewUiState tripTimeSelectorViewUiState : values()) {
            if (tripTimeSelectorViewUiState.id == id) {
                return tripTimeSelectorViewUiState;
            }
        }
        return DEFAULT;
    }

    public int getId() {
        return id;
    }

    public boolean isDepartureSelected() {
        return departureSelected;
    }

    public boolean isArrivalSelected() {
        return arrivalSelected;
    }
}
