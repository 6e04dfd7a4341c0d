/*
 * Marks a favorite as home, work or neither, with fromValue mapping stored ints back to constants.
 */
package fr.ixsator.product.domain.type;

public enum SpecificFavoriteType {
    NONE(0, 0, "None"),
    HOME(1, 1, "Home"),
    WORK(2, 2, "Work");

    /**
     * Equal to value for every constant; fromValue reads only value.
     */
    private final int code;
    private final int value;
    private final String label;

    SpecificFavoriteType(int code, int value, String label) {
        this.code = code;
        this.value = value;
        this.label = label;
    }

    public static SpecificFavoriteType fromValue(int value) {
        for (SpecificFavoriteType type : SpecificFavoriteType.values()) {
            if (type.getValue() == value)
                return type;
        }
        // An unmatched value, for example 5, gives NONE.
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
