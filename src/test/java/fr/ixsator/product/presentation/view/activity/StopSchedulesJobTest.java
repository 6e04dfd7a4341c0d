package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;
import fr.ixsator.product.presentation.view.controller.TripTimeSelectorViewUiState;

/** J22: a favourite line's timetable, opened as the favourites list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StopSchedulesJobTest extends AppJobTest {

    @Test
    public void j22_aFavouriteLineShowsItsDayOfHoursAndReloadsForAPickedDay() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openLineSchedules(from, 1));
        AppDriver.waitForText(screen, "Vers Université", "Vers Gare Centrale");
        String shown = hours(screen);
        // today's passings within the hour show as minutes to wait, so the hours are checked on the day picked below
        assertTrue(shown, shown.contains("Matin\n") && shown.contains("Soir\n"));

        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        day.setTimeZone(tomorrow.getTimeZone());
        String picked = day.format(tomorrow.getTime());
        ((StopSchedulesActivity) screen).onTripTimeSelected(new TripTimeSelectorViewModel(false, PlanTripDateMessageType.LEAVE, "00h00",
                "", picked, "", picked, "", "", TripTimeSelectorViewUiState.DEFAULT, tomorrow.getTimeInMillis(), tomorrow.getTime()));
        AppDriver.waitForText(screen, picked + " 00h00");
        String tomorrowShown = hours(screen);
        assertTrue(tomorrowShown, tomorrowShown.contains("Matin\n05h30") && tomorrowShown.contains("Soir\n22h00") && tomorrowShown.contains("23h20"));
    }

    /** The hours of the page shown, laid out (a wrap_content list has no height under Robolectric). */
    private static String hours(Activity screen) {
        View hours = screen.findViewById(R.id.schedule_fragment_stop_hour_list);
        hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        hours.layout(0, 0, 1080, hours.getMeasuredHeight());
        return AppDriver.describe(hours);
    }
}
