/*
 * Orders planned trips so that PASSED_TRIP trips come last and CANCELED_TRIP trips come just
 * before them. All other trips, and any two trips of the same type, are ordered by ascending
 * departure date and time.
 */
package fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip;

import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.view.adapter.type.PlannedTripType;

import java.util.Comparator;

public class PlannedTripDateAscAndNotExpiredComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        return compareByTypeThenDeparture((PlannedTripEntity) first, (PlannedTripEntity) second);
    }

    @SuppressWarnings("unchecked")
    public int compareByTypeThenDeparture(PlannedTripEntity first, PlannedTripEntity second) {
        // Type priority applies only when the types differ. With a CANCELED_TRIP first and a
        // PASSED_TRIP second, the second check returns -1, so the canceled trip sorts first.
        if (!first.getPlannedTripType().equals(second.getPlannedTripType())) {
            if (PlannedTripType.PASSED_TRIP.equals(first.getPlannedTripType())) return 1;
            if (PlannedTripType.PASSED_TRIP.equals(second.getPlannedTripType())) return -1;

            if (PlannedTripType.CANCELED_TRIP.equals(first.getPlannedTripType())) return 1;
            if (PlannedTripType.CANCELED_TRIP.equals(second.getPlannedTripType())) return -1;
        }
        return first.getDepartureDateTime().compareTo(second.getDepartureDateTime());
    }
}
