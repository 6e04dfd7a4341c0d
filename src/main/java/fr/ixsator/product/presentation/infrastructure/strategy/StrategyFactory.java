/*
 * Hands out a list-sorting function for planned trips. The returned operator copies the trips it
 * receives and sorts the copy with the date-ascending, not-expired comparator.
 */
package fr.ixsator.product.presentation.infrastructure.strategy;

import fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip.PlannedTripDateAscAndNotExpiredComparator;
import fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip.PlannedTripOrderByType;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Orders the user's planned trips: coming trips by departure, then cancelled, then passed ones.
 */
public class StrategyFactory {

    @SuppressWarnings("unchecked")
    public UnaryOperator<List<PlannedTripEntity>> getPlannedTripStrategy(PlannedTripOrderByType orderByType) {
        return trips -> {
            // The copy leaves the caller's list unchanged. A null list throws NullPointerException
            // here, and an empty list yields an empty result.
            List<PlannedTripEntity> sorted = new ArrayList<>(trips);
            Collections.sort(sorted, new PlannedTripDateAscAndNotExpiredComparator());
            return sorted;
        };
    }
}
