/*
 * Supplies the app's clock and its date formatting and parsing, all in the time zone and locale
 * built from DateConfig. The current time comes from a server time reference: a server timestamp
 * paired with the device's elapsed-realtime reading taken at that moment. The reference is cached
 * in two fields and reloaded from the time reference store when the cache is unusable, and getNow
 * falls back to the device clock when no reference exists. getCalendar starts from getNow, and so
 * do getStartOfToday, isToday and the day helpers built on it, so changing the reference logic
 * shifts every "today" result. Several parsers catch ParseException and return a fallback date
 * instead of throwing.
 */
package fr.ixsator.product.data.infrastructure.date;

import android.os.SystemClock;
import android.text.format.DateUtils;

import com.google.common.primitives.Ints;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DateTimeManagerImpl
        implements DateTimeManager {

    public static final String TAG = "MTX" + DateTimeManagerImpl.class.getSimpleName();
    /**
     * Captured once when the class loads, so later changes to the device locale are not seen; only
     * the short date in formatDateWithPattern and month names use it, while other formatting uses
     * the configured locale.
     */
    private static final Locale defaultLocale = Locale.getDefault();
    private final DateConfig config;
    private final UserPreferences userPreferences;
    private final TimeUnitConverter timeUnitConverter;
    private final LoggerWrapper logger;
    private final TimeReferenceDataReader timeReferenceReader;
    private final TimeZone timeZone;
    private final Locale locale;
    private final DateFormatFactory dateFormatFactory;
    /**
     * Cached server timestamp of the time reference; with the elapsed-realtime reading below, in
     * nanoseconds, it lets currentServerTime work out the present without reading the store again.
     */
    private Date serverTime;
    /**
     * Zero means no reference is cached yet, which makes currentServerTime reload from the store.
     */
    private long phoneElapsedTime;

    @Inject
    public DateTimeManagerImpl(DateConfig config,
                               UserPreferences userPreferences,
                               TimeUnitConverter timeUnitConverter,
                               LoggerWrapper logger,
                               TimeReferenceDataReader timeReferenceReader,
                               DateFormatFactory dateFormatFactory) {

        this.config = config;
        this.userPreferences = userPreferences;
        this.timeUnitConverter = timeUnitConverter;
        this.logger = logger;
        this.timeReferenceReader = timeReferenceReader;
        this.timeZone = TimeZone.getTimeZone(config.getTimeZoneId());
        this.locale = new Locale(config.getLanguage(), config.getCountry());
        this.dateFormatFactory = dateFormatFactory;
        // The zero elapsed time set just below forces the first currentServerTime call to read the
        // stored reference.
        serverTime = config.getDefaultServerTime();
        phoneElapsedTime = 0;
    }

    /**
     * Computes the current time from the stored server time reference plus the
     * elapsed device time since it was taken, or null when unavailable.
     */
    private Date currentServerTime() {
        Calendar today = Calendar.getInstance(timeZone, locale);

        // Without a recorded reference update the method returns null even when the fields are
        // cached, so getNow uses the device clock.
        if (!userPreferences.hasUpdatedTimeReference()) {
            return null;
        }

        // The store is read only when the cache is unusable; once loaded, later calls reuse the
        // fields and do not see newer stored references.
        if (!config.isValid(serverTime) || phoneElapsedTime == 0) {
            TimeReferenceDataBaseObject timeRef = timeReferenceReader.getTimeReference();

            if (timeRef == null) {
                return null;
            }

            serverTime = timeRef.serverTime;
            phoneElapsedTime = timeRef.phoneElapsedTime;
        }

        // Elapsed realtime counts from boot, including sleep, so the difference is the time passed
        // since the reference. Example: a reference reading of 5,000,000,000 ns and a current one
        // of 65,000,000,000 ns add 60,000 ms to the server time.
        long diff = SystemClock.elapsedRealtimeNanos() - phoneElapsedTime;
        long diffMilli = TimeUnit.MILLISECONDS.convert(diff, TimeUnit.NANOSECONDS);
        today.setTimeInMillis(serverTime.getTime() + diffMilli);

        return today.getTime();
    }

    /**
     * Both arguments are "/Date(millis+offset)/" strings, and the result is the first minus the
     * second, so it is positive only when the first instant is later.
     */
    @Override
    public long getDurationMillis(String dHourMin, String aHourMin) {

        Date start = parseDateTime(dHourMin);
        Date end = parseDateTime(aHourMin);
        return start.getTime() - end.getTime();
    }

    /**
     * Splits the minutes into hours and a two-digit remainder: 125 gives "2h 05 min", 60 gives "1h
     * " with its trailing space, and 0 or a negative value gives an empty string.
     */
    @Override
    public String formatMinutes(int minutes) {
        String formatedTime = "";
        int hour = minutes / 60;
        minutes = minutes % 60;
        if (hour > 0) {

            formatedTime += hour + "h ";
        }
        if (minutes > 0) {
            formatedTime += String.format(locale, "%02d", minutes) + " min";
        }
        return formatedTime;

    }

    /**
     * Works like formatMinutes but with no spaces and caller-supplied suffixes, the singular one
     * chosen when exactly one minute remains: 61 gives "1h01" plus the singular suffix, 125 gives
     * "2h05" plus the plural one, and whole hours get no minute part.
     */
    @Override
    public String formatPeriod(int timeMinutes, String minuteSuffixSingular, String minuteSuffixPlural) {
        String toReturn = "";
        int hour = timeMinutes / 60;
        timeMinutes = timeMinutes % 60;

        if (hour > 0) {
            toReturn += hour + "h";
        }

        if (timeMinutes > 0) {
            toReturn += String.format(locale, "%02d", timeMinutes);

            if (timeMinutes == 1) {
                toReturn += minuteSuffixSingular;
            } else {
                toReturn += minuteSuffixPlural;
            }
        }

        return toReturn;
    }

    /**
     * Builds the "/Date(millis+offset)/" form that parseDateTime reads. The millis are the epoch
     * value; the offset text is +0200 when the configured zone is in daylight time at that date
     * and +0100 otherwise, whatever the zone's actual offset.
     */
    @Override
    public String formatDate(Date date) {
        Calendar dateCal = Calendar.getInstance(timeZone, locale);
        dateCal.setTime(date);
        return "/Date(" + dateCal.getTimeInMillis() + (timeZone.inDaylightTime(date) ? "+0200" : "+0100") + ")/";
    }

    /**
     * The pattern receives two string arguments: first the short date, or the given today label
     * when the date is today, then the formatRelative text.
     */
    @Override
    public String formatDateWithPattern(Date date, String pattern, String today) {
        String nextDepartStart;
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, defaultLocale);

        if (formatter instanceof SimpleDateFormat) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) formatter;
            // Shortens any run of y to two digits, so "dd/MM/yyyy" becomes "dd/MM/yy"; a format
            // that is not a SimpleDateFormat keeps its default pattern.
            String updatedPattern = simpleDateFormat.toPattern().replaceAll("y+", "yy");
            simpleDateFormat.applyPattern(updatedPattern);
        }

        if (DateUtils.isToday(date.getTime())) {
            nextDepartStart = today;
        } else {
            nextDepartStart = formatter.format(date);
        }

        return String.format(pattern, nextDepartStart, formatRelative(date));
    }

    /**
     * The text is uppercased only when requested; otherwise, and whenever the result is empty, it
     * is lowercased.
     */
    @Override
    public String formatDateTime(Date date, boolean uppercase) {
        SimpleDateFormat formatter = new SimpleDateFormat(config.getDateTimePattern(), locale);
        formatter.setTimeZone(timeZone);
        String timeTostring = formatter.format(date);

        if (!timeTostring.isEmpty() && uppercase) {
            timeTostring = timeTostring.toUpperCase();
        } else {
            timeTostring = timeTostring.toLowerCase();
        }

        return timeTostring;
    }

    @Override
    public Date getNow() {
        Date now = currentServerTime();

        if (now == null) {
            now = getToday();
        }

        return now;
    }

    /**
     * Resets the hour and then sets MINUTE to the whole minute of day, relying on calendar
     * rollover: 90 becomes 01:30 on the day of fromTime, or of now when fromTime fails
     * config.isValid. Seconds and milliseconds keep their source values.
     */
    @Override
    public Date atMinuteOfDay(int minuteOfDay, Date fromTime) {
        Calendar cal;

        if (config.isValid(fromTime)) {
            cal = Calendar.getInstance(timeZone, locale);
            cal.setTime(fromTime);
        } else {
            cal = getCalendar();
        }

        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.MINUTE, minuteOfDay);
        return cal.getTime();
    }

    @Override
    public Date toDate(long milliseconds) {
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTimeInMillis(milliseconds);
        return cal.getTime();
    }

    /**
     * An invalid fromTime is replaced by getNow, so the result is then relative to the current
     * reference time.
     */
    @Override
    public Date addMillis(long numberOfMillis, Date fromTime) {
        Date now;

        if (!config.isValid(fromTime)) {
            now = getNow();
        } else {
            now = fromTime;
        }

        return toDate(now.getTime() + numberOfMillis);
    }

    /**
     * On a parse failure the error is logged and the formatter's calendar time is returned
     * instead, so callers never see an exception or a null.
     */
    @Override
    public Date parseDate(String dateTime) {
        SimpleDateFormat sdf = dateFormatFactory.create("dd/MM/yyyy HH:mm:ss", locale);
        Date toReturn;

        try {
            sdf.setTimeZone(timeZone);
            toReturn = sdf.parse(dateTime);

        } catch (ParseException ex1) {
            logger.error(TAG, "error in getDateFromStringSlashFormat", ex1);
            toReturn = sdf.getCalendar().getTime();
        }

        return toReturn;
    }

    /**
     * day is a Calendar day-of-week constant such as Calendar.MONDAY; the result is its short name
     * in the configured locale.
     */
    @Override
    public String formatWeekDay(int day) {
        Calendar cal = new GregorianCalendar(timeZone);
        cal.set(Calendar.DAY_OF_WEEK, day);
        return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);
    }

    /**
     * Truncates to whole minutes and clamps to the int range before formatting: 150,000 ms gives
     * "02 min".
     */
    @Override
    public String formatMillis(long milliseconds) {
        return formatMinutes(Ints.saturatedCast(milliseconds / 60000));
    }

    @Override
    public String formatTime(Date date) {
        SimpleDateFormat ss = dateFormatFactory.create("dd/MM/yyyy HH:mm:ss", locale);
        ss.setTimeZone(timeZone);
        return ss.format(date);
    }

    /**
     * Device clock, used as the fallback when no server reference is available.
     */
    @Override
    public Date getToday() {
        return new Date();
    }

    /**
     * Same fallback as parseDate when the input does not match the configured time pattern.
     */
    @Override
    public Date parseTime(String timeString) {
        SimpleDateFormat timeFormatter = dateFormatFactory.create(config.getTimePattern(), locale);

        Date toReturn;

        try {
            timeFormatter.setTimeZone(timeZone);
            toReturn = timeFormatter.parse(timeString);

        } catch (ParseException e) {
            logger.error(TAG, "error in getDateFromStringSlashFormat", e);
            toReturn = timeFormatter.getCalendar().getTime();
        }

        return toReturn;
    }

    /**
     * Unlike the other parsers, this one uses Locale.US and the formatter's default zone, which is
     * the device's, and an unparseable input yields the current time without logging.
     */
    @Override
    public Date parseDateWithPattern(String dateTime, String pattern) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat(pattern, Locale.US);

        try {
            return dateFormat.parse(dateTime);

        } catch (ParseException e) {
            return getNow();
        }
    }

    @Override
    public String formatDayMonth(Date date) {
        SimpleDateFormat dayMonthFormatter = dateFormatFactory.create(config.getTimePattern(), locale);
        dayMonthFormatter.setTimeZone(timeZone);
        return dayMonthFormatter.format(date);
    }

    /**
     * Returns a fresh calendar on each call, set to getNow in the configured zone and locale, so
     * callers may change it freely.
     */
    @Override
    public Calendar getCalendar() {
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTime(getNow());
        return cal;
    }

    /**
     * Parses a "/Date(millis+0100)/" style string, ignoring the offset.
     */
    @Override
    public Date parseDateTime(String date) {

        // Only the +0100 and +0200 suffixes are stripped; any other offset leaves text that makes
        // Long.parseLong throw NumberFormatException.
        return toDate(
                Long.parseLong(date
                        .replace("/Date(", "")
                        .replace("+0100", "")
                        .replace("+0200", "")
                        .replace(")/", "")
                )
        );
    }

    @Override
    public String formatWeekday(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(config.getWeekdayPattern(), locale);
        dateFormatter.setTimeZone(timeZone);
        return dateFormatter.format(date);
    }

    @Override
    public Date getStartOfToday() {
        Calendar c = getCalendar();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTime();
    }

    /**
     * Same fallback as parseDate when the input does not match the configured day pattern.
     */
    @Override
    public Date parseDay(String dateTime) {
        DateFormat dayFormatter = dateFormatFactory.create(config.getDayPattern(), locale);
        Date toReturn;

        try {
            dayFormatter.setTimeZone(timeZone);
            toReturn = dayFormatter.parse(dateTime);

        } catch (ParseException e) {
            logger.error(TAG, "error in getDateFromStringSlashFormat", e);
            toReturn = dayFormatter.getCalendar().getTime();
        }

        return toReturn;
    }

    @Override
    public String formatShortDate(Date date) {
        DateFormat shortDateFormatter = dateFormatFactory.create(config.getDayPattern(), locale);

        shortDateFormatter.setTimeZone(timeZone);
        return shortDateFormatter.format(date);
    }

    @Override
    public Date parseIso8601Date(String date) {
        DateFormat formatter = dateFormatFactory.create(config.getIso8601Pattern(), locale);
        formatter.setTimeZone(timeZone);

        Date toReturn;

        try {
            toReturn = formatter.parse(date);

        } catch (ParseException e) {
            logger.error(TAG, "error in getDateFromIso8601String", e);
            toReturn = formatter.getCalendar().getTime();
        }

        return toReturn;
    }

    /**
     * Seven entries, Monday first, whatever the locale's first day of the week.
     */
    @Override
    public List<Integer> getWeekDays() {
        return Arrays.asList(Calendar.MONDAY,
                Calendar.TUESDAY,
                Calendar.WEDNESDAY,
                Calendar.THURSDAY,
                Calendar.FRIDAY,
                Calendar.SATURDAY,
                Calendar.SUNDAY);
    }

    @Override
    public String getTimeZoneId() {
        return config.getTimeZoneId();
    }

    @Override
    public String formatHourMinute(Date date) {
        SimpleDateFormat timeFormatter = new SimpleDateFormat(config.getHourMinutePattern(), locale);
        timeFormatter.setTimeZone(timeZone);
        return timeFormatter.format(date);
    }

    /**
     * Reads "/Date(millis+offset)/" style text. Splitting the inner part must give exactly two
     * tokens: "1500000000000+0100" gives the millis and "+0100", and the offset is ignored. Null
     * input or a wrong token count returns getNow.
     */
    @Override
    public Date parseHour(String dateString) {
        if (dateString == null) {
            return getNow();
        }

        int start = dateString.indexOf("(") + 1;
        int end = dateString.indexOf(")");

        if (start == -1 || end == -1) {
            return getNow();
        }

        String dateLong = dateString.substring(start, end);
        // Lookaheads split just before a plus or minus sign without consuming it, so the sign
        // stays on the second token.
        String[] dateTokens = dateLong.split("(?=\\+)|(?=\\-)");

        if (dateTokens.length != 2) {
            return getNow();
        }

        long timeInMilli = Long.parseLong(dateTokens[0]);

        return toDate(timeInMilli);
    }

    /**
     * Drops every minus sign, then for an "HH:mm:ss" value returns the total minutes with seconds
     * ignored: "-01:30:00" gives "90". Any other number of parts gives "0", and non-numeric parts
     * make parseInt throw.
     */
    @Override
    public String normalizeDelay(String delay) {
        delay = delay.replace("-", "");
        String[] splitTime = delay.split(":");
        if (splitTime.length == 3) {
            return String.valueOf(Integer.parseInt(splitTime[0]) * 60 + Integer.parseInt(splitTime[1]));
        }
        return String.valueOf(0);
    }

    @Override
    public String formatIso(Date date) {
        SimpleDateFormat isoFormat = new SimpleDateFormat(config.getIsoPattern(), locale);
        isoFormat.setTimeZone(timeZone);
        return isoFormat.format(date);
    }

    @Override
    public String formatRelative(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(config.getRelativePattern(), locale);
        dateFormat.setTimeZone(timeZone);

        return dateFormat.format(date);
    }

    /**
     * A minus sign anywhere counts, the same sign that normalizeDelay strips.
     */
    @Override
    public boolean isAheadOfSchedule(String delay) {
        return delay.contains("-");
    }

    @Override
    public String formatIso8601Date(Date date) {
        SimpleDateFormat modelDepartureFormatter = new SimpleDateFormat(config.getIso8601Pattern(), locale);
        modelDepartureFormatter.setTimeZone(timeZone);
        return modelDepartureFormatter.format(date);
    }

    @Override
    public String formatMonthYear(Date date) {
        SimpleDateFormat monthYearFormatter = new SimpleDateFormat(config.getMonthYearPattern(), locale);
        monthYearFormatter.setTimeZone(timeZone);
        return monthYearFormatter.format(date);
    }

    /**
     * getCalendar supplies only the configured zone and locale; setTime then replaces its time
     * with date.
     */
    @Override
    public String formatDayOfMonth(Date date) {
        Calendar cal = getCalendar();
        cal.setTime(date);
        return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The month name is in the device's default locale, not the configured one.
     */
    @Override
    public String formatMonthName(Date date) {
        Calendar cal = getCalendar();
        cal.setTime(date);
        return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, defaultLocale);
    }

    /**
     * Takes the difference from now to dateTime in milliseconds, positive for future dates, and
     * passes it to timeUnitConverter.toTimestamp.
     */
    @Override
    public long getTimestamp(Date dateTime) {
        Date now = getNow();
        long diff = dateTime.getTime() - now.getTime();
        return timeUnitConverter.toTimestamp(diff);
    }

    /**
     * Takes the same difference as getTimestamp through two calendars and passes it to
     * timeUnitConverter.toSeconds.
     */
    @Override
    public long getSeconds(Date dateTime) {
        Calendar cal = getCalendar();
        Calendar dateCal = Calendar.getInstance(timeZone, locale);
        dateCal.setTime(dateTime);

        long diff = dateCal.getTimeInMillis() - cal.getTimeInMillis();
        return timeUnitConverter.toSeconds(diff);
    }

    @Override
    public boolean isPast(Date date) {
        Date now = getNow();
        return date.before(now);
    }

    /**
     * Truncates to midnight in the configured zone before adding a day, so 15:30 on one day gives
     * 00:00 on the next; Calendar.add carries over month and year ends.
     */
    @Override
    public Date getNextDay(Date date) {
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DATE, 1);

        return cal.getTime();
    }

    /**
     * Mirrors getNextDay and gives midnight of the day before.
     */
    @Override
    public Date getPreviousDay(Date date) {
        Calendar earliestCal = Calendar.getInstance(timeZone, locale);
        earliestCal.setTime(date);
        earliestCal.set(Calendar.HOUR_OF_DAY, 0);
        earliestCal.set(Calendar.MINUTE, 0);
        earliestCal.set(Calendar.SECOND, 0);
        earliestCal.set(Calendar.MILLISECOND, 0);
        earliestCal.add(Calendar.DATE, -1);

        return earliestCal.getTime();
    }

    @Override
    public boolean isToday(Date date) {
        // getStartOfToday truncates the current time to midnight, so this is true only when date falls
        // on that same calendar day in the configured zone.
        Date now = getStartOfToday();
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime().equals(now);
    }

}
