package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapObjects;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.domain.type.BikeSpeedType;
import fr.ixsator.product.domain.type.WalkingSpeedType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.SectionPublicView;
import fr.ixsator.product.presentation.view.fragment.SearchJobTest;

/** Entering an itinerary in the main screen's itinerary panel. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryJobTest extends AppJobTest {

    /** The main screen once the itinerary panel holds a departure and an arrival. */
    private static MainActivity mainWithBothEnds() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        ItineraryPanelFragment panel = (ItineraryPanelFragment) main.getSupportFragmentManager().findFragmentById(R.id.itinerary_Container);
        panel.setTripPoint(TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), SearchTypeAdapter.DEPARTURE);
        panel.setTripPoint(TripJobTest.stop(205, "Stade", 49.423, 2.104), SearchTypeAdapter.ARRIVAL);
        AppDriver.idle();
        return main;
    }

    @Test
    public void theItineraryPanelTakesTheChosenPointsAndSwapsThem() {
        MainActivity main = mainWithBothEnds();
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
    public void theEndsPickedFromThePanelsSearchesOpenTheirPlan() throws Exception {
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

    /**
     * From the panel's settings the user opens the trip options and walks and rides slowly: kept, as the speed codes
     * that the plan sends, and shown for the plans to come, until reset.
     */
    @Test
    public void anOptionPickedInTheMainScreensOptionsIsKeptUntilReset() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.itinerary_panel__settings).performClick();
        AppDriver.idle();
        View options = main.findViewById(R.id.navigation_settings_layout__main_activity);
        options.findViewById(R.id.plan_trip_option_walking_speed_slow).performClick();
        AppDriver.idle();
        options.findViewById(R.id.plan_trip_option_bike_speed_slow).performClick();
        AppDriver.idle();
        PlanTripPreference preference = ((ProductApplication) main.getApplication()).getApplicationComponent().planTripPreference();
        // a ticked box is kept ticked
        CheckBox preferBikeNetwork = options.findViewById(R.id.plan_trip_bike_option_prefer_bike_network_checkbox);
        boolean ticked = !preferBikeNetwork.isChecked();
        preferBikeNetwork.performClick();
        AppDriver.idle();
        assertEquals(ticked + "|" + ticked, preference.getPreference(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, Boolean.class)
                + "|" + preferBikeNetwork.isChecked());
        assertEquals(WalkingSpeedType.SLOW.getSpeed() + "|" + BikeSpeedType.SLOW.getValue(),
                preference.getPreference(PlanTripPreferenceType.WALKING_SPEED, Integer.class) + "|"
                        + preference.getPreference(PlanTripPreferenceType.BIKE_SPEED, Integer.class));
        assertTrue(options.findViewById(R.id.plan_trip_option_walking_speed_slow).isSelected()
                && options.findViewById(R.id.plan_trip_option_bike_speed_slow).isSelected());
        options.findViewById(R.id.plan_trip_option_reset).performClick();
        AppDriver.idle();
        assertFalse(preference.hasModifiedValues());
        assertTrue(options.findViewById(R.id.plan_trip_option_walking_speed_average).isSelected()
                && options.findViewById(R.id.plan_trip_option_bike_speed_average).isSelected());
    }

    /** The results of a plan opened at a chosen time begin with the trip the server plans from that time. */
    @Test
    public void theChosenDepartureTimeIsWhatThePlanLeavesFrom() throws Exception {
        AppDriver.startProviders();
        java.util.Date at = TripJobTest.tomorrowAt(8, 0);
        String answer = AppDriver.http("POST", "api/journeyplanner/opt/Plantrips", "{\"Departure\":{\"Id\":101},\"Arrival\":{\"Id\":205},"
                + "\"Date\":\"/Date(" + at.getTime() + "+0100)/\",\"DateType\":\"68\"}");
        String firstDeparture = answer.split("\"DepartureDateTime\": \"")[1].substring(11, 16).replace(':', 'h');
        assertTrue(AppDriver.screenText(TripJobTest.results()).contains(firstDeparture));
    }

    /** The user picks an arrival day and time in the panel's time selector: the plan shows that day and arrives by then. */
    @Test
    public void anArrivalTimePickedInThePanelsTimeSelectorIsWhatThePlanArrivesBy() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.itinerary_panel__time).performClick();
        AppDriver.idle();
        main.findViewById(R.id.time_selector__arrival).performClick();
        AppDriver.idle();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AppDriver.pickDayAndTime(main, tomorrow, 9, 0);
        String day = ((TextView) main.findViewById(R.id.time_selector__date)).getText().toString();
        assertTrue(day, day.endsWith(" 09:00"));
        main.findViewById(R.id.time_selector__validate).performClick();
        AppDriver.idle();
        String shownTime = ((TextView) main.findViewById(R.id.itinerary_panel__time)).getText().toString();
        assertTrue(shownTime, shownTime.startsWith(main.getString(R.string.itinerary_panel_arrive_default_text) + " 09h00"));

        ItineraryPanelFragment panel = (ItineraryPanelFragment) main.getSupportFragmentManager().findFragmentById(R.id.itinerary_Container);
        panel.setTripPoint(TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), SearchTypeAdapter.DEPARTURE);
        panel.setTripPoint(TripJobTest.stop(205, "Stade", 49.423, 2.104), SearchTypeAdapter.ARRIVAL);
        AppDriver.idle();
        Intent plan = shadowOf(main).getNextStartedActivity();
        while (!plan.getComponent().getClassName().equals(PlanTripResultActivity.class.getName())) {
            plan = shadowOf(main).getNextStartedActivity();
        }
        Activity results = AppDriver.start(plan);
        AppDriver.waitFor(() -> TripJobTest.firstRow(results) != null, 20000);
        // the results are those of the chosen day, and the trips the server planned arrive by 9:00 (the latest within the hour);
        // each row's own arrival is read, not the line's next departures from now that a row shows under it
        assertEquals(day, ((TextView) results.findViewById(R.id.plan_trip_result__date)).getText().toString());
        RecyclerView rows = results.findViewById(R.id.plan_trip_result_fragment__recycler_view);
        String latest = "";
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView arrival = rows.getChildAt(i).findViewById(R.id.plan_trip_result_item__arrival_hour);
            String hour = arrival == null ? "" : arrival.getText().toString();
            latest = hour.compareTo(latest) > 0 ? hour : latest;
        }
        assertTrue(latest, latest.compareTo("08h00") > 0 && latest.compareTo("09h00") <= 0);
    }

    /**
     * Once both ends are set the user adds a stop-over from the panel's search, then gives its stop-over duration:
     * the plan is asked again by that point, for that long.
     */
    @Test
    public void aStopOverAndItsDurationReachThePlan() {
        MainActivity main = mainWithBothEnds();
        assertEquals(View.VISIBLE, main.findViewById(R.id.itinerary_panel__stop_over).getVisibility());
        pick(main, R.id.itinerary_panel__stop_over, "Hôpital");
        // the panel's stop-over duration field opens the durations: 20 minutes
        main.findViewById(R.id.itinerary_panel__stop_over_duration).performClick();
        AppDriver.idle();
        RecyclerView durations = main.findViewById(R.id.stop_over_duration__list);
        durations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        durations.layout(0, 0, 1080, 1000);
        durations.findViewHolderForAdapterPosition(StopOverDurationType.TWENTY_MINUTES.ordinal()).itemView.performClick();
        AppDriver.idle();
        main.findViewById(R.id.stop_over_duration__validate).performClick();
        AppDriver.idle();
        // the newest screen started is the plan asked again
        ItineraryViewModel planned = shadowOf(main).getNextStartedActivity().getParcelableExtra(Navigator.EXTRA_ITINERARY);
        assertEquals("Hôpital 20", planned.getStopOverTripPoint().getName() + " " + planned.getStopOverDuration());
        assertTrue(planned.isHasAStopOver());
        // planned for tomorrow morning, the trips stay at Hôpital that long before the second leg leaves
        Intent tomorrow = TripJobTest.started(app -> new Navigator(null).navigateToPlanTripWithDate(app,
                planned.getDepartureTripPoint(), planned.getArrivalTripPoint(), TripJobTest.tomorrowAt(8, 0)));
        Activity results = AppDriver.start(new Intent(main, PlanTripResultActivity.class)
                .putExtra(Navigator.EXTRA_ITINERARY, planned)
                .putExtra(Navigator.EXTRA_TIME_SELECTOR, tomorrow.<Parcelable>getParcelableExtra(Navigator.EXTRA_TIME_SELECTOR)));
        AppDriver.waitFor(() -> TripJobTest.firstRow(results) != null, 20000);
        // in its details, the ride that leaves Hôpital does so 20 minutes or more after the one that arrives there
        MyTripsJobTest.drain(main);
        TripDetailsActivity details = TripDetailsJobTest.details(results);
        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        int arrived = -1;
        int left = -1;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildViewHolder(sections.getChildAt(i)) instanceof SectionPublicView) {
                SectionPublicView ride = (SectionPublicView) sections.getChildViewHolder(sections.getChildAt(i));
                arrived = ride.arrivalName.getText().toString().contains("Hôpital") ? minutes(ride.arrivalTime) : arrived;
                left = ride.departureName.getText().toString().contains("Hôpital") ? minutes(ride.departureTime) : left;
            }
        }
        assertTrue(AppDriver.describe(sections), arrived >= 0 && left - arrived >= 20);
    }

    /** The minutes of the day of a time shown as 09h12. */
    static int minutes(TextView time) {
        String digits = time.getText().toString().replaceAll("\\D", "");
        return Integer.parseInt(digits.substring(0, 2)) * 60 + Integer.parseInt(digits.substring(2, 4));
    }
}
