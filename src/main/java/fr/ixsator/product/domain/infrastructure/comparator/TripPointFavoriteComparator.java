/*
 * Compares favorite trip points first by their specific favorite type, and by point name only when
 * neither point is HOME or WORK. compare() simply delegates to compareTripPoints().
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.Comparator;

import javax.inject.Inject;

public class TripPointFavoriteComparator implements Comparator<TripPoint> {

    @Inject // Home and work are on top of list, places next ordered by place name
    public TripPointFavoriteComparator() {
    }

    /**
     * Each check looks at one side at a time, so HOME beats anything and WORK beats everything
     * except HOME. Two HOMEs, or two WORKs, are equal with no name check. Example: WORK against an
     * ordinary place named "Airport" gives -1, and two ordinary places fall through to
     * String.compareTo on their names.
     */
    public int compareTripPoints(TripPoint tripPoint1, TripPoint tripPoint2) {
        SpecificFavoriteType type1 = tripPoint1.getFavorite().getSpecificFavoriteType();
        SpecificFavoriteType type2 = tripPoint2.getFavorite().getSpecificFavoriteType();

        if (type1 == SpecificFavoriteType.HOME) {
            return type2 == SpecificFavoriteType.HOME ? 0 : -1;
        } else if (type2 == SpecificFavoriteType.HOME) {
            return 1;
        } else if (type1 == SpecificFavoriteType.WORK) {
            return type2 == SpecificFavoriteType.WORK ? 0 : -1;
        } else if (type2 == SpecificFavoriteType.WORK) {
            return 1;
        }
        return tripPoint1.getGeoLocalizablePoint().getName().compareTo(tripPoint2.getGeoLocalizablePoint().getName());
    }

    @Override
    public int compare(TripPoint tripPoint1, TripPoint tripPoint2) {
        return compareTripPoints(tripPoint1, tripPoint2);
    }
}
