/*
 * Drives an alert editor screen. initAlert turns a title, start and end times in milliseconds and
 * recurrence days into a view model, checks both times against the current time and against each
 * other, and binds the model to the view. Changing a date takes three steps on the shared calendar
 * field: pickStartDate or pickEndDate seeds it and opens a date picker, onDateSelected writes the
 * day and opens a time picker, and onTimeSelected writes the time and calls initAlert again with
 * the new value. setView must be called before initAlert, because initAlert calls view.bindModel.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.base.Preconditions;

import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.model.message.AlertEditorMessage;
import fr.ixsator.product.presentation.view.AlertEditorView;
import fr.ixsator.product.presentation.view.callback.DateSelectionCallback;
import fr.ixsator.product.presentation.view.callback.DayOfWeekSelectionCallback;
import fr.ixsator.product.presentation.view.callback.TimeSelectionCallback;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AlertEditorPresenter implements DateSelectionCallback, DayOfWeekSelectionCallback, TimeSelectionCallback {
    private AlertEditorView view;

    private AlertEditorViewModel viewModel;

    private final DateTimeManager dateTimeManager;

    private Calendar calendar;

    private final DateConfig dateConfig;

    @Inject
    public AlertEditorPresenter(DateTimeManager dateTimeManager, DateConfig dateConfig) {
        this.dateTimeManager = dateTimeManager;
        // This first calendar is replaced by resetCalendar before each pick, so it only matters if
        // a picker callback arrives before any pick call.
        this.calendar = dateTimeManager.getCalendar();
        this.dateConfig = dateConfig;
    }

    public void setView(AlertEditorFragment alertEditorView) {
        // Guava throws NullPointerException with this message, so a null view fails here instead
        // of at the first bindModel.
        Preconditions.checkNotNull(alertEditorView, "View cannot be null");
        view = alertEditorView;
    }

    // A date value of -1 means that no date has been set
    public void initAlert(String title, long startDateMs,
                          long endDateMs, int[] recurrenceDays) {
        AlertEditorMessage startMessage = AlertEditorMessage.SUCCESS;
        AlertEditorMessage endMessage = AlertEditorMessage.SUCCESS;
        // The current time is read once, so both dates are checked against the same instant.
        long currentTimeMs = dateTimeManager.getCalendar().getTimeInMillis();

        Date startDate;
        String strStartDate;
        if (startDateMs != -1L) {
            startDate = dateTimeManager.toDate(startDateMs);
            strStartDate = dateTimeManager.formatWeekday(startDate);
            // A start time in the past is kept and shown, with only its message changed.
            if (startDateMs < currentTimeMs) {
                startMessage = AlertEditorMessage.TIME_BEFORE_CURRENT_TIME;
            }
        } else {
            // An unset start holds the present time as its Date, but its text shows
            // NO_STRING_DATE.
            startDate = dateTimeManager.getNow();
            strStartDate = AlertEditorViewModel.NO_STRING_DATE;
        }

        Date endDate;
        String strEndDate;
        if (endDateMs != -1L) {
            endDate = dateTimeManager.toDate(endDateMs);
            strEndDate = dateTimeManager.formatWeekday(endDate);
            if (endDateMs < currentTimeMs) {
                endMessage = AlertEditorMessage.TIME_BEFORE_CURRENT_TIME;
            }
        } else {
            endDate = dateConfig.getNoDate();
            strEndDate = AlertEditorViewModel.NO_STRING_DATE;
        }

        // Uses !before, so equal times also fail. For example, a start and end both at 10:00 set
        // both messages to END_BEFORE_START, which replaces any TIME_BEFORE_CURRENT_TIME message
        // set above.
        if (startDate != dateConfig.getNoDate() && endDate != dateConfig.getNoDate() && !startDate.before(endDate)) {
            startMessage = AlertEditorMessage.END_BEFORE_START;
            endMessage = AlertEditorMessage.END_BEFORE_START;
        }

        viewModel = new AlertEditorViewModel(title, startDate, strStartDate,
                endDate, strEndDate, recurrenceDays, startMessage, endMessage,
                dateConfig.getNoDate());
        view.bindModel(viewModel);
    }

    public void pickStartDate() {
        resetCalendar();
        // -1 marks an unset start. The calendar then keeps the fresh value from resetCalendar, so
        // the picker opens on that date.
        long dateMs = viewModel.getStartDateMs();
        if (dateMs != -1L) {
            calendar.setTimeInMillis(dateMs);
        }
        showDatePicker(DateTimeSelectionType.START);
    }

    public void pickEndDate() {
        resetCalendar();
        long dateMs = viewModel.getEndDateMs();
        if (dateMs != -1L) {
            calendar.setTimeInMillis(dateMs);
        }
        showDatePicker(DateTimeSelectionType.END);
    }

    @Override
    public void onDayOfWeekSelected(int day, boolean selected) {
        // Day toggles that arrive before initAlert has built a model are dropped.
        if (viewModel == null) {
            return;
        }

        if (selected) {
            viewModel.addRecurrenceDay(day);
        } else {
            viewModel.removeRecurrenceDay(day);
        }

        view.bindModel(viewModel);
    }

    @Override
    public void onDateSelected(DateTimeSelectionType selectionType, int year, int month, int dayOfMonth) {
        // Only the date fields change here. Hour and minute keep the seeded values, so the time
        // picker opens on the previous time.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        showTimePicker(selectionType);
    }

    @Override
    public void onTimeSelected(DateTimeSelectionType selectionType, int hourOfDay, int minute) {
        // Seconds and milliseconds keep whatever the calendar already held.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        switch (selectionType) {
            case START:
                // Rebuilding through initAlert checks the new start again, against the current
                // time and against the end that is kept.
                initAlert(viewModel.getTitle(), calendar.getTimeInMillis(),
                        viewModel.getEndDateMs(),
                        viewModel.getArrayRecurrenceDays());
                break;

            case END:
                initAlert(viewModel.getTitle(), viewModel.getStartDateMs(),
                        calendar.getTimeInMillis(),
                        viewModel.getArrayRecurrenceDays());
                break;

            // Any other selection type leaves the model unchanged.
            default:
                break;
        }
    }

    private void showTimePicker(DateTimeSelectionType selectionType) {
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        view.showTimePicker(selectionType, hourOfDay, minute);
    }

    private void showDatePicker(DateTimeSelectionType selectionType) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0). It is passed to the picker and comes back
        // in onDateSelected on the same base.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        view.showDatePicker(selectionType, year, month, day);
    }

    private void resetCalendar() {
        // The calendar is fetched again before each pick, so fields set during an earlier pick do
        // not carry into the next one.
        calendar = dateTimeManager.getCalendar();
    }

    public void display() {
        // Before initAlert has run there is no model, so nothing is sent to the view.
        if (viewModel != null) {
            view.onModelReady(viewModel);
        }
    }
}
