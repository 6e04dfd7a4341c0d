package fr.ixsator.product.domain.model.trippoint;


/**
 * A station where vehicles are docked (bikes, cars): how many are free, out of how many, and when
 * it was counted.
 */
public interface Dockable {

    int getAvailableCount();

    int getTotalCount();

    String getLastUpdate();

    /** The free places: the docks left to return a bike, or the free places of a car park. */
    int getAvailablePlaces();

    /** The bikes free to take; a car park has none. */
    int getAvailableBikes();

    /** The status label as the server gives it (OPEN, CLOSED, ...). */
    String getStatus();
}
