package fr.ixsator.product.domain.type;

/**
 * The ways of travelling that a trip option combines.
 */
public enum TravelModeType {
    PUBLIC_TRANSPORT,
    BIKE,
    CAR,
    SCHOOL,
    CARPOOLING
}
