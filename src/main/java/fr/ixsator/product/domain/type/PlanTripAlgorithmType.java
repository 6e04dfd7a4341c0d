package fr.ixsator.product.domain.type;

public enum PlanTripAlgorithmType {
    FASTEST("1"),
    MIN_CHANGES("2"),
    SHORTEST("3");

    private final String value;

    PlanTripAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Get the algorithm type from a string value.
     *
     * @param value is the value.
     * @return returns the algorithm type, or default (@FASTEST) if not found.
     */
    public static PlanTripAlgorithmType fromValue(String value) {
        // Matches the string form, so "1" works but the integer-like " 1" does not. Unmatched
        // input, including null, gives FASTEST.
        for (PlanTripAlgorithmType type : PlanTripAlgorithmType.values()) {
            if (type.getValue().equals(value))
                return type;
        }
        return FASTEST;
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
