package fr.ixsator.product.domain.infrastructure.comparator;

import fr.ixsator.product.domain.model.Trip;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * Orders favorite trips by the name of their origin, then by the name of their destination.
 */
public class TripFavoriteComparator implements Comparator<Trip> {

    @Inject
    public TripFavoriteComparator() {
    }

    @Override
    public int compare(Trip trip1, Trip trip2) {
        int c = trip1.getOrigin().getGeoLocalizablePoint().getName().compareTo(trip2.getOrigin().getGeoLocalizablePoint().getName());
        if (c != 0) {
            return c;
        }
        return trip1.getDestination().getGeoLocalizablePoint().getName().compareTo(trip2.getDestination().getGeoLocalizablePoint().getName());
    }
}
