package fr.ixsator.product.domain.type;

/**
 * Where a trip planned by car parks: near the stop, in a car park, or in a park-and-ride.
 */
public enum StopToPlaceCarType {
    PARK_TO_STOP,
    PARK_TO_PARK,
    PARK_TO_GREEN_P
}
