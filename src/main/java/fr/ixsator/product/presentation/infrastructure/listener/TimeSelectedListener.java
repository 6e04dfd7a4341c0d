/*
 * Forwards a TimePickerDialog result together with the bound it belongs to, set once at
 * construction.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import fr.ixsator.product.presentation.view.callback.TimeSelectionCallback;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

/**
 * Hands the time picked for one bound of a period to the callback.
 */
public class TimeSelectedListener implements TimePickerDialog.OnTimeSetListener {

    private final TimeSelectionCallback callback;
    private final DateTimeSelectionType selectionType;

    public TimeSelectedListener(TimeSelectionCallback callback, DateTimeSelectionType selectionType) {
        this.callback = callback;
        this.selectionType = selectionType;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay is on a 24-hour scale whatever the picker shows, so 2:30 in the afternoon
        // arrives as 14 and 30.
        callback.onTimeSelected(selectionType, hourOfDay, minute);
    }
}
