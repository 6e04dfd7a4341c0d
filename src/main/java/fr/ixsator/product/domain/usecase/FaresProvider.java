package fr.ixsator.product.domain.usecase;

/**
 * Asks the fares server for the fares of the trips of a planning answer; they come back later, posted on
 * the event bus.
 */
public interface FaresProvider {

    void requestFares(String computedTripId, int expectedNumber);
}
