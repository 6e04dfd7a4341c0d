/*
 * Holds the state of the alert editor screen. Each date comes in both as a Date and as a label,
 * and the millisecond getters combine the two so that an unset date reads as -1. Recurrence days
 * live in a sorted set that the screen changes in place, and getArrayRecurrenceDays rebuilds an
 * array from that set on each call. hasTimeError reads both validation messages.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.message.AlertEditorMessage;

import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

/**
 * A trip alert being edited: title, start and end dates with their labels and validation messages,
 * and the week days it repeats on. A date whose label is NO_STRING_DATE is not set.
 */
public class AlertEditorViewModel implements Bindable, ViewModel {

    /**
     * NO_STRING_DATE is null, so the == tests in the millisecond getters simply check for a null
     * label.
     */
    public static final String NO_STRING_DATE = null;
    private static final long NO_DATE_MS = -1L;

    private final String title;
    private final Date startDate;
    private final String startDateAsString;
    private final Date endDate;
    private final String endDateAsString;
    /**
     * A TreeSet keeps the days in ascending order and drops duplicates, so an input of [3, 1, 3]
     * is stored as {1, 3}.
     */
    private final Set<Integer> recurrenceDays = new TreeSet<>();
    private final AlertEditorMessage startDateTimeMessage;
    private final AlertEditorMessage endDateTimeMessage;
    /**
     * A Date the caller uses to mean "no end date". An end date equal to it counts as unset, and
     * only getEndDateMs applies this check.
     */
    private final Date noDate;

    public AlertEditorViewModel(String title, Date startDate, String startDateAsString, Date endDate, String endDateAsString,
                                int[] recurrenceDays, AlertEditorMessage startDateTimeMessage,
                                AlertEditorMessage endDateTimeMessage, Date noDate) {
        this.title = title;
        this.startDate = startDate;
        this.startDateAsString = startDateAsString;
        this.endDate = endDate;
        this.endDateAsString = endDateAsString;
        // A null array leaves the set empty.
        if (recurrenceDays != null) {
            for (int day : recurrenceDays) {
                this.recurrenceDays.add(day);
            }
        }
        this.startDateTimeMessage = startDateTimeMessage;
        this.endDateTimeMessage = endDateTimeMessage;
        this.noDate = noDate;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDateAsString() {
        return startDateAsString;
    }

    public String getEndDateAsString() {
        return endDateAsString;
    }

    /**
     * -1 when no start date is set.
     */
    public long getStartDateMs() {
        return startDateAsString == NO_STRING_DATE || startDate == null ? NO_DATE_MS : startDate.getTime();
    }

    /**
     * -1 when no end date is set.
     */
    public long getEndDateMs() {
        // Unlike the start date, the end date is also unset when it equals noDate, which makes
        // getEndDateMs return -1 even though a Date is present.
        return endDateAsString == NO_STRING_DATE || endDate == null || endDate.equals(noDate) ? NO_DATE_MS : endDate.getTime();
    }

    public Set<Integer> getRecurrenceDays() {
        // Returns the live set, so changes made through it also change this model.
        return recurrenceDays;
    }

    /**
     * Copies the sorted set into an array in ascending order, so {1, 3} gives [1, 3].
     */
    public int[] getArrayRecurrenceDays() {
        int[] days = new int[recurrenceDays.size()];
        int index = 0;
        for (Integer day : recurrenceDays) {
            days[index++] = day;
        }
        return days;
    }

    public void addRecurrenceDay(int day) {
        recurrenceDays.add(day);
    }

    public void removeRecurrenceDay(int day) {
        // Set has no remove(int), so day is boxed and the matching value is removed, not a
        // position.
        recurrenceDays.remove(day);
    }

    public AlertEditorMessage getStartDateTimeMessage() {
        return startDateTimeMessage;
    }

    public AlertEditorMessage getEndDateTimeMessage() {
        return endDateTimeMessage;
    }

    public boolean hasTimeError() {
        // Both messages must be non-null. The result is true when either one reports a failure.
        return !startDateTimeMessage.isSuccess() || !endDateTimeMessage.isSuccess();
    }
}
