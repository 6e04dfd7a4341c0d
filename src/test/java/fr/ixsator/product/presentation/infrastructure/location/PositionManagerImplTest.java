/*
 * Checks the position manager against the real preferences and distance calculator in a bare
 * Android application. A point counts as near when it lies within the configured area radius. A
 * position is usable only when it is known, and it counts as recent only when it carries a time.
 * Both tests read their inputs from the stored preferences rather than from fixed values.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PositionManagerImplTest {

    private final UserPreferencesImpl preferences = new UserPreferencesImpl(RuntimeEnvironment.getApplication(),
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    /**
     * Built on the same preferences instance the tests read, so the radius and precision agree
     * with what the manager sees.
     */
    private final PositionManagerImpl positionManager = new PositionManagerImpl(preferences, new DistanceCalculatorImpl());

    @Test
    public void aPositionCountsAsNearWithinTheAreaRadiusInKilometres() {
        UserLocation home = preferences.getDefaultLocation();
        int radius = preferences.getAreaRadiusDistanceInKilometer();
        // About 0.6 km and 11 km north of the default location.
        UserLocation near = new UserLocation(home.getLatitude() + 0.005 * radius, home.getLongitude());
        UserLocation far = new UserLocation(home.getLatitude() + 0.1 * radius, home.getLongitude());

        assertTrue(positionManager.isLocationWithinDistance(near, radius));
        assertFalse(positionManager.isLocationWithinDistance(far, radius));
    }

    @Test
    public void onlyAKnownPositionIsUsable() {
        // NO_LOCATION fails even with the configured precision.
        assertFalse(positionManager.hasValidLocation(LocationProvider.NO_LOCATION, preferences.getLocationPrecision()));
        assertFalse(positionManager.isLocationRecent(null, preferences.getLocationValidation()));
        // With nothing saved, the last location is the default one, and it must pass.
        assertTrue(positionManager.hasValidLocation(preferences.getLastLocation(), preferences.getLocationPrecision()));
    }
}
