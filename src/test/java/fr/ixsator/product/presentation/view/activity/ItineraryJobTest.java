package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapObjects;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.SearchJobTest;

/** J11 entering an itinerary in the main screen's itinerary panel. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryJobTest {
    @After
    public void settle() {
        AppDriver.settle();
    }


    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j11_theItineraryPanelTakesTheChosenPointsAndSwapsThem() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        ItineraryPanelFragment panel = (ItineraryPanelFragment) main.getSupportFragmentManager().findFragmentById(R.id.itinerary_Container);
        panel.setTripPoint(TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), SearchTypeAdapter.DEPARTURE);
        panel.setTripPoint(TripJobTest.stop(205, "Stade", 49.423, 2.104), SearchTypeAdapter.ARRIVAL);
        AppDriver.idle();
        TextView departure = main.findViewById(R.id.itinerary_panel__departure);
        TextView arrival = main.findViewById(R.id.itinerary_panel__arrival);
        assertEquals("Gare Centrale|Stade", departure.getText() + "|" + arrival.getText());
        // two different points, and no empty one taken for the stop-over
        String shown = AppDriver.screenText(main);
        assertTrue(shown, !shown.contains(main.getString(R.string.itinerary_panel_stopover_label)));
        main.findViewById(R.id.itinerary_panel__switch).performClick();
        AppDriver.idle();
        assertEquals("Stade|Gare Centrale", departure.getText() + "|" + arrival.getText());
    }

    /** The user taps a field of the panel, types part of a stop's name and picks the stop from the search's list. */
    static void pick(MainActivity main, int field, String name) {
        main.findViewById(field).performClick();
        AppDriver.idle();
        ((SearchView) main.findViewById(R.id.activity__search_searchview)).setQuery(name, false);
        SearchJobTest.tap(SearchJobTest.row(main, R.id.select_trip_point__results, name));
        AppDriver.waitFor(() -> ((TextView) main.findViewById(field)).getText().toString().equals(name), 15000);
    }

    /** Both ends picked through the panel's searches: the main screen opens the results of their plan. */
    @Test
    public void j11_theEndsPickedFromThePanelsSearchesOpenTheirPlan() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        // the map shows the network's lines first (clearing the line selection on a search needs them)
        GoogleMap map = MainMapJobTest.map(main);
        MapObjects objects = MainMapJobTest.objects(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MainMapJobTest.MARKET, 13));
        AppDriver.waitFor(() -> !objects.polylines.isEmpty(), 15000);
        pick(main, R.id.itinerary_panel__departure, "Gare Centrale");
        pick(main, R.id.itinerary_panel__arrival, "Lycée");
        // (the home item of the bottom bar also restarts the main screen on the way)
        Intent plan = shadowOf(main).getNextStartedActivity();
        while (plan.getComponent().getClassName().equals(MainActivity.class.getName())) {
            plan = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(PlanTripResultActivity.class.getName(), plan.getComponent().getClassName());
        ItineraryViewModel itinerary = plan.getParcelableExtra(Navigator.EXTRA_ITINERARY);
        assertEquals("Gare Centrale|Lycée", itinerary.getDepartureTripPoint().getName() + "|" + itinerary.getArrivalTripPoint().getName());
    }

    /** From the panel's settings the user opens the trip options and walks slowly: kept for the plans to come, until reset. */
    @Test
    public void j11_anOptionPickedInTheMainScreensOptionsIsKeptUntilReset() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.itinerary_panel__settings).performClick();
        AppDriver.idle();
        View options = main.findViewById(R.id.navigation_settings_layout__main_activity);
        options.findViewById(R.id.plan_trip_option_walking_speed_slow).performClick();
        AppDriver.idle();
        PlanTripPreference preference = ((ProductApplication) main.getApplication()).getApplicationComponent().planTripPreference();
        assertEquals(Integer.valueOf(main.getResources().getInteger(R.integer.generated__config_walking_slow_speed)),
                preference.getPreference(PlanTripPreferenceType.WALKING_SPEED, Integer.class));
        options.findViewById(R.id.plan_trip_option_reset).performClick();
        AppDriver.idle();
        assertFalse(preference.hasModifiedValues());
    }

    /** The results of a plan opened at a chosen time begin with the trip the server plans from that time. */
    @Test
    public void j11_theChosenDepartureTimeIsWhatThePlanLeavesFrom() throws Exception {
        AppDriver.startProviders();
        java.util.Date at = TripJobTest.tomorrowAt(8, 0);
        String answer = AppDriver.http("POST", "api/journeyplanner/opt/Plantrips", "{\"Departure\":{\"Id\":101},\"Arrival\":{\"Id\":205},"
                + "\"Date\":\"/Date(" + at.getTime() + "+0100)/\",\"DateType\":\"68\"}");
        String firstDeparture = answer.split("\"DepartureDateTime\": \"")[1].substring(11, 16).replace(':', 'h');
        assertTrue(AppDriver.screenText(TripJobTest.results()).contains(firstDeparture));
    }
}
