package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/**
 * The direct trips between two stops for a day, as the navigator opens the timetable, on a phone of common size
 * (on Robolectric's default 470dp screen the itinerary panel and the buttons leave the list no room).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ODScheduleJobTest extends AppJobTest {

    /** A day in the app's time zone, the given number of days from today, at 8:00. */
    static Calendar dayFromToday(int days) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(new DateConfig().getTimeZoneId()));
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /** The day (in the app's time zone) of the trips the screen shows, from the presenter's model of the server's answer. */
    static int shownDay(ODScheduleActivity screen) {
        Calendar c = dayFromToday(0);
        c.setTime(screen.odSchedulePresenter.getViewModel().getDate());
        return day(c);
    }

    static int day(Calendar c) {
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    static View firstRow(ODScheduleActivity screen) {
        RecyclerView list = screen.findViewById(R.id.od_schedule_activity__trip_list);
        return list.getChildAt(0);
    }

    /** Runs the looper until the screen shows the server's answer for another request than the one before. */
    static void waitForNewTrips(ODScheduleActivity screen, Object before) {
        AppDriver.waitFor(() -> screen.odSchedulePresenter.getViewModel() != before
                && screen.odSchedulePresenter.getViewModel() != null && firstRow(screen) != null, 20000);
    }

    @Test
    public void directTripsOfADayThenNextAndPreviousDayAPickedDateAndARowOpensTheTrip() {
        Calendar tomorrow = dayFromToday(1);
        Intent intent = TripJobTest.started(app -> new Navigator(null).openODSchedule(app,
                TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), TripJobTest.stop(105, "Université", 49.44, 2.101), tomorrow.getTime()));
        ODScheduleActivity screen = (ODScheduleActivity) AppDriver.start(intent);
        waitForNewTrips(screen, null);
        String shown = AppDriver.screenText(screen);
        assertTrue(shown, shown.contains("T1") && shown.contains("11 min"));
        assertEquals(day(tomorrow), shownDay(screen));

        Object before = screen.odSchedulePresenter.getViewModel();
        screen.findViewById(R.id.od_schedule_activity__next_day_button).performClick();
        waitForNewTrips(screen, before);
        assertEquals(day(dayFromToday(2)), shownDay(screen));

        AppDriver.idle();
        before = screen.odSchedulePresenter.getViewModel();
        screen.findViewById(R.id.od_schedule_activity__previous_day_button).performClick();
        waitForNewTrips(screen, before);
        assertEquals(day(tomorrow), shownDay(screen));

        // The calendar opens the time selector; the user picks a day three days on and confirms.
        AppDriver.idle();
        screen.findViewById(R.id.od_schedule_activity__calendar_button).performClick();
        AppDriver.idle();
        screen.findViewById(R.id.time_selector__date).performClick();
        AppDriver.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = dayFromToday(3);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        before = screen.odSchedulePresenter.getViewModel();
        screen.findViewById(R.id.time_selector__validate).performClick();
        waitForNewTrips(screen, before);
        assertEquals(day(later), shownDay(screen));

        AppDriver.idle();
        View row = firstRow(screen);
        int position = ((RecyclerView) screen.findViewById(R.id.od_schedule_activity__trip_list)).getChildAdapterPosition(row);
        row.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra(TripDetailsActivity.departureLogicalIdExtra, -1));
        assertEquals(105, details.getIntExtra(TripDetailsActivity.arrivalLogicalIdExtra, -1));
        assertEquals(screen.odSchedulePresenter.getViewModel().getOdScheduleTripEntities().get(position).getVehicleJourneyId(),
                details.getIntExtra(TripDetailsActivity.vehicleJourneyIdExtra, -1));
    }

    /** A departure that the server no longer runs, opened from the timetable: its trip shows the load error, and again once the screen is made again (turned). */
    @Test
    public void aDepartureNoLongerRunShowsItsErrorAgainWhenTheScreenIsMadeAgain() {
        Intent intent = TripJobTest.started(app -> new Navigator(null).navigateToScheduleRoute(app,
                TripJobTest.stop(101, "Gare Centrale", 49.43, 2.08), TripJobTest.stop(105, "Université", 49.44, 2.101),
                999, 101, 105, "/Date(" + dayFromToday(1).getTimeInMillis() + ")/"));
        AppDriver.startProviders();
        ActivityController<TripDetailsActivity> controller = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup();
        AppDriver.waitForText(controller.get(), "Impossible de charger le trajet.");
        AppDriver.waitForText(controller.recreate().get(), "Impossible de charger le trajet.");
    }
}
