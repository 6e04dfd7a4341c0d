package fr.ixsator.product.domain.type;

public enum RestrictionType {
    NONE("0", "None"),
    ENTRY_NOT_ALLOWED("1", "EntryNotAllowed"),
    EXIT_NOT_ALLOWED("2", "ExitNotAllowed");

    private final String value;
    private final String label;

    RestrictionType(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Retrieve a restriction type from its value.
     *
     * @param value is a restriction type value or label.
     * @return returns the restriction type, or default (@NONE) if not found.
     */
    public static RestrictionType fromString(String value) {
        // Accepts either form, so "1" and "EntryNotAllowed" both give ENTRY_NOT_ALLOWED. Null or
        // unknown input gives NONE.
        for (RestrictionType status : RestrictionType.values()) {
            if (status.label.equals(value) || status.value.equals(value))
                return status;
        }
        return NONE;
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
