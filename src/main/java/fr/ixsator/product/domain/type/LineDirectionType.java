package fr.ixsator.product.domain.type;

public enum LineDirectionType {
    FIRST_DIRECTION(0x1),
    SECOND_DIRECTION(0x2);

    private int value;

    LineDirectionType(int value) {
        this.value = value;
    }

    /**
     * Retrieve a direction from its value.
     *
     * @param value is a direction value.
     * @return returns the direction, or default (@FIRST_DIRECTION) if not found.
     */
    public static LineDirectionType fromValue(int value) {
        // Only 1 and 2 are recognised; any other value, 0 included, is treated as the first
        // direction.
        for (LineDirectionType status : LineDirectionType.values()) {
            if (status.getValue() == value)
                return status;
        }
        return FIRST_DIRECTION;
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
