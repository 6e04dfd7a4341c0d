package fr.ixsator.product.domain.type;

public enum PlanTripDateType {
    ARRIVAL("Arrival", "65"),
    DEPARTURE("Departure", "68");

    private final String label;
    private final String value;

    PlanTripDateType(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Get the date type from a string value.
     *
     * @param value is the value.
     * @return returns the date type, or default (@ARRIVAL) if not found.
     */
    public static PlanTripDateType fromValue(String value) {
        // String.valueOf turns null into the text "null", so a null argument cannot throw and
        // falls through to ARRIVAL.
        final String valueString = String.valueOf(value);
        for (PlanTripDateType type : PlanTripDateType.values()) {
            if (type.getValue().equals(valueString))
                return type;
        }
        return ARRIVAL;
    }

    /**
     * Get the internal value.
     *
     * @return returns the value associated.
     */
    public String getValue() {
        return value;
    }
}
