/*
 * Signs a new account in, saves a trip from yesterday and one for tomorrow through the trip
 * results and details screens, then opens the MY_TRIPS tab and checks the rows' order, group
 * titles and colours, what each row opens, and that deleting the passed trip also removes its
 * watchdog from the server. The helpers share the main screen's queue of started activities: drain
 * and choose empty it before each click, so the next intent read back is the one that click
 * started. The rows helper lays the list out on its own before any child is read, because the
 * tab's container has no height here.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.navigation.TripIntent;
import fr.ixsator.product.presentation.view.adapter.type.PassedPlannedTripChoiceType;

/** The signed-in user's planned trips in the MY_TRIPS tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyTripsJobTest extends AppJobTest {

    /**
     * Fetched through the running application's component on each call, so counts read before and
     * after a save come from the repository the screens use.
     */
    static PersistentPlannedTripRepository plannedTrips() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().persistentPlannedTripRepository();
    }

    /** Plans Gare Centrale to Stade at the given date and saves the first trip from its details screen. */
    static UUID saveTrip(Date date) {
        // Stops 101 and 205 are built the same way the trip tests build them, and the intent is
        // the one the navigator would start.
        Intent intent = TripJobTest.started(app -> new Navigator(null).navigateToPlanTripWithDate(app,
                TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), TripJobTest.stop(205, "Stade", 49.423, 2.104), date));
        Activity results = AppDriver.start(intent);
        AppDriver.waitFor(() -> TripJobTest.firstRow(results) != null, 20000);
        TripJobTest.firstRow(results).performClick();
        Activity details = AppDriver.start(shadowOf(results).getNextStartedActivity());
        // The count is taken before saving; waiting for it to grow is how the helper knows the
        // save has completed, and the new trip is then read as the list's last entry.
        int before = plannedTrips().getPlannedTrips().size();
        // The save menu is clicked only once the presenter holds the trip's details, since those
        // details are what it saves.
        AppDriver.waitFor(() -> loaded((TripDetailsActivity) details), 20000);
        shadowOf(details).clickMenuItem(R.id.trip_details__action_save);
        AppDriver.waitFor(() -> plannedTrips().getPlannedTrips().size() > before, 20000);
        List<PlannedTrip> trips = plannedTrips().getPlannedTrips();
        return trips.get(trips.size() - 1).getUuid();
    }

    /** Whether the details screen's presenter holds the trip's details (what its save menu saves). */
    static boolean loaded(TripDetailsActivity details) {
        try {
            // Reads the presenter's private field by name; if that field is renamed, the
            // reflection fails and surfaces as an AssertionError.
            java.lang.reflect.Field field = details.presenter.getClass().getDeclaredField("tripDetails");
            field.setAccessible(true);
            return field.get(details.presenter) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Date daysFromNow(int days) {
        // A negative count moves back in time and keeps the time of day; add carries across
        // months, so 1 March minus one day gives the last day of February.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    @Test
    public void plannedTripsAreListedComingFirstAndOpenAndAPassedOneOffersItsChoicesAndIsDeleted() throws Exception {
        // The test waits until the user repository reports the new login, so both trips are saved
        // while signed in.
        String login = SignInJobTest.newAccount("Tramway42");
        SignInActivity signIn = SignInJobTest.openLogIn();
        SignInJobTest.submit(signIn, login, "Tramway42");
        AppDriver.waitFor(() -> login.equals(((ProductApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().userRepository().getUser().getLogin()), 10000);

        UUID passed = saveTrip(daysFromNow(-1));
        UUID coming = saveTrip(daysFromNow(1));
        // The passed trip's watchdog id is read now, while the trip still exists, for the server
        // check at the end.
        UUID passedWatchdog = plannedTrips().getWatchdog(passed).getUuid();

        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_mytrips).performClick();
        AppDriver.waitFor(() -> rows(main) == 2, 20000);
        RecyclerView list = main.findViewById(R.id.my_trips_fragment__list);
        // Coming trips first, passed ones last.
        String shown = AppDriver.describe(list);
        // Row 0 must be the coming trip and row 1 the passed one, although the passed trip was
        // saved first.
        assertTrue(shown, AppDriver.describe(list.getChildAt(0)).contains(main.getString(R.string.my_trips__planned_trip)));
        assertTrue(shown, AppDriver.describe(list.getChildAt(1)).contains(main.getString(R.string.my_trips__passed_trip)));
        // each under its group's title, its departure time in the group's colours
        assertTrue(shown, shown.startsWith(main.getString(R.string.my_trips_fragment__planned_trips_next_time_title))
                && AppDriver.describe(list.getChildAt(1)).startsWith(main.getString(R.string.my_trips_fragment__planned_trips_expired_title)));
        TextView time = list.getChildAt(0).findViewById(R.id.planned_trip_item__time);
        assertEquals(main.getColor(R.color.generated__planned_trip_type__distant_departure_time_layout__background_color),
                ((ColorDrawable) time.getBackground()).getColor());
        assertEquals(main.getColor(R.color.generated__planned_trip_type__distant_departure_time_text__background_color), time.getCurrentTextColor());

        // Clears the intents started so far and lays the rows out again, so the click reads
        // current children and the next intent read back is the row's own.
        drain(main);
        rows(main);
        list.getChildAt(0).performClick();
        assertEquals(coming, shadowOf(main).getNextStartedActivity().getSerializableExtra(TripIntent.EXTRA_TRIP_ID));

        AppDriver.idle();
        // Row 1 is the passed trip, whose click opens a choice dialog instead of the trip itself.
        choose(main, list, 1, PassedPlannedTripChoiceType.SEE_TRIP_DETAILS);
        assertEquals(passed, shadowOf(main).getNextStartedActivity().getSerializableExtra(TripIntent.EXTRA_TRIP_ID));

        AppDriver.idle();
        choose(main, list, 1, PassedPlannedTripChoiceType.PLAN_NEW_TRIP);
        assertEquals(PlanTripResultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppDriver.idle();
        choose(main, list, 1, PassedPlannedTripChoiceType.DELETE_TRIP);
        AppDriver.waitFor(() -> rows(main) == 1, 20000);
        assertEquals(1, plannedTrips().getPlannedTrips().size());
        assertEquals(coming, plannedTrips().getPlannedTrips().get(0).getUuid());
        // The passed trip's watchdog is gone from the server.
        String answer = AppDriver.http("POST", "api/tripwatchdog/v1/DeleteWatchdog", "{\"Id\":\"" + passedWatchdog + "\"}");
        // Asking the server to delete the watchdog again answers 404, which shows it is already
        // gone.
        assertTrue(answer, answer.startsWith("404"));
    }

    /**
     * The rows the trip list shows once laid out on its own (the main screen's stacked placeholder views leave the tab's
     * container no height under Robolectric).
     */
    static int rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.my_trips_fragment__list);
        // Returns -1 while the tab's list is not inflated, so the waits comparing against a row
        // count keep polling.
        if (list == null) {
            return -1;
        }
        // An exact 400 by 800 layout; the count covers only the rows laid out within that area,
        // which is enough for two rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list.getChildCount();
    }

    /** Forgets the screens that the main screen started so far. */
    static void drain(MainActivity main) {
        // Pops started intents one by one, idling the looper between reads, until the queue is
        // empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
    }

    /** Clicks the row of a passed trip and picks a choice of its dialog. */
    static void choose(MainActivity main, RecyclerView list, int row, PassedPlannedTripChoiceType choice) {
        drain(main);
        rows(main);
        list.getChildAt(row).performClick();
        AppDriver.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The choice's ordinal is passed as the item's position, so the dialog's items must follow
        // the enum's order.
        dialog.getListView().performItemClick(null, choice.ordinal(), choice.ordinal());
        AppDriver.idle();
    }
}
