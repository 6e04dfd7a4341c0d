package fr.ixsator.product.domain.type;

/**
 * Values start at 1, so 0 is not a valid value.
 */
public enum DisruptionType {
    INFORMATION(1),
    DISRUPTION(2),
    REAL_TIME(3),
    ROAD_DISRUPTION(4),
    WEATHER(5),
    DISRUPTION_START(6),
    DISRUPTION_END(7),
    ITINERARY_MODIFICATION(8),
    CONSTRUCTION(9),
    ACCIDENT(10),
    STRIKE(11),
    DEMONSTRATION(12),
    EVENT(13),
    TIMETABLE(14),
    OBSTACLE(15);

    private final int value;

    DisruptionType(int value) {
        this.value = value;
    }

    /**
     * Retrieve a disruption from its value.
     *
     * @param value is a disruption value.
     * @return returns the disruption, or default (@INFORMATION) if not found.
     */
    public static DisruptionType fromValue(int value) {
        // Any unmatched value, such as 0 or 16, maps to INFORMATION.
        for (DisruptionType status : DisruptionType.values()) {
            if (status.getValue() == value)
                return status;
        }
        return INFORMATION;
    }

    /**
     * Get the internal value.
     *
     * @return returns the value associated.
     */
    public int getValue() {
        return value;
    }
}
