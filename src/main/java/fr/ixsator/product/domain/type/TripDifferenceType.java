/*
 * Maps integer values 0 to 5 to kinds of trip difference.
 */
package fr.ixsator.product.domain.type;

public enum TripDifferenceType {

    MODES(0),
    PARTNERS(1),
    ACCESSIBILITY(2),
    WALK(3),
    BIKE(4),
    CAR(5);

    private final int value;

    TripDifferenceType(int value) {
        this.value = value;
    }

    /**
     * An unlisted value, such as 6, gives MODES, the same as 0.
     */
    public static TripDifferenceType fromValue(int value) {
        for (TripDifferenceType type : TripDifferenceType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return MODES;
    }

    public int getValue() {
        return value;
    }

}
