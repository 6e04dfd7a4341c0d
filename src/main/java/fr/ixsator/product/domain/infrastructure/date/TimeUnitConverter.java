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

    /** A duration of seconds in the unit that trip results share their section lines out in (seconds, so short trips share too). */
    long convertSeconds(long seconds);

    /** Milliseconds in a number of minutes, for a timer's first delay. */
    long toDelayMillis(long minutes);

    /** Milliseconds in a number of minutes, for a timer's period. */
    long toPeriodMillis(long minutes);
}
