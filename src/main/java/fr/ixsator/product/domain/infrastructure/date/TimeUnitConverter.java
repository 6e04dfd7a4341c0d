package fr.ixsator.product.domain.infrastructure.date;

/**
 * Turns a span of milliseconds into the unit the screens show.
 */
public interface TimeUnitConverter {

    /** Whole minutes in a span of milliseconds. */
    long toTimestamp(long millis);

    long toSeconds(long millis);

    /** Whole minutes in a span of milliseconds. */
    long convert(long millis);

    /** Whole minutes in a duration of seconds. */
    long convertToMinutes(long seconds);

    /** Whole minutes in a duration of seconds. */
    long convertSeconds(long seconds);

    /** Milliseconds in a number of minutes, for a timer's first delay. */
    long toDelayMillis(long minutes);

    /** Milliseconds in a number of minutes, for a timer's period. */
    long toPeriodMillis(long minutes);
}
