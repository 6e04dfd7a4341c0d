package fr.ixsator.product.data.infrastructure.date;

import java.util.Date;

/**
 * The app's date settings: time zone, locale, the patterns that dates are shown and read with, and
 * the one "no date" value that callers compare against by identity.
 */
public class DateConfig {

    private static final Date NO_DATE = new Date(0);

    public String getTimeZoneId() {
        return "Europe/Paris";
    }

    public String getLanguage() {
        return "fr";
    }

    public String getCountry() {
        return "FR";
    }

    public Date getNoDate() {
        return NO_DATE;
    }

    /** No server time is known until a time reference is stored. */
    public Date getDefaultServerTime() {
        return NO_DATE;
    }

    public boolean isValid(final Date date) {
        return date != null && date != NO_DATE;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public String getDateTimePattern() {
        return "EEEE dd MMMM yyyy HH:mm";
    }

    public String getTimePattern() {
        return "HH:mm";
    }

    public String getWeekdayPattern() {
        return "EEEE";
    }

    public String getDayPattern() {
        return "dd/MM/yyyy";
    }

    public String getIso8601Pattern() {
        return "yyyy-MM-dd'T'HH:mm:ss";
    }

    public String getHourMinutePattern() {
        return "HH'h'mm";
    }

    public String getIsoPattern() {
        return "yyyy-MM-dd'T'HH:mm:ssZ";
    }

    public String getRelativePattern() {
        return "HH:mm";
    }

    public String getMonthYearPattern() {
        return "MMMM yyyy";
    }
}
