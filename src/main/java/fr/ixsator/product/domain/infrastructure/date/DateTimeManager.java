package fr.ixsator.product.domain.infrastructure.date;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Conversions between Date, millisecond values and strings, plus calendar helpers. Every parse and
 * format pattern belongs to the implementation.
 */
public interface DateTimeManager
{
    long getTimestamp(Date date);

    long getSeconds(Date date);

    String formatMillis(long millis);

    long getDurationMillis(String startDate, String endDate);

    Date getNow();

    Date getToday();

    Date getTomorrow();

    /**
     * The amount comes first and the base date second, as in addMillis.
     */
    Date addDays(int days, Date date);

    Date toDate(long timestamp);

    Date addMillis(long millis, Date date);

    Date parseDate(String date);

    Date parseDateWithPattern(String date, String pattern);

    Date parseDateTime(String date);

    Date parseTime(String date);

    Date parseHour(String time);

    Date parseDay(String dayStr);

    Date parseShortDate(String dateStr);

    String formatDate(Date date);

    /**
     * The locale is passed as a String, not as a Locale.
     */
    String formatDateWithPattern(Date date, String pattern, String locale);

    String formatDateTime(Date date, boolean onlyHour);

    String formatHourMinute(Date date);

    String formatTime(Date date);

    String formatMonthYear(Date date);

    String formatYear(Date date);

    String formatDayName(Date date);

    String formatLongDate(Date date);

    String formatShortDate(Date date);

    String formatIso(Date date);

    String formatWeekday(Date date);

    boolean isToday(Date date);

    Date getStartOfDay(Date date);

    Date getEndOfDay(Date date);

    boolean isPast(Date date);

    Calendar getCalendar();

    String formatMinutes(int minutes);

    String formatPeriod(int minutes, String unitStr, String durationStr);

    String formatDayMonth(Date date);

    String formatWeekDay(int day);

    List<Integer> getWeekDays();

    String getTimeZoneId();

    String formatRelative(Date date);

    boolean isValidDate(String value);

    String normalizeDate(String value);
}
