/*
 * Formatting contract for distances, times, durations, counts and dates used by presentation code;
 * MeasureUnitProvider implements it with Android resources.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import java.util.Date;

public interface UnitProvider {
    String formatDistance(int meters);
    String formatTime(Date date, long minutesRemaining, boolean includeLabel);
    String formatDuration(int durationInSecond);
    String formatCount(long valueCount);
    String formatTimeLabel(Date date, long minutesRemaining, boolean includeLabel);
    String formatDate(Date date, long minuteRemaining, boolean includeLabel);
    String formatRoundedDuration(int durationInSecond);
}
