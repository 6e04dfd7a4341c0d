package fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip;

/**
 * Orders in which planned trips can be listed.
 */
public enum PlannedTripOrderByType {
    ORDER_BY_DATE_ASC_AND_NOT_EXPIRED;
}
