package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.common.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.eventbus.answer.GetStopLineHourAnswer;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** A favourite line's timetable, opened as the favourites list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StopSchedulesJobTest extends AppJobTest {

    @Test
    public void aFavouriteLineShowsItsDayOfHoursAndReloadsForAPickedDay() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openLineSchedules(from, 1));
        AppDriver.waitForText(screen, "Vers Université", "Vers Gare Centrale");
        String shown = hours(screen);
        // today's passings within the hour show as minutes to wait, so the hours are checked on the day picked below
        assertTrue(shown, shown.contains("Matin\n") && shown.contains("Soir\n"));
        // the hours laid out (and scrolled) leave the date selector closed until the user opens it
        AppDriver.idle();
        assertNull(screen.findViewById(R.id.time_selector__validate));

        // The user opens the page's date selector and picks the day after tomorrow at 00:00.
        Calendar later = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        later.add(Calendar.DAY_OF_MONTH, 2);
        screen.findViewById(R.id.schedule_fragment_date_time_container).performClick();
        AppDriver.idle();
        AppDriver.pickDayAndTime(screen, later, 0, 0);
        screen.findViewById(R.id.time_selector__validate).performClick();
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        day.setTimeZone(later.getTimeZone());
        AppDriver.waitForText(screen, day.format(later.getTime()) + " 00h00");
        String pickedShown = hours(screen);
        assertTrue(pickedShown, pickedShown.contains("Matin\n05h30") && pickedShown.contains("Soir\n22h00") && pickedShown.contains("23h20"));
    }

    /** Left (stopped) and come back to, the timetable asks its hours again: its refresh starts again. */
    @Test
    public void theTimetableRefreshesAgainWhenTheUserComesBack() {
        AppDriver.startProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StopSchedulesActivity.class).putExtra(Navigator.EXTRA_LINE_ID, 1);
        ActivityController<StopSchedulesActivity> controller = Robolectric.buildActivity(StopSchedulesActivity.class, intent).setup();
        AppDriver.waitForText(controller.get(), "Vers Université");
        controller.pause().stop();
        AppDriver.idle();
        List<GetStopLineHourAnswer> answers = new ArrayList<>();
        ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().eventBus().register(new Object() {
            @Subscribe
            public void onHours(GetStopLineHourAnswer answer) {
                answers.add(answer);
            }
        });
        controller.start().resume();
        AppDriver.waitFor(() -> {
            AppDriver.idle();
            return !answers.isEmpty();
        }, 15000);
    }

    /** The hours of the page shown, laid out (a wrap_content list has no height under Robolectric). */
    private static String hours(Activity screen) {
        View hours = screen.findViewById(R.id.schedule_fragment_stop_hour_list);
        hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        hours.layout(0, 0, 1080, hours.getMeasuredHeight());
        return AppDriver.describe(hours);
    }
}
