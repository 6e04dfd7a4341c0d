/*
 * Options identified by a string value, with NO_SPECIFIC_OPTION also serving as the fallback for
 * unknown strings.
 */
package fr.ixsator.product.data.infrastructure.preferences;

public enum SpecificOptionType {
    NO_SPECIFIC_OPTION(""),
    CARPOOLING_OPTION("CARPOOLING"),
    SCHOOL_OPTION("SCHOOL");

    private final String value;

    SpecificOptionType(final String value) {
        this.value = value;
    }

    /**
     * The match is exact and case-sensitive, and unknown or null input returns NO_SPECIFIC_OPTION.
     */
    public static SpecificOptionType fromValue(final String value) {
        for (SpecificOptionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return NO_SPECIFIC_OPTION;
    }

}
