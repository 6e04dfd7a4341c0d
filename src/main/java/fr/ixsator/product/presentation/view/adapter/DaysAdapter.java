/*
 * Shows the seven weekdays as checkboxes in a RecyclerView, Monday to Sunday, labelled with the
 * default locale's short weekday names. The adapter keeps its own copy of the selected days and
 * updates it as boxes are toggled. It reports each toggle to the DayOfWeekSelectionCallback.
 * setSelectedDays replaces the copy and redraws all rows.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.callback.DayOfWeekSelectionCallback;

/**
 * The seven days of the week, Monday first, each a toggle; a day is a Calendar.DAY_OF_WEEK value.
 */
public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayViewHolder> {

    /**
     * Maps row position to day: position 0 is Calendar.MONDAY and position 6 is Calendar.SUNDAY,
     * whatever the locale's first day of the week.
     */
    private static final int[] DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private final DayOfWeekSelectionCallback callback;
    /**
     * getShortWeekdays is indexed by the Calendar day constants, with index 0 unused, so
     * dayNames[Calendar.MONDAY] is Monday's short name.
     */
    private final String[] dayNames = DateFormatSymbols.getInstance().getShortWeekdays();
    private Set<Integer> selectedDays;

    public DaysAdapter(DayOfWeekSelectionCallback callback, Set<Integer> selectedDays) {
        this.callback = callback;
        // Copied so that toggles never modify the caller's set.
        this.selectedDays = new HashSet<>(selectedDays);
    }

    public void setSelectedDays(Set<Integer> selectedDays) {
        this.selectedDays = new HashSet<>(selectedDays);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return DAYS.length;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder((CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_editor_day_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        int day = DAYS[position];
        // The old listener is removed before setChecked. Otherwise restoring a recycled box's
        // state would fire the previous row's listener and report a toggle the user never made.
        holder.dayView.setOnCheckedChangeListener(null);
        holder.dayView.setText(dayNames[day]);
        holder.dayView.setChecked(selectedDays.contains(day));
        holder.dayView.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedDays.add(day);
            } else {
                selectedDays.remove(day);
            }
            callback.onDayOfWeekSelected(day, checked);
        });
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {

        final CheckBox dayView;

        DayViewHolder(CheckBox dayView) {
            super(dayView);
            this.dayView = dayView;
        }
    }
}
