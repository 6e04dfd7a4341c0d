/*
 * Holds the trip date and time chosen on the time selector as a Calendar, together with a
 * now/later flag, a departure or arrival state and a leave or arrive message type. The presenter
 * is also the listener for the Android date and time picker dialogs it opens. Every change,
 * whether a picker result, selectTime, resetToNow, restoreState or a departure/arrival choice,
 * updates that state and then calls refreshView. refreshView formats the calendar in many ways
 * into a TripTimeSelectorViewModel, keeps it and pushes it to the view. attachView must come
 * before any of these calls, and getViewModel returns the last built model, which restoreState can
 * later rebuild from.
 */
package fr.ixsator.product.presentation.presenter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.view.TripTimeSelectorFragmentView;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;
import fr.ixsator.product.presentation.view.controller.TripTimeSelectorViewUiState;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TripTimeSelectorFragmentPresenter implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    /**
     * Null until a select, reset or restore call sets it; picker results leave it unchanged.
     */
    private TripTimeSelectorViewUiState uiState;
    private PlanTripDateMessageType messageType;
    private TripTimeSelectorViewModel viewModel;
    private TripTimeSelectorFragmentView view;
    /**
     * True until the user sets an explicit date or time; resetToNow and restoreState are the only
     * ways back to true.
     */
    private boolean nowMode = true;
    /**
     * The chosen moment; picker callbacks change it in place, while resetToNow and restoreState
     * replace it with a fresh calendar.
     */
    private Calendar calendar;
    private final Context context;
    private final DateTimeManager dateTimeManager;

    public TripTimeSelectorFragmentPresenter(Context context, DateTimeManager dateTimeManager) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
        this.calendar = dateTimeManager.getCalendar();
    }

    public void onResume() {
    }

    public void attachView(TripTimeSelectorFragmentView view) {
        this.view = view;
    }

    public void onPause() {

    }

    public void selectDeparture() {
        // Only the state and message change; the chosen date and time are kept.
        uiState = TripTimeSelectorViewUiState.DEPARTURE_SELECTED;
        messageType = PlanTripDateMessageType.LEAVE;
        refreshView();
    }

    public void selectArrival() {
        uiState = TripTimeSelectorViewUiState.ARRIVAL_SELECTED;
        messageType = PlanTripDateMessageType.ARRIVE;
        refreshView();
    }


    /**
     * Caps the selectable date at now plus the given days, e.g. 7 days gives a maximum 604,800,000
     * ms after the current time.
     */
    public void showDatePickerWithinDays(Context context, int days, Calendar inputDate) {
        showDatePickerDialog(context, true, days, inputDate);
    }

    public void showDatePicker(Context context, Calendar inputDate) {
        showDatePickerDialog(context, false, 0, inputDate);
    }

    private void showDatePickerDialog(Context context, boolean withinDays, int days, Calendar inputDate) {
        final Calendar calendar = dateTimeManager.getCalendar();
        final int year;
        final int month;
        final int day;
        // Dates that are missing, now or in the past open the dialog on today; only a future input
        // date is preselected.
        if (inputDate == null || inputDate.getTimeInMillis() <= calendar.getTimeInMillis()) {
            year = calendar.get(Calendar.YEAR); // current year
            month = calendar.get(Calendar.MONTH); // current month
            day = calendar.get(Calendar.DAY_OF_MONTH); // current day
        } else {
            // use selected date instead of current date
            year = inputDate.get(Calendar.YEAR);
            month = inputDate.get(Calendar.MONTH);
            day = inputDate.get(Calendar.DAY_OF_MONTH);
        }
        // This presenter is the listener, so the chosen date arrives in onDateSet; Calendar months
        // and the dialog's months are both zero-based, so no shift is needed.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, TripTimeSelectorFragmentPresenter.this, year, month, day);
        // The lower bound is one second before now, which keeps today selectable while earlier
        // days are blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        if (withinDays) {
            final long maxDate = TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + maxDate);
        }
        datePickerDialog.show();
    }

    public void showTimePickerDialog(Context context, Calendar inputDate) {
        final Calendar calendar = dateTimeManager.getCalendar();
        final int hourOfDay;
        final int minute;
        // Same preselection rule as the date dialog: only a future input time is shown, otherwise
        // the current hour and minute.
        if (inputDate == null || inputDate.getTimeInMillis() <= calendar.getTimeInMillis()) {
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            // use selected time instead of current time
            hourOfDay = inputDate.get(Calendar.HOUR_OF_DAY);
            minute = inputDate.get(Calendar.MINUTE);
        }
        // The 12 or 24 hour layout follows the device setting for the given context.
        TimePickerDialog timePicker = new TimePickerDialog(context, TripTimeSelectorFragmentPresenter.this, hourOfDay, minute, DateFormat.is24HourFormat(context));
        timePicker.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Only year, month and day change; the hour and minute already chosen are kept.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        onDateTimeChanged();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Only hour and minute change; the date and the remaining fields of the calendar are kept.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        onDateTimeChanged();
    }

    private void onDateTimeChanged() {
        // Any picker result leaves now mode, while the UI state and message type stay as they
        // were.
        nowMode = false;
        refreshView();
    }

    /**
     * Takes epoch milliseconds and also resets the UI state to DEFAULT and the message to LEAVE.
     */
    public void selectTime(long time) {
        nowMode = false;
        uiState = TripTimeSelectorViewUiState.DEFAULT;
        calendar.setTimeInMillis(time);
        messageType = PlanTripDateMessageType.LEAVE;
        refreshView();
    }


    public void resetToNow() {
        nowMode = true;
        uiState = TripTimeSelectorViewUiState.DEFAULT;
        // A new calendar from the manager replaces the old one instead of resetting fields on it.
        calendar = dateTimeManager.getCalendar();
        messageType = PlanTripDateMessageType.LEAVE;
        refreshView();
    }

    private void refreshView() {
        // Uses the view throughout, so it needs attachView to have run first.
        final Date currentDate = calendar.getTime();
        final String date = dateTimeManager.formatDate(currentDate);
        // The time text is the hour-minute string followed by the lower-cased formatDateTime
        // output for the same date.
        final String time = dateTimeManager.formatHourMinute(currentDate)+dateTimeManager.formatDateTime(currentDate, false).toLowerCase();
        // Today's date shows relative text; other dates show the short date.
        final String shortDate = dateTimeManager.isToday(currentDate) ? dateTimeManager.formatRelative(currentDate) : dateTimeManager.formatShortDate(currentDate);
        // The weekday slot holds the weekday name when the view displays one, and otherwise the
        // same short or relative date computed above.
        String weekDay = view.isWeekdayDisplayed() ? dateTimeManager.formatWeekday(currentDate) : shortDate;

        final TripTimeSelectorViewModel model = new TripTimeSelectorViewModel( nowMode,
                messageType,
                time,
                dateTimeManager.formatMonthYear(currentDate),
                date,
                dateTimeManager.formatDayMonth(currentDate),
                dateTimeManager.formatShortDate(currentDate),
                weekDay,
                dateTimeManager.formatDateWithPattern(currentDate,context.getResources().getString(R.string.trip_time_selector_textual_date_format),""),
                uiState,
                currentDate.getTime(),
                currentDate);

        // Stored before it is pushed, so getViewModel always returns the model the view was last
        // shown.
        setViewModel(model);
        view.showViewModel(viewModel);
    }

    public void restoreState(TripTimeSelectorViewModel viewModel) {
        nowMode = viewModel.isNowMode();
        uiState = viewModel.getTripTimeSelectorViewUiState();
        // A fresh calendar is set to the saved milliseconds, so the restored moment and flags
        // match what the model held.
        calendar = dateTimeManager.getCalendar();
        calendar.setTime(new Date(viewModel.getCurrentDateInMilliSeconds()));
        messageType = viewModel.getPlanTripDateMessageType();
        refreshView();
    }

    public TripTimeSelectorViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TripTimeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
