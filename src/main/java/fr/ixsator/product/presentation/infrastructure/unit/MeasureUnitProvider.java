/*
 * Turns raw distances, durations, counts and dates into display strings. Unit suffixes and the
 * minute threshold come from Android resources through the Context, and clock-time formatting is
 * handed to DateTimeManager. formatTime, formatTimeLabel and formatDate all use
 * isBelowMaxMinuteDisplay to choose between a relative minutes label and an absolute time.
 * Durations in seconds are split by the two private helpers, and formatRoundedDuration rounds to
 * whole minutes before reusing formatHoursMinutes.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Providing unit.
 */
public class MeasureUnitProvider implements UnitProvider {
    private final Context context;
    private final DateTimeManager dateTimeManager;

    public MeasureUnitProvider(Context context, DateTimeManager dateTimeManager) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Takes seconds and keeps only the minutes left after whole hours; leftover seconds are
     * dropped, so 3725 gives 3725 % 3600 = 125, then 125 / 60 = 2.
     */
    private int minutesPart(int time) {
        return time % 3600 / 60;
    }
    /**
     * Integer division truncates, so 3725 seconds gives 1 hour.
     */
    private int hoursPart(int time) {
        return time / 3600;
    }

    @Override
    public String formatDistance(int distanceInMeters) {
        // Below 1000 the value is shown as a whole number of meters with the meter suffix, for
        // example 999 becomes "999" plus the suffix.
        if (distanceInMeters < 1000) {
            return distanceInMeters + context.getString(R.string.app_setting__unit_distance_meter);
        } else {
            // 1250 meters becomes 1.25f; the kilometer resource string is used as the format
            // pattern, so its specifier decides how many decimals appear.
            Float kmOfOneDecimal = ((float) distanceInMeters) / 1000f;
            return String.format(context.getString(R.string.app_setting__unit_distance_kilometer), kmOfOneDecimal);
        }
    }


    @Override
    public String formatTime(Date date, long minuteRemaining, boolean includeLabel) {
        // When the label is requested and the minutes fall in range, this returns only the
        // minutes-suffix text, with no number; otherwise it returns the full date-time from
        // DateTimeManager.
        return (includeLabel && isBelowMaxMinuteDisplay(minuteRemaining) ?
                context.getString(R.string.app_setting__minutes_suffix)
                : this.dateTimeManager.formatDateTime(date, false));
    }

    public boolean isBelowMaxMinuteDisplay(long minuteRemaining) {
        // In range means 0 <= minutes < the max_minute_to_display_in_hour_format resource integer;
        // negative values always fall back to the absolute time.
        return minuteRemaining < context.getResources().getInteger(R.integer.max_minute_to_display_in_hour_format)
                && minuteRemaining >= 0;
    }

    @Override
    public String formatDuration(int timeDurationInSecond) {
        // Any value under 60, including zero and negatives, returns the fixed less-than-a-minute
        // text.
        if (timeDurationInSecond < 60)
            return context.getString(R.string.app_setting__less_than_one_minute_duration);

        StringBuilder builder = new StringBuilder();

        int hours = hoursPart(timeDurationInSecond);
        int minutes = minutesPart(timeDurationInSecond);

        if (hours != 0) {
            builder.append(hours);
            builder.append(context.getString(R.string.app_setting__hour_suffix));
            // After the hour suffix, minutes are padded to two digits: 3900 s gives 1 hour and 5
            // minutes, which is "1" + suffix + "05".
            if (minutes < 10)
                builder.append(0);

            builder.append(minutes);
        } else {
            // Under one hour the output is minutes, a space, then the suffix: 150 s becomes "2 " +
            // suffix.
            builder.append(minutes);
            builder.append(" ");
            builder.append(context.getString(R.string.app_setting__minutes_suffix));
        }

        return builder.toString();
    }

    @Override
    public String formatCount(long valueCount) {
        // Zero or negative counts show the less-than-one text instead of a number.
        return valueCount <= 0 ? context.getString(R.string.app_setting__less_than_one) : String.valueOf(valueCount);
    }

    @Override
    public String formatTimeLabel(Date date, long minutesRemaining, boolean includeLabel) {
        // The same choice as formatTime, but the relative case uses the R.string.minutes text.
        return ((includeLabel && isBelowMaxMinuteDisplay(minutesRemaining)) ?
                context.getString(R.string.minutes)
                : this.dateTimeManager.formatDateTime(date, false));
    }

    public String formatHoursMinutes(int timeDurationInSecond) {
        String text = "";
        // The "00" pattern pads minutes to two digits, so 5 becomes "05".
        NumberFormat formatter = new DecimalFormat("00");

        // Inputs under 60 seconds match neither branch and return the empty string. Unlike
        // formatDuration, no space is put before the minute suffix.
        if (timeDurationInSecond >= 60 * 60) {
            int hours = hoursPart(timeDurationInSecond);
            int minutes = minutesPart(timeDurationInSecond);
            text = hours + context.getString(R.string.app_setting__hour_suffix) + formatter.format(minutes);
        } else if (timeDurationInSecond >= 60) {
            text = minutesPart(timeDurationInSecond) + context.getString(R.string.app_setting__minutes_suffix);
        }

        return text;
    }

    @Override
    public String formatDate(Date date, long minuteRemaining, boolean includeLabel) {
        // In range, the minute count goes through formatCount, so 0 shows the less-than-one text;
        // otherwise only the hour and minute of the date are shown.
        return (includeLabel && isBelowMaxMinuteDisplay(minuteRemaining) ?
                formatCount(minuteRemaining) : this.dateTimeManager.formatHourMinute(date));
    }

    @Override
    public String formatRoundedDuration(int duration) {
        // Sign is dropped and the value is rounded half up to whole minutes: -150 s gives 2.5,
        // which rounds to 3, which is 180 s. 29 s rounds to 0, and formatHoursMinutes then returns
        // an empty string.
        double roundedMinutes = Math.round(Math.abs(duration) / 60.0);
        return formatHoursMinutes((int) roundedMinutes * 60);
    }
}
