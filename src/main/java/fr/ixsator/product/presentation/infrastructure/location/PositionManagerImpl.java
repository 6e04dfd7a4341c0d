/*
 * Resolves the user's position for domain code, falling back to the default location from
 * CommonLocationPreference, and tests the distance to that default through DistanceCalculator. A
 * position counts as usable only when it is non-null and not LocationProvider.NO_LOCATION; the
 * validity and recency checks rest solely on that test.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;

import javax.inject.Inject;

public class PositionManagerImpl implements PositionManager {

    private final CommonLocationPreference locationPreference;
    private final DistanceCalculator distanceCalculator;

    @Inject
    public PositionManagerImpl(CommonLocationPreference locationPreference, DistanceCalculator distanceCalculator) {
        this.locationPreference = locationPreference;
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public Coordinate resolveCoordinate(UserLocation dataSourcePosition, boolean useDataSourcePosition) {
        // Passing useDataSourcePosition as false forces the stored location even when a real
        // position is supplied.
        final UserLocation defaultPosition;
        // Falls back to the stored location when no usable position is given
        if (dataSourcePosition != null && dataSourcePosition != LocationProvider.NO_LOCATION && useDataSourcePosition)
            defaultPosition = dataSourcePosition;
        else
            defaultPosition = locationPreference.getDefaultLocation();
        // The chosen location must be non-null; a null default location would throw a
        // NullPointerException here.
        return new Coordinate(defaultPosition.getLatitude(), defaultPosition.getLongitude());
    }

    @Override
    public boolean isLocationWithinDistance(UserLocation location, int distance) {
        UserLocation defaultPosition = locationPreference.getDefaultLocation();
        // The calculator result is divided by 1000 and the test is strict: with distance 3, a
        // result of 4000 gives 3 - 4, false, and 3000 gives 0, also false. A null location throws
        // here.
        return distance - distanceCalculator.distanceBetween(location.getLatitude(), location.getLongitude(), defaultPosition.getLatitude(), defaultPosition.getLongitude()) / 1000 > 0;
    }

    /**
     * A UserLocation holds neither accuracy nor fix time, so a position counts as precise and recent
     * when one is known at all.
     */
    @Override
    public boolean hasValidLocation(UserLocation location, int leastPrecision) {
        return location != null && location != LocationProvider.NO_LOCATION;
    }

    @Override
    public boolean isLocationRecent(UserLocation location, int validity) {
        // Passes 0 as the precision, which hasValidLocation ignores, so validity never changes the
        // result.
        return hasValidLocation(location, 0);
    }
}
