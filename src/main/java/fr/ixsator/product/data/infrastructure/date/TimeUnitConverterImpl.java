package fr.ixsator.product.data.infrastructure.date;

import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;

import java.util.concurrent.TimeUnit;

/**
 * The screens count waits and durations in whole minutes, truncated toward zero; convertSeconds keeps seconds,
 * which its caller divides a section's duration by.
 */
public class TimeUnitConverterImpl implements TimeUnitConverter {

    @Override
    public long toTimestamp(final long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    @Override
    public long toSeconds(final long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    @Override
    public long convert(final long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    @Override
    public long convertToMinutes(final long seconds) {
        return TimeUnit.SECONDS.toMinutes(seconds);
    }

    @Override
    public long convertSeconds(final long seconds) {
        return seconds;
    }

    @Override
    public long toDelayMillis(final long minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }

    @Override
    public long toPeriodMillis(final long minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }
}
