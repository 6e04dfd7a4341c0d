package fr.ixsator.product.domain.type;

public enum SourceTimeType {
    THEORICAL(0,"THEORICAL"),
    PREDICTED(1,"PREDICTED"),
    REALTIME(2,"REALTIME"),
    HISTORIZED(3,"HISTORIZED"),
    DEFAULT(4,"DEFAULT"),
    PRECALCULATED(5,"PRECALCULATED");

    private final int value;
    private final String label;

    SourceTimeType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Get the type from its value; unknown values give THEORICAL, as unknown labels do.
     */
    public static SourceTimeType fromValue(int value) {
        for (SourceTimeType type : SourceTimeType.values()) {
            if (type.value == value)
                return type;
        }
        return THEORICAL;
    }

    /**
     * Get the type from its label.
     *
     * @param label is the label.
     * @return returns the type, or default (@THEORICAL) if not found.
     */
    public static SourceTimeType fromLabel(String label) {
        // Exact, case-sensitive match; null or unknown labels give THEORICAL.
        for (SourceTimeType type : SourceTimeType.values()) {
            if (type.label.equals(label))
                return type;
        }
        return THEORICAL;
    }

    /**
     * Check if the type is a live time.
     *
     * @param type is the type to check.
     * @return returns either if the type is a live time.
     */
    public static boolean isLiveTime(SourceTimeType type) {
        // Only REALTIME and PREDICTED count as live; HISTORIZED, PRECALCULATED and DEFAULT do not.
        return type == REALTIME || type == PREDICTED;
    }
}
