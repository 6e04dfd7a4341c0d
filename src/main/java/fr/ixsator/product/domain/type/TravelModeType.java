package fr.ixsator.product.domain.type;

/**
 * The ways of travelling that a trip option combines.
 */
public enum TravelModeType {
    PUBLIC_TRANSPORT,
    BIKE,
    CAR,
    SCHOOL,
    CARPOOLING;

    /** The code of the mode in the planner's request: its place in this list. */
    public int getCode() {
        return ordinal();
    }
}
