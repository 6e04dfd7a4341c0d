package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.view.fragment.SectionPublicView;

/** J13 trip details, opened from the first trip of the results as the user does. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @org.junit.Before
    public void startProviders() {
        AppDriver.startProviders();
    }

    /** The details of the first trip of the results, once its sections show. */
    static TripDetailsActivity details() {
        Activity results = TripJobTest.results();
        TripJobTest.firstRow(results).performClick();
        AppDriver.idle();
        TripDetailsActivity details = (TripDetailsActivity) AppDriver.start(shadowOf(results).getNextStartedActivity());
        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        AppDriver.waitFor(() -> sections.getAdapter() != null, 20000);
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 5000);
        return details;
    }

    @Test
    public void j13_tripDetailsShowTheSectionsAndAreSharedAndSavedWithTheServersWatchdogs() throws Exception {
        String login = SignInJobTest.newAccount("Tramway42");
        SignInActivity signIn = SignInJobTest.openLogIn();
        SignInJobTest.submit(signIn, login, "Tramway42");
        AppDriver.waitFor(() -> shadowOf(signIn).getNextStartedActivity() != null, 10000);
        TripDetailsActivity details = details();
        String shown = AppDriver.screenText(details);
        assertTrue(shown, shown.contains("Gare Centrale") && shown.contains("B2") && shown.contains("2 arrêts")
                && shown.contains("Stade"));

        RecyclerView sections = details.findViewById(R.id.trip_details__section_list);
        SectionPublicView bus = null;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildViewHolder(sections.getChildAt(i)) instanceof SectionPublicView) {
                bus = (SectionPublicView) sections.getChildViewHolder(sections.getChildAt(i));
            }
        }
        bus.itemView.findViewById(R.id.trip_details_section_item___line_direction_name).performClick();
        Intent line = shadowOf(details).getNextStartedActivity();
        assertEquals(LineDetailsActivity.class.getName(), line.getComponent().getClassName());
        assertEquals(2, line.getIntExtra(Navigator.EXTRA_LINE_ID, 0));
        AppDriver.idle();
        // the bus section is planned again from its own stops
        bus.nextDepartureLayout.performClick();
        Intent replan = shadowOf(details).getNextStartedActivity();
        ItineraryViewModel again = replan.getParcelableExtra(Navigator.EXTRA_ITINERARY);
        assertEquals("Place du Marché|Stade", again.getDepartureTripPoint().getName() + "|" + again.getArrivalTripPoint().getName());

        Menu menu = ((Toolbar) details.findViewById(R.id.trip_details_activity__toolbar)).getMenu();
        menu.performIdentifierAction(R.id.trip_details__action_share, 0);
        Intent share = shadowOf(details.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Stade (Ixville) : "));

        menu.performIdentifierAction(R.id.trip_details__action_save, 0);
        AppDriver.waitForText(details, details.getString(R.string.trip_details_activity__saved_trip_success_message));
        // the saved trip's watchdog is held by the server (a scheduled one only comes with an alert's days, J18)
        assertTrue(AppDriver.http("POST", "api/tripwatchdog/v1/DeleteWatchdog", "{\"Id\":\"" + details.presenter.getUserId() + "\"}").startsWith("200"));
    }
}
