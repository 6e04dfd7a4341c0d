/*
 * Opens the station schedules screen through the navigator for a train station built in place. It
 * then checks the screen's two direction pages, its favourite menu item and its share menu item.
 * AppDriver opens the screen and waits on its text. The favourite is checked in the application's
 * local favourites repository after the menu click. The share is read from the chooser that the
 * screen started.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

/** The departures and arrivals of a train station, kept as a favourite and shared. */
@RunWith(RobolectricTestRunner.class)
public class StationSchedulesJobTest extends AppJobTest {

    @Test
    public void theStationShowsItsDeparturesAndArrivalsAndIsKeptAndShared() {
        TripPointViewModel station = new TripPointViewModel(505, 505, 0, 505, "Gare d'Ixville", "Ixville", 49.4298, 2.0795,
                CategoryType.TRAIN_STATION, PointType.POI, "", "", 0, 0, 0, 0, 0, null);
        StationSchedulesDetailsActivity screen = (StationSchedulesDetailsActivity) AppDriver.open(
                from -> new Navigator(null).navigateToStation(from, station, StationType.TRAINSTATION, 505, 1));
        AppDriver.waitForText(screen, "GARE D'IXVILLE", "Départs", "Arrivées");
        // One page a direction: the departures to a line's end, then the arrivals from its start; the station's arrivals
        // button opens the arrivals. The first row is the next passing, of T1 or of B3 as the hour goes.
        ViewPager pages = screen.findViewById(R.id.station_schedule_activity__view_pager);
        // Index 1 is the second of the two pages; 0 would mean the screen opened on the
        // departures.
        assertEquals(1, pages.getCurrentItem());
        String departures = AppDriver.describe(pages.getChildAt(0));
        String arrivals = AppDriver.describe(pages.getChildAt(1));
        // (?s) lets the dot cross the newlines of the described text, so the line code must be
        // followed by the on-time label and then a time such as 07h45.
        assertTrue(departures, departures.matches("(?s).*(T1|B3)\nÀ l'heure\n\\d\\dh\\d\\d.*"));
        assertTrue(arrivals, arrivals.matches("(?s).*(T1|B3)\nÀ l'heure\n\\d\\dh\\d\\d.*"));
        // Equal texts would mean both pages show the same direction.
        assertNotEquals(departures, arrivals);

        shadowOf(screen).clickMenuItem(R.id.station_schedules_action_favourites);
        // The favourite is saved asynchronously, so the repository is polled for up to 20 seconds
        // for a point with id 505, the station built above.
        AppDriver.waitFor(() -> ((ProductApplication) screen.getApplication()).getApplicationComponent().favoritesLocalRepository()
                .getFavorites().getTripPoints().stream().anyMatch(p -> p.getGeoLocalizablePoint().getId() == 505), 20000);

        shadowOf(screen).clickMenuItem(R.id.station_schedules_menu_share);
        // The share item starts a chooser; the text to share sits in the intent wrapped in its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("GARE D'IXVILLE"));
    }
}
