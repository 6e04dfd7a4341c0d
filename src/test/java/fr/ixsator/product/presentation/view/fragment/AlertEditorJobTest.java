/*
 * Drives the alert editor screen through AppDriver the way a user would. The screen is started
 * with a title and an empty recurrence. The start and end are each picked through a date dialog
 * and then a time dialog, the first weekday row is tapped, and the screen is confirmed. The test
 * then reads the result intent the finishing activity hands back. Times are built in the zone from
 * DateConfig so that the picker fields and the compared instants agree, and AppDriver.idle runs
 * between steps so that each dialog exists before getLatestDialog reads it.
 */
package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.view.activity.AlertEditorActivity;

/** A trip alert's start and end (date then time) and weekdays chosen and confirmed in the editor's screen. */
@RunWith(RobolectricTestRunner.class)
public class AlertEditorJobTest extends AppJobTest {

    /** A time in the app's time zone, in which its pickers are read. */
    static Calendar daysFromNowAt(int days, int hour) {
        // A calendar in the device's default zone would give field values that mean a different
        // instant in the app's zone, and the minute comparisons below would then fail.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(new DateConfig().getTimeZoneId()));
        // Adding to DAY_OF_MONTH rolls into the next month or year, so the 31st plus one day gives
        // the 1st of the next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        // Only the minute is fixed; seconds and milliseconds keep the current time, which is why
        // the assertions compare whole minutes.
        c.set(Calendar.MINUTE, 30);
        return c;
    }

    /** The user taps a date field, picks the day in the calendar, then the time. */
    static void pick(Activity host, int field, Calendar when) {
        // The click only queues the date dialog; idle lets it show before it is fetched.
        host.findViewById(field).performClick();
        AppDriver.idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months and DatePicker months are both 0-based, so the value passes through
        // unchanged.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        // Confirming the date makes the editor open the time dialog, which becomes the latest
        // dialog after idle.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void startEndAndWeekdaysChosenAreHandedBackOnConfirm() {
        // An empty recurrence array starts the editor with no weekday selected.
        Activity host = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AlertEditorActivity.class)
                .putExtra(AlertEditorFragment.TITLE_KEY, R.string.alert_editor_fragment__title)
                .putExtra(AlertEditorFragment.RECURRENCE_KEY, new int[0]));
        // Confirm stays disabled until the choices are made.
        assertFalse(host.findViewById(R.id.alert_editor_fragment__confirm_button).isEnabled());

        // The start is tomorrow at 08:30 and the end is eight days from now at 18:30.
        Calendar start = daysFromNowAt(1, 8);
        Calendar end = daysFromNowAt(8, 18);
        pick(host, R.id.alert_editor_fragment__start_date_layout, start);
        // Idle runs again so the first pick's dialogs have settled before the end field is
        // clicked.
        AppDriver.idle();
        pick(host, R.id.alert_editor_fragment__end_date_layout, end);

        RecyclerView days = host.findViewById(R.id.alert_editor_fragment__day_list);
        // A RecyclerView has no child rows until it is measured and laid out, here on a 400 by 400
        // area.
        days.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 400, 400);
        // Tapping the first row is expected to yield MONDAY, so the list must start with Monday.
        days.getChildAt(0).performClick();
        AppDriver.idle();

        View confirm = host.findViewById(R.id.alert_editor_fragment__confirm_button);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AppDriver.idle();

        // Confirming finishes the screen with RESULT_OK and a result intent.
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        Intent alert = shadowOf(host).getResultIntent();
        // Dividing by 60000 compares epoch minutes, so 08:30:17.123 and 08:30:00.000 count as
        // equal.
        assertEquals(start.getTimeInMillis() / 60000, alert.getLongExtra(AlertEditorFragment.START_DATE_KEY, 0) / 60000);
        assertEquals(end.getTimeInMillis() / 60000, alert.getLongExtra(AlertEditorFragment.END_DATE_KEY, 0) / 60000);
        assertArrayEquals(new int[] {Calendar.MONDAY}, alert.getIntArrayExtra(AlertEditorFragment.RECURRENCE_KEY));
    }
}
