package fr.ixsator.product.presentation.view.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.usecase.GetLineHoursUseCase;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** The line details screen, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LineDetailsJobTest extends AppJobTest {

    /** The first direction's stops of the line, laid out on a screen-sized area, once they show what is asked. */
    static RecyclerView stops(Activity screen, String... shown) {
        ViewGroup directions = screen.findViewById(R.id.line_detail_activity__direction_pager);
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.waitFor(() -> {
            list[0] = directions.getChildAt(0).findViewById(R.id.line_direction_stop_hours_listview);
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1000, 3000);
            return java.util.Arrays.stream(shown).allMatch(AppDriver.describe(list[0])::matches);
        }, 20000);
        return list[0];
    }

    /** The day as the stop list dates its passing times, "jeudi 17 décembre 2026". */
    static String day(Calendar day) {
        SimpleDateFormat format = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.FRANCE);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
        return format.format(day.getTime());
    }

    /** The passing time at Aéroport, the first stop, that the stop list shows. */
    static String departure(RecyclerView list) {
        java.util.regex.Matcher time = java.util.regex.Pattern.compile("Aéroport,\n(\\d\\dh\\d\\d)\n").matcher(AppDriver.describe(list));
        return time.find() ? time.group(1) : "";
    }

    /** A line the server no longer knows (a favourite kept since it was withdrawn) has no journey: the journey buttons change nothing. */
    @Test
    public void theJourneyButtonsOfALineWithNoJourneyChangeNothing() {
        Activity screen = AppDriver.open(from -> new Navigator(null).goToLineDetails(from, 9, 1));
        AppDriver.waitForText(screen, "Impossible de charger la ligne.");
        screen.findViewById(R.id.line_detail_activity__next_trip_button).performClick();
        screen.findViewById(R.id.line_detail_activity__previous_trip_button).performClick();
        AppDriver.waitForText(screen, "Impossible de charger la ligne.");
    }

    /**
     * B2 shows its number and directions, its stops on the map at their places, and a journey's passing times dated
     * today; once the first direction's journey is loaded, the second direction's hours answer again (as when that
     * page's first answer comes last): the next journey button shows the following journey's times, the previous one
     * brings the first back; the user picks tomorrow 08:30 in the calendar: they show the journey running then (08h25
     * from Aéroport, 08h37 at Place du Marché), dated tomorrow; the next and previous journey buttons step to 08h45 and
     * back; a tapped stop shows its card of next passings.
     */
    @Test
    public void theLineShowsItsNumberDirectionsAndThePickedJourneysTimes() {
        Activity screen = AppDriver.open(from -> new Navigator(null).goToLineDetails(from, 2, 1));
        AppDriver.waitForText(screen, "B2", "Vers Stade", "Vers Aéroport");
        stops(screen, "(?s).*Place du Marché,\n\\d\\dh\\d\\d\n" + day(Calendar.getInstance()) + " .*");
        AppDriver.waitFor(() -> MainMapJobTest.markerNear(MainMapJobTest.objects(MainMapJobTest.map((FragmentActivity) screen)), MainMapJobTest.MARKET), 15000);
        // The second direction's hours, as its page asks them, answer after the first direction's journey is loaded.
        ApplicationComponent app = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        new GetLineHoursUseCase(app.eventBus(), app.answerFactory(), app.lineProvider(), 2, 2,
                app.dateTimeManager().formatDate(app.dateTimeManager().getNow()), 1).execute();
        String first = departure(stops(screen));
        boolean last = first.compareTo("23h15") >= 0; // the day's last journey: the buttons step back, then on again
        screen.findViewById(last ? R.id.line_detail_activity__previous_trip_button : R.id.line_detail_activity__next_trip_button).performClick();
        AppDriver.waitFor(() -> {
            String shown = departure(stops(screen));
            return !shown.isEmpty() && shown.compareTo(first) > 0 != last;
        }, 20000);
        AppDriver.idle();
        screen.findViewById(last ? R.id.line_detail_activity__next_trip_button : R.id.line_detail_activity__previous_trip_button).performClick();
        stops(screen, "(?s).*Aéroport,\n" + first + "\n.*");

        screen.findViewById(R.id.line_detail_activity__calendar_button).performClick();
        AppDriver.idle();
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris")); // the app's day
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AppDriver.pickDayAndTime(screen, tomorrow, 8, 30);
        screen.findViewById(R.id.time_selector__validate).performClick();
        stops(screen, "(?s).*Aéroport,\n08h25\n" + day(tomorrow) + " 08:25\n.*");
        screen.findViewById(R.id.line_detail_activity__next_trip_button).performClick();
        stops(screen, "(?s).*Aéroport,\n08h45\n.*");
        screen.findViewById(R.id.line_detail_activity__previous_trip_button).performClick();
        RecyclerView list = stops(screen, "(?s).*Aéroport,\n08h25\n.*", "(?s).*Place du Marché,\n08h37\n.*");

        list.getChildAt(2).findViewById(R.id.line_detail_activity__stop_hour_layout).performClick();
        View cards = screen.findViewById(R.id.line_detail_activity__stop_view_pager);
        AppDriver.waitFor(() -> AppDriver.describe(cards).matches("(?s).*Place du Marché\nIxville\n.*\\d.*"), 20000);
    }
}
