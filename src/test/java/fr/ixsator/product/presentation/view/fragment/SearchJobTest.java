package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity;

/** The searches and the stations overview of the main screen's schedules tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends AppJobTest {

    /** The main screen from the launcher; the user opens the schedules tab, then the given tab of its search, and types. */
    public static MainActivity search(int tab, String query) {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_schedules).performClick();
        AppDriver.idle();
        ((ViewPager) main.findViewById(R.id.select_map_point__pager)).setCurrentItem(tab);
        AppDriver.idle();
        ((SearchView) main.findViewById(R.id.activity__search_searchview)).setQuery(query, false);
        return main;
    }

    /** The row of the shown list that shows the text, once the list shows it (laid out on a screen-sized area). */
    public static View row(MainActivity main, int listId, String text) {
        View[] row = new View[1];
        AppDriver.waitFor(() -> {
            RecyclerView list = shownList(main.getWindow().getDecorView(), listId);
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 2000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppDriver.describe(list.getChildAt(i)).contains(text)) {
                        row[0] = list.getChildAt(i);
                    }
                }
            }
            return row[0] != null;
        }, 15000);
        return row[0];
    }

    static RecyclerView shownList(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user taps the row (its part that listens to taps). */
    public static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The user types part of a stop's name: the server's matching stop is listed; once picked, the map's sheet shows it. */
    @Test
    public void typedKeywordsListTheMatchingStopWhichIsShownOncePicked() {
        MainActivity main = search(0, "Marché");
        View found = row(main, R.id.search_trip_point__results, "Place du Marché");
        assertTrue(AppDriver.describe(found).contains("Ixville"));
        found.findViewById(R.id.search_list_item__container).performClick();
        View sheet = main.findViewById(R.id.main_activity__stop_info_bottom_sheet);
        AppDriver.waitFor(() -> {
            // The map moves to the point, then asks for its markers a moment later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return AppDriver.describe(sheet).contains("Place du Marché");
        }, 15000);
    }

    /** The user types a line's number: the matching line is listed; picking it opens its details. */
    @Test
    public void aTypedNumberListsTheMatchingLineWhoseDetailsOpen() {
        MainActivity main = search(1, "B2");
        tap(row(main, R.id.search_line__results, "B2"));
        AppDriver.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LineDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The user stands at Place du Marché and opens the line tab with nothing typed: the lines that stop there are listed. */
    @Test
    public void theLineTabListsTheLinesAroundThePosition() {
        standAtPlaceDuMarche();
        MainActivity main = search(1, "");
        row(main, R.id.search_line__results, "T1");
        row(main, R.id.search_line__results, "B2");
    }

    private static void standAtPlaceDuMarche() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.4345);
        here.setLongitude(2.089);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    /** The user types a line's number, then clears it: the lines around the position are listed again. */
    @Test
    public void aClearedNumberListsTheLinesAroundThePositionAgain() {
        standAtPlaceDuMarche();
        MainActivity main = search(1, "B2");
        row(main, R.id.search_line__results, "B2");
        ((SearchView) main.findViewById(R.id.activity__search_searchview)).setQuery("", false);
        row(main, R.id.search_line__results, "T1");
    }

    /** The user opens the stations tab: the airport's and the station's cards show, once each, with no distance measured
     *  from 0, 0 while the device has no position; a card opens its station's departures and arrivals, which it shares. */
    @Test
    public void theStationsTabShowsTheStationCardsWhichOpenTheirStation() {
        MainActivity main = search(2, "");
        View airport = row(main, R.id.all_stations_schedules_fragment__recycler_view, "Aéroport d'Ixville-Tillé");
        View station = row(main, R.id.all_stations_schedules_fragment__recycler_view, "Gare d'Ixville");
        String cards = AppDriver.describe(airport) + AppDriver.describe(station);
        assertFalse(cards, cards.contains("km"));
        ViewGroup list = (ViewGroup) airport.getParent();
        assertEquals(1, java.util.stream.IntStream.range(0, list.getChildCount())
                .filter(i -> AppDriver.describe(list.getChildAt(i)).contains("Aéroport d'Ixville-Tillé")).count());
        for (View card : new View[] {airport, station}) {
            tap(card);
            AppDriver.idle();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(StationSchedulesDetailsActivity.class.getName(), opened.getComponent().getClassName());
            StationSchedulesDetailsActivity schedules = (StationSchedulesDetailsActivity) AppDriver.start(opened);
            AppDriver.waitForText(schedules, "Départs", "Arrivées", "À l'heure");
            assertEquals(0, ((ViewPager) schedules.findViewById(R.id.station_schedule_activity__view_pager)).getCurrentItem());
            shadowOf(schedules).clickMenuItem(R.id.station_schedules_menu_share);
            Intent share = shadowOf(schedules).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("D'IXVILLE"));
        }
    }
}
