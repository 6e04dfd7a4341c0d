/*
 * One listener per bound: the selection type given at construction travels with every date this
 * picker reports.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fr.ixsator.product.presentation.view.callback.DateSelectionCallback;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

/**
 * Hands the date picked for one bound of a period to the callback.
 */
public class DateSelectedListener implements DatePickerDialog.OnDateSetListener {

    private final DateSelectionCallback callback;
    private final DateTimeSelectionType selectionType;

    public DateSelectedListener(DateSelectionCallback callback, DateTimeSelectionType selectionType) {
        this.callback = callback;
        this.selectionType = selectionType;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month comes from DatePickerDialog unchanged, so it is zero-based: a date in March
        // arrives as month 2, December as 11.
        callback.onDateSelected(selectionType, year, month, dayOfMonth);
    }
}
