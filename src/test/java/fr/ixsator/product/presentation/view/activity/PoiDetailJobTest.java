/*
 * Drives the place-detail screen end to end under Robolectric. A GPS fix is simulated first. The
 * app's Navigator then opens a museum point from a plain host activity, and the intent it started
 * is replayed to build the real screen. The test checks the name, town and distance before and
 * after the activity is recreated, then waits for a map marker near the museum. Finally it clicks
 * favourite and departure, checking the favourites repository and the intent sent to the search
 * screen. deviceAt must run before the screen is built, because the distance text is expected at
 * the first wait.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/** The details of a place, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailJobTest extends AppJobTest {

    /** The device stands at the given place, with the location permission granted. */
    static void deviceAt(double latitude, double longitude) {
        // Both location permissions are granted on the shadow application before the fix is
        // simulated, so any check of either permission sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is tagged with the GPS provider, and simulateLocation on the shadow
        // LocationManager delivers it under that provider.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The time is set to now, because a new Location otherwise carries time zero.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @Test
    public void thePlaceShowsItsDetailsDistanceAndNearbyStopAndIsKeptAndSetAsDeparture() throws Exception {
        deviceAt(49.4345, 2.089); // Place du Marché
        // Point 501 is the id the favourite check looks for later, and its coordinates 49.4372,
        // 2.0958 are what the marker check is matched against.
        TripPointViewModel museum = new TripPointViewModel(501, 501, 0, 0, "Musée des Beaux-Arts", "Ixville", 49.4372, 2.0958,
                CategoryType.MUSEUM, PointType.POI, "", "", 0, 0, 0, 0, 0, null);
        // As the map sheet's info button and an around-me row open it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent that openPointDetail starts from the host is read back with
        // getNextStartedActivity and used to build the detail activity, so the screen receives
        // exactly the extras the Navigator writes.
        new Navigator(null).openPointDetail(from, museum, PointType.POI);
        ActivityController<PoiDetailActivity> controller = Robolectric.buildActivity(PoiDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        AppDriver.waitForText(controller.get(), "Musée des Beaux-Arts", "Ixville", "577 m");
        // the device is turned: the screen is made again from what it saved
        PoiDetailActivity screen = controller.recreate().get();
        // The same three texts must reappear on the rebuilt instance, so name, town and distance
        // survive recreation.
        AppDriver.waitForText(screen, "Musée des Beaux-Arts", "Ixville", "577 m");

        // A one-element array lets the callback store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync answers later, so this polls for up to 5000 ms until the callback has filled
        // the slot.
        AppDriver.waitFor(() -> map[0] != null, 5000);
        // 49.437, 2.095 are the museum's coordinates cut to three decimals, and markerNear's
        // tolerance decides how close counts.
        assertTrue(MainMapJobTest.markerNear(MainMapJobTest.objects(map[0]), new LatLng(49.437, 2.095)));

        screen.findViewById(R.id.generated__poi_details__stop_favourite_button).performClick();
        // The favourite is saved asynchronously, so this polls the app's local favourites
        // repository for up to 20000 ms until a trip point with id 501 appears.
        AppDriver.waitFor(() -> ((ProductApplication) screen.getApplication()).getApplicationComponent().favoritesLocalRepository()
                .getFavorites().getTripPoints().stream().anyMatch(p -> p.getGeoLocalizablePoint().getId() == 501), 20000);

        // The looper is run down first, so the favourite click's pending work is done before the
        // departure button is pressed.
        AppDriver.idle();
        screen.findViewById(R.id.generated__poi_details__trip_departure_button).performClick();
        AppDriver.idle(); // ButterKnife's click guard is re-armed for the tests that follow
        // getNextStartedActivity removes the intent it returns, so this reads the one intent the
        // departure click started.
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("Musée des Beaux-Arts", ((TripPointViewModel) search.getParcelableExtra("EXTRA__TRIP_POINT")).getName());
        // The default of -1 makes a missing search-type extra fail against the DEPARTURE code.
        assertEquals(SearchTypeAdapter.DEPARTURE.getCode(), search.getIntExtra("EXTRA__SEARCH_TYPE_ID", -1));
    }
}
