package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.callback.AlertEditorCallback;

/**
 * J18: a trip alert's start and end (date then time) and weekdays chosen and confirmed. No screen of the app hosts
 * the editor yet, so a bare screen of the app's own kind (a BaseActivity with its injection) answers its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertEditorJobTest {

    /** The host that the editor requires: it keeps what the editor hands back. */
    public static class Host extends BaseActivity implements AlertEditorCallback {
        AlertEditorViewModel edited;
        boolean closed;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            AlertEditorFragment editor = new AlertEditorFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(AlertEditorFragment.TITLE_KEY, R.string.alert_editor_fragment__title);
            arguments.putIntArray(AlertEditorFragment.RECURRENCE_KEY, new int[0]);
            editor.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(content.getId(), editor).commitNow();
        }

        @Override
        public void closeAlertEditor() {
            closed = true;
        }

        @Override
        public void onAlertEdited(AlertEditorViewModel alertEditorViewModel) {
            edited = alertEditorViewModel;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void startProviders() {
        AppDriver.startProviders();
    }

    /** A time in the app's time zone, in which its pickers are read. */
    static Calendar daysFromNowAt(int days, int hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(new DateConfig().getTimeZoneId()));
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 30);
        return c;
    }

    /** The user taps a date field, picks the day in the calendar, then the time. */
    static void pick(Host host, int field, Calendar when) {
        host.findViewById(field).performClick();
        AppDriver.idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void j18_startEndAndWeekdaysChosenAreHandedToTheHostOnConfirm() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppDriver.idle();
        assertFalse(host.findViewById(R.id.alert_editor_fragment__confirm_button).isEnabled());

        Calendar start = daysFromNowAt(1, 8);
        Calendar end = daysFromNowAt(8, 18);
        pick(host, R.id.alert_editor_fragment__start_date_layout, start);
        AppDriver.idle();
        pick(host, R.id.alert_editor_fragment__end_date_layout, end);

        RecyclerView days = host.findViewById(R.id.alert_editor_fragment__day_list);
        days.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 400, 400);
        days.getChildAt(0).performClick();
        AppDriver.idle();

        View confirm = host.findViewById(R.id.alert_editor_fragment__confirm_button);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AppDriver.idle();

        assertTrue(host.closed);
        assertEquals(start.getTimeInMillis() / 60000, host.edited.getStartDateMs() / 60000);
        assertEquals(end.getTimeInMillis() / 60000, host.edited.getEndDateMs() / 60000);
        assertEquals(Collections.singleton(Calendar.MONDAY), host.edited.getRecurrenceDays());
    }
}
