/*
 * Builds a DaysAdapter whose listener records each toggle as "day:selected" and whose preset set
 * holds Sunday only. It then binds positions 0 and 6 to check the Monday-first order, the Calendar
 * constant each toggle reports and the checked state taken from the preset set.
 */
package fr.ixsator.product.presentation.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The alert editor's weekdays: Monday first, each toggle reports its Calendar day, and a day set
 * on the alert shows checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaysAdapterTest {

    @Test
    public void weekdayTogglesReportTheirCalendarDayAndShowTheAlertsDays() {
        List<String> events = new ArrayList<>();
        DaysAdapter adapter = new DaysAdapter((day, selected) -> events.add(day + ":" + selected), Collections.singleton(Calendar.SUNDAY));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Seven rows, one for each weekday.
        assertEquals(7, adapter.getItemCount());

        // The FrameLayout parent serves only for inflation, and the view type passed is 0.
        DaysAdapter.DayViewHolder monday = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(monday, 0);
        assertFalse(monday.dayView.isChecked());
        // Clicking unchecked Monday selects it, so the listener gets Calendar.MONDAY (2) with
        // true, giving "2:true".
        monday.dayView.performClick();
        assertEquals(Collections.singletonList(Calendar.MONDAY + ":true"), events);

        DaysAdapter.DayViewHolder sunday = adapter.onCreateViewHolder(parent, 0);
        // Position 6 is the last day in Monday-first order, Sunday, which shows checked because it
        // is in the preset set.
        adapter.onBindViewHolder(sunday, 6);
        assertTrue(sunday.dayView.isChecked());
    }
}
