package fr.ixsator.product.domain.type;

public enum RelativeDirectionType {
    UNKNOWN(0, "UNKNOWN"),
    HARD_LEFT(1, "HARD_LEFT"),
    START(2, "START"),
    HARD_RIGHT(3, "HARD_RIGHT"),
    LEFT(4, "LEFT"),
    RIGHT(5, "RIGHT"),
    LIGHT_LEFT(6, "LIGHT_LEFT"),
    CONTINUE(7, "CONTINUE"),
    LIGHT_RIGHT(8, "LIGHT_RIGHT");

    /**
     * The code is exposed through getCode() but is never used for lookups; only labels are
     * matched.
     */
    private int code;
    private final String label;

    RelativeDirectionType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Get the relative direction type from its label.
     *
     * @param label is the label.
     * @return returns the relative direction, or default (@UNKNOWN) if not found.
     */
    public static RelativeDirectionType fromLabel(String label) {
        // Exact, case-sensitive match on the label; null or "left" give UNKNOWN.
        for (RelativeDirectionType type : RelativeDirectionType.values()) {
            if (type.label.equals(label))
                return type;
        }
        return UNKNOWN;
    }

    /**
     * Get his code.
     *
     * @return returns the code.
     */
    public int getCode() {
        return code;
    }
}
