package fr.ixsator.product.domain.infrastructure.date;

/**
 * Turns a span of milliseconds into the unit the screens show.
 */
public interface TimeUnitConverter {

    long toTimestamp(long millis);

    long toSeconds(long millis);
}
