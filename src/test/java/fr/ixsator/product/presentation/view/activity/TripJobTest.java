package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.PlanTripAlgorithmVisualType;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;
import fr.ixsator.product.presentation.view.fragment.SectionPersonalView;

/** The trip results, reached through the app's own navigation. */
@RunWith(RobolectricTestRunner.class)
public class TripJobTest extends AppJobTest {

    static TripPointViewModel stop(int id, String name, double lat, double lon) {
        return new TripPointViewModel(id, id, id, id, name, "Ixville", lat, lon, CategoryType.values()[0], PointType.STOP_PLACE,
                "", "", 0, 0, 0, 0, 0, null);
    }

    static Date tomorrowAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTime();
    }

    /** The intent that the app's navigator starts. */
    static Intent started(java.util.function.Consumer<Application> navigation) {
        Application app = RuntimeEnvironment.getApplication();
        navigation.accept(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The results screen for Gare Centrale to Stade tomorrow morning, as the navigator opens it, once its first page shows trips. */
    static Activity results() {
        return results(stop(101, "Gare Centrale", 49.43, 2.08));
    }

    /** The results screen from the point given to Stade tomorrow morning, once its first page shows trips. */
    static Activity results(TripPointViewModel from) {
        Intent intent = started(app -> new Navigator(null).navigateToPlanTripWithDate(app,
                from, stop(205, "Stade", 49.423, 2.104), tomorrowAt(8, 0)));
        Activity results = AppDriver.start(intent);
        AppDriver.waitFor(() -> firstRow(results) != null, 20000);
        return results;
    }

    static View firstRow(Activity results) {
        RecyclerView list = results.findViewById(R.id.plan_trip_result_fragment__recycler_view);
        return list == null ? null : list.getChildAt(0);
    }

    @Test
    public void tripResultsShowOneTabPerAlgorithmWithTheServersTrips() {
        Activity results = results();
        TabLayout tabs = results.findViewById(R.id.plan_trip_result__tabs);
        assertEquals(PlanTripAlgorithmVisualType.values().length, tabs.getTabCount());
        String shown = AppDriver.screenText(results);
        assertTrue(shown, shown.contains("Gare Centrale → Stade") && shown.contains("B2"));
        // the schedule button of a row opens the direct trips between the stops of its line, on the trip's day
        View row = firstRow(results);
        for (Fragment next : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (next instanceof NextDepartureFragment && row.findViewById(next.getId()) != null) {
                row.findViewById(next.getId()).performClick();
            }
        }
        Intent schedule = shadowOf(results).getNextStartedActivity();
        assertEquals(ODScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Gare Centrale|Place du Marché", schedule.<TripPointViewModel>getParcelableExtra(ODScheduleActivity.originTripPointKey).getName()
                + "|" + schedule.<TripPointViewModel>getParcelableExtra(ODScheduleActivity.destinationTripPointKey).getName());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        assertEquals(day.format(tomorrowAt(8, 0)), day.format(new Date(schedule.getLongExtra(ODScheduleActivity.departureTripDateKey, 0))));
    }

    /**
     * With accessibility on, only an inaccessible line joins Gare Centrale to Piscine: the results say so and offer a
     * retry without the options, whose trips then show.
     */
    @Test
    public void noTripFoundShowsItsMessageAndTheRetryWithoutOptionsShowsTheTripsFound() {
        PlanTripPreference preference = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().planTripPreference();
        preference.setValue(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, true);
        Activity results = AppDriver.start(started(app -> new Navigator(null).navigateToPlanTripWithDate(app,
                stop(101, "Gare Centrale", 49.43, 2.08), stop(302, "Piscine", 49.4215, 2.065), tomorrowAt(8, 0))));
        View noResult = results.findViewById(R.id.web_request_no_result_container);
        AppDriver.waitFor(() -> noResult.getVisibility() == View.VISIBLE, 20000);
        String shown = AppDriver.screenText(results);
        assertTrue(shown, shown.contains(results.getString(R.string.plan_trip_result_fragment__no_result_message))
                && shown.contains(results.getString(R.string.plan_trip_result_fragment__no_result_retry)));
        results.findViewById(R.id.plan_trip_result_fragment_no_result_retry).performClick();
        AppDriver.waitFor(() -> firstRow(results) != null, 20000);
        assertFalse(preference.hasModifiedValues());
        shown = AppDriver.screenText(results);
        assertTrue(shown, shown.contains("B3"));
    }

    /** With the default options the plan walks at the settings' average speed, 4 km/h: B3 beats walking from Parc to Piscine. */
    @Test
    public void withTheDefaultOptionsTheTripsWalkAtTheAverageSpeed() {
        // the app started from its launcher holds the default options of its settings
        AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        Activity results = AppDriver.start(started(app -> new Navigator(null).navigateToPlanTripWithDate(app,
                stop(301, "Parc", 49.426, 2.072), stop(302, "Piscine", 49.4215, 2.065), tomorrowAt(8, 0))));
        AppDriver.waitFor(() -> firstRow(results) != null, 20000);
        assertTrue(AppDriver.screenText(results), AppDriver.screenText(results).contains("B3"));
        // the walk from a street 350 m from Gare Centrale takes the whole minutes of its length at 4 km/h
        SectionPersonalView walk = (SectionPersonalView) TripDetailsJobTest.section(
                TripDetailsJobTest.details(results(stop(0, "Rue des Écoles", 49.4325, 2.077))), SectionPersonalView.class);
        String shown = walk.distance.getText() + ", " + walk.duration.getText();
        int metres = Integer.parseInt(walk.distance.getText().toString().replaceAll("\\D", ""));
        assertEquals(shown, (int) (metres * 60 / 4000.0) + " min", walk.duration.getText().toString());
    }
}
