/*
 * Drives the trip results and trip details screens the way a user does. The results come from
 * TripJobTest and their first row is clicked. AppDriver then starts the details activity from the
 * recorded intent, and the section list is measured and laid out by hand so its rows exist as
 * views. The details, section and faredRows helpers are shared with other tests;
 * TripFollowJobTest, for one, calls details. The tests check that result tabs still open after
 * refreshes, and check section content and the line, schedule, share and save actions. They also
 * check fares summed over rides, and next departures compared against the server's own reply
 * fetched through AppDriver.http.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.SectionPersonalView;
import fr.ixsator.product.presentation.view.fragment.SectionPublicView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Trip details, opened from the first trip of the results as the user does. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsJobTest extends AppJobTest {

    /** The details of the first trip of the results, once its sections show. */
    static TripDetailsActivity details() {
        // Uses the default results that TripJobTest searches for.
        return details(TripJobTest.results());
    }

    /** The details of the first trip of the results given, once its sections show. */
    static TripDetailsActivity details(Activity results) {
        TripJobTest.firstRow(results).performClick();
        AppDriver.idle();
        // Under Robolectric the click only records the intent, so AppDriver.start launches the
        // details screen from it.
        TripDetailsActivity details = (TripDetailsActivity) AppDriver.start(shadowOf(results).getNextStartedActivity());
        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        // The adapter is set once the trip has loaded; the wait gives up after 20 seconds.
        AppDriver.waitFor(() -> sections.getAdapter() != null, 20000);
        // Robolectric lays nothing out by itself, so the list is given 1080 by 5000 px. That
        // height is large enough for every section row to be bound, and the section and count
        // checks of the callers rely on this.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 5000);
        // each section's next departures go into its row now, while the rows laid out here are in the list
        details.getSupportFragmentManager().executePendingTransactions();
        return details;
    }

    /** With every tab of the results loaded and the middle one refreshed three times, the first tab's first trip still opens. */
    @Test
    public void theFirstTripOpensOnceEveryTabOfTheResultsHasLoadedAndOneWasRefreshed() {
        Activity results = TripJobTest.results();
        TabLayout tabs = results.findViewById(R.id.plan_trip_result__tabs);
        tabs.getTabAt(1).select();
        // Holds the result fragments whose list already shows rows; its order is the fragment
        // manager's order, which pages.get(1) below relies on.
        List<Fragment> pages = new ArrayList<>();
        AppDriver.waitFor(() -> {
            AppDriver.idle();
            // Cleared on every poll, so it reflects only the latest pass and never counts a
            // fragment twice.
            pages.clear();
            for (Fragment page : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
                if (page instanceof PlanTripResultFragment && page.getView() != null
                        && ((RecyclerView) page.getView().findViewById(R.id.plan_trip_result_fragment__recycler_view)).getChildCount() > 0) {
                    pages.add(page);
                }
            }
            // Done once each tab has a loaded fragment, so no tab is still loading when the
            // refreshes start.
            return pages.size() == tabs.getTabCount();
        }, 20000);
        // The subscriber is registered only after every tab has loaded, so only the answers to the
        // refreshes below are counted.
        List<TripResultAnswer> answers = new ArrayList<>();
        ((ProductApplication) results.getApplication()).getApplicationComponent().eventBus().register(new Object() {
            @Subscribe
            public void onTrips(TripResultAnswer answer) {
                answers.add(answer);
            }
        });
        // Each pass waits until the answers reach its own number; the third pass, for instance,
        // waits for at least 3 answers before the next step.
        for (int refresh = 1; refresh <= 3; refresh++) {
            // the user pulls the middle tab's list down
            ((PlanTripResultFragment) pages.get(1)).onRequestStarted();
            // The lambda needs an effectively final copy of the loop counter.
            int refreshed = refresh;
            AppDriver.waitFor(() -> {
                AppDriver.idle();
                return answers.size() >= refreshed;
            }, 20000);
        }
        tabs.getTabAt(0).select();
        AppDriver.idle();
        // The first tab is selected by now, so details clicks the first row of that tab.
        String shown = AppDriver.screenText(details(results));
        assertTrue(shown, shown.contains("Gare Centrale") && shown.contains("Stade"));
    }

    @Test
    public void tripDetailsShowTheSectionsAndAreSharedAndSavedWithTheServersWatchdogs() throws Exception {
        // The account is created and signed in before the trip is searched, so the save at the end
        // runs for a signed-in user.
        String login = SignInJobTest.newAccount("Tramway42");
        SignInActivity signIn = SignInJobTest.openLogIn();
        SignInJobTest.submit(signIn, login, "Tramway42");
        // The sign-in screen starting its next activity is taken as the sign that the login went
        // through.
        AppDriver.waitFor(() -> shadowOf(signIn).getNextStartedActivity() != null, 10000);
        // from a street 200 m from Gare Centrale: the trip walks there first
        TripDetailsActivity details = details(TripJobTest.results(TripJobTest.stop(0, "Rue du Quai", 49.4285, 2.0785)));
        String shown = AppDriver.screenText(details);
        assertTrue(shown, shown.contains("Gare Centrale") && shown.contains("B2") && shown.contains("2 arrêts")
                && shown.contains("Stade"));
        // the walk reads its length, which its steps give
        SectionPersonalView walk = (SectionPersonalView) section(details, SectionPersonalView.class);
        // Accepts a three-digit length from 100 to 999 metres, such as "204 m"; "0 m" or an empty
        // text fails.
        assertTrue(walk.distance.getText().toString(), walk.distance.getText().toString().matches("[1-9]\\d\\d m"));

        // section returns the last holder of that kind, which is the bus section here.
        SectionPublicView bus = (SectionPublicView) section(details, SectionPublicView.class);
        // B2 is disrupted: its section shows the disruption icon
        assertEquals(View.VISIBLE, bus.sectionDisruption.getVisibility());
        // Clicking the direction name must open the line details screen, carrying the line id as
        // an extra.
        bus.itemView.findViewById(R.id.trip_details_section_item___line_direction_name).performClick();
        Intent line = shadowOf(details).getNextStartedActivity();
        assertEquals(LineDetailsActivity.class.getName(), line.getComponent().getClassName());
        assertEquals(2, line.getIntExtra(Navigator.EXTRA_LINE_ID, 0));
        AppDriver.idle();
        // the bus section's schedule button opens the direct trips between its own stops
        bus.nextDepartureLayout.performClick();
        Intent schedule = shadowOf(details).getNextStartedActivity();
        assertEquals(ODScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        // The two names are joined with a bar so that one assertion checks both the origin and the
        // destination.
        assertEquals("Place du Marché|Stade", ((TripPointViewModel) schedule.getParcelableExtra(ODScheduleActivity.originTripPointKey)).getName()
                + "|" + ((TripPointViewModel) schedule.getParcelableExtra(ODScheduleActivity.destinationTripPointKey)).getName());

        Menu menu = ((Toolbar) details.findViewById(R.id.trip_details_activity__toolbar)).getMenu();
        menu.performIdentifierAction(R.id.trip_details__action_share, 0);
        // The chooser is read from the application's started activities, not from the details
        // activity's.
        Intent share = shadowOf(details.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the destination and its town.
        assertTrue(text, text.startsWith("Stade (Ixville) : "));

        menu.performIdentifierAction(R.id.trip_details__action_save, 0);
        AppDriver.waitForText(details, details.getString(R.string.trip_details_activity__saved_trip_success_message));
        // the saved trip's watchdog is held by the server (a scheduled one only comes with an alert's days)
        assertTrue(AppDriver.http("POST", "api/tripwatchdog/v1/DeleteWatchdog", "{\"Id\":\"" + details.presenter.getWatchdogId() + "\"}").startsWith("200"));
    }

    /** The last section of the kind given that the details show. */
    static RecyclerView.ViewHolder section(TripDetailsActivity details, Class<?> kind) {
        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        // Stays null when no attached row is of the kind asked for.
        RecyclerView.ViewHolder found = null;
        // Only the rows attached to the list are seen, so the list must have been laid out first,
        // as details does.
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Every match overwrites the one before, so the last matching row wins.
            found = kind.isInstance(sections.getChildViewHolder(sections.getChildAt(i))) ? sections.getChildViewHolder(sections.getChildAt(i)) : found;
        }
        return found;
    }

    /** The rows of the result lists (one a tab) that show a fare. */
    static List<View> faredRows(View view, List<View> out) {
        // Inside a result list only the direct rows are checked; a row is kept when its described
        // text holds a euro sign.
        if (view instanceof RecyclerView && view.getId() == R.id.plan_trip_result_fragment__recycler_view) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (AppDriver.describe(row).contains("€")) {
                    out.add(row);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                faredRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
        // The same list is filled and returned, so a caller can pass a new list and use the result
        // directly.
        return out;
    }

    @Test
    public void theFaresHubsPricesShowOnTheResultRowsAndReachTheTripsDetails() {
        Activity results = TripJobTest.results();
        // A new list on each poll keeps rows from piling up across polls.
        AppDriver.waitFor(() -> !faredRows(results.getWindow().getDecorView(), new ArrayList<>()).isEmpty(), 20000);
        View row = faredRows(results.getWindow().getDecorView(), new ArrayList<>()).get(0);
        // the stand-in prices a ticket 1.60, a change within the hour rides free
        String price = ((TextView) row.findViewById(R.id.plan_trip_result_item_fares)).getText().toString();
        // 1.6 is one paid ride and 3.2 is two paid rides, written the way a float prints.
        assertTrue(price, price.equals("1.6 €") || price.equals("3.2 €"));
        row.performClick();
        AppDriver.idle();
        TripDetailsActivity details = (TripDetailsActivity) AppDriver.start(shadowOf(results).getNextStartedActivity());
        // the details take the row's fares, and each ride shows the price the hub gave it (a change within the hour rides free)
        TextView fares = details.findViewById(R.id.trip_details__header_duration_fares_text);
        // The header shows the row's fares once the details have loaded.
        AppDriver.waitFor(() -> price.equals(fares.getText().toString()), 20000);
        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        // Laid out by hand, as in details, so that every section row is bound.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 5000);
        float total = 0;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildViewHolder(sections.getChildAt(i)) instanceof SectionPublicView) {
                TextView ride = ((SectionPublicView) sections.getChildViewHolder(sections.getChildAt(i))).fares;
                // Each public ride shows either 1.6 or 0, the free change.
                assertTrue(ride.getText().toString(), ride.getVisibility() == View.VISIBLE && ride.getText().toString().matches("(1\\.6|0) €"));
                // The number before the space is parsed; a ride of "1.6 €" adds 1.6.
                total += Float.parseFloat(ride.getText().toString().split(" ")[0]);
            }
        }
        // total + " €" prints the float the same way the row does: 1.6 + 0 gives "1.6 €", and 1.6
        // + 1.6 gives "3.2 €".
        assertEquals(price, total + " €");
    }

    @Test
    public void aSectionsNextDeparturesAreTheServersPassages() throws Exception {
        TripDetailsActivity details = details();
        NextDepartureFragment next = null;
        // Keeps the last next departures fragment that the manager holds.
        for (androidx.fragment.app.Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            next = fragment instanceof NextDepartureFragment ? (NextDepartureFragment) fragment : next;
        }
        RecyclerView list = next.getView().findViewById(R.id.next_departure_fragment__list);
        AppDriver.waitFor(() -> list.getAdapter() != null, 20000);
        // A 5000 px width gives the list room to bind its passings as rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 5000, 400);
        Bundle arguments = next.getArguments();
        // The query uses the fragment's own arguments, so the server answers for the same stops,
        // line and direction as the app.
        String answer = AppDriver.http("GET", "api/mobile/v1/GetNextPassingTime?DepartureId="
                + arguments.getInt("NextDepartureFragment.ARGUMENT__DEPARTURE_STOP_ID") + "&ArrivalId="
                + arguments.getInt("NextDepartureFragment.ARGUMENT__ARRIVAL_STOP_ID") + "&LineId="
                + arguments.getString("NextDepartureFragment.ARGUMENT__LINE_ID") + "&Direction="
                + arguments.getInt("NextDepartureFragment.ARGUMENT__DIRECTION"), null);
        StringBuilder expected = new StringBuilder();
        Matcher time = Pattern.compile("\"Time\": *(\\d+)").matcher(answer);
        while (time.find()) {
            // Each Time is read as minutes and folded into one day; 1470, for example, becomes 30,
            // which prints as "00h30".
            int minutes = Integer.parseInt(time.group(1)) % 1440;
            expected.append(String.format("%02dh%02d\n", minutes / 60, minutes % 60));
        }
        StringBuilder shown = new StringBuilder();
        // MULTILINE makes ^ and $ match at each line, so only lines that are exactly a time are
        // collected.
        Matcher hour = Pattern.compile("^\\d\\dh\\d\\d$", Pattern.MULTILINE).matcher(AppDriver.describe(list));
        while (hour.find()) {
            shown.append(hour.group()).append('\n');
        }
        // The server must return at least one passing, otherwise empty expected and shown texts
        // would pass as equal.
        assertTrue(answer, expected.length() > 0);
        // a passage may have left between the app's request and this one
        assertTrue(shown + "\n" + answer, expected.toString().equals(shown.toString())
                || expected.toString().startsWith(shown.substring(shown.indexOf("\n") + 1)));
    }
}
