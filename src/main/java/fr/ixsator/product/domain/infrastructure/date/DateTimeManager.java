/*
 * Declares date and time services over java.util.Date: conversions between Dates and millisecond
 * or second values, parsing of text in several layouts, formatting of dates, times, durations and
 * weekdays as text, and checks of a date against the current moment. It keeps no state of its own;
 * the time zone and calendar in use come from the implementation and are exposed through
 * getTimeZoneId and getCalendar.
 */
package fr.ixsator.product.domain.infrastructure.date;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface DateTimeManager
{
    long getTimestamp(Date date);

    long getSeconds(Date date);

    String formatMillis(long millis);

    /**
     * Both ends arrive as Strings rather than Dates, and the result is a count of milliseconds.
     */
    long getDurationMillis(String startDate, String endDate);

    Date getNow();

    Date getToday();

    Date getStartOfToday();

    /**
     * The minute of the day comes first and the day second, as in addMillis.
     */
    Date atMinuteOfDay(int minuteOfDay, Date date);

    Date toDate(long timestamp);

    Date addMillis(long millis, Date date);

    Date parseDate(String date);

    Date parseDateWithPattern(String date, String pattern);

    Date parseDateTime(String date);

    Date parseTime(String date);

    Date parseHour(String time);

    Date parseDay(String dayStr);

    Date parseIso8601Date(String dateStr);

    String formatDate(Date date);

    /**
     * todayText is shown instead of the date when the date is today.
     */
    String formatDateWithPattern(Date date, String pattern, String todayText);

    String formatDateTime(Date date, boolean uppercase);

    String formatHourMinute(Date date);

    String formatTime(Date date);

    String formatMonthYear(Date date);

    String formatDayOfMonth(Date date);

    String formatMonthName(Date date);

    String formatIso8601Date(Date date);

    String formatShortDate(Date date);

    String formatIso(Date date);

    String formatWeekday(Date date);

    boolean isPast(Date date);

    Date getNextDay(Date date);

    Date getPreviousDay(Date date);

    boolean isToday(Date date);

    Calendar getCalendar();

    String formatMinutes(int minutes);

    String formatPeriod(int minutes, String minuteSuffixSingular, String minuteSuffixPlural);

    String formatDayMonth(Date date);

    /**
     * Takes the day as an int, unlike formatWeekday, which takes a Date.
     */
    String formatWeekDay(int day);

    List<Integer> getWeekDays();

    String getTimeZoneId();

    String formatRelative(Date date);

    /**
     * The delay is passed as a String here and in normalizeDelay.
     */
    boolean isAheadOfSchedule(String delay);

    String normalizeDelay(String delay);
}
