package fr.ixsator.product.domain.type;

public enum BoardingStatusType {
    DEPARTURE("Departure"),
    ARRIVAL("Arrival"),
    CANCELLED("Cancelled");

    private final String label;

    BoardingStatusType(String label) {
        this.label = label;
    }

    /**
     * Retrieve a status from its value.
     *
     * @param label is a status value.
     * @return returns the status, or default (@DEPARTURE) if not found.
     */
    public static BoardingStatusType fromString(String label) {
        // Only exact, case-sensitive "Cancelled" or "Arrival" select a status; every other label,
        // including "Departure", gives DEPARTURE.
        for (BoardingStatusType status : BoardingStatusType.values()) {
            if (label.equals(CANCELLED.getLabel()))
                return CANCELLED;
            else if (label.equals(ARRIVAL.getLabel()))
                return ARRIVAL;
        }
        return DEPARTURE;
    }

    /**
     * Get the internal value.
     *
     * @return returns the value associated.
     */
    public String getLabel() {
        return label;
    }
}
