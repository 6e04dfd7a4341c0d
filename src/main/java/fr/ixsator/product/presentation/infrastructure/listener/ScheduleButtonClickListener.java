/*
 * Passes a section's departure, arrival and date, fixed when the listener is made, to the callback
 * on each click.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;

import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;

import java.util.Date;

/**
 * Opens the direct schedules between the two stops of a section.
 */
public class ScheduleButtonClickListener implements View.OnClickListener {

    private final ODScheduleButtonClickedCallback callback;
    private final TripPointViewModel departure;
    private final TripPointViewModel arrival;
    /**
     * The Date is kept by reference, not copied, so a later change to that same object is what the
     * click reports.
     */
    private final Date date;

    public ScheduleButtonClickListener(ODScheduleButtonClickedCallback callback, TripPointViewModel departure, TripPointViewModel arrival, Date date) {
        this.callback = callback;
        this.departure = departure;
        this.arrival = arrival;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not read; only the captured values are sent.
        callback.onScheduleButtonClicked(departure, arrival, date);
    }
}
