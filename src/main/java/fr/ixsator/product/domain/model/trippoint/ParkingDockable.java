/*
 * Holds a car park's place counts and status behind the Dockable view. The free places answer both
 * the generic count and the place count, and the bike count is always 0, so code reading any
 * Dockable works for a car park.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.model.ParkingStatusType;


/**
 * A car park: its free places out of all its places (-1 when unknown); the server gives no time of
 * count.
 */
public class ParkingDockable implements Dockable {

    /**
     * The default dock that TripPoint's builder uses. Both counts are unknown (-1) and the status
     * is not public.
     */
    public static final ParkingDockable EMPTY = new ParkingDockable(-1, -1, ParkingStatusType.NOT_PUBLIC);

    private final int availablePlaces;
    private final int totalPlaces;
    private final ParkingStatusType status;

    public ParkingDockable(int availablePlaces, int totalPlaces, ParkingStatusType status) {
        this.availablePlaces = availablePlaces;
        this.totalPlaces = totalPlaces;
        this.status = status;
    }

    @Override
    public int getAvailableCount() {
        return availablePlaces;
    }

    @Override
    public int getTotalCount() {
        return totalPlaces;
    }

    @Override
    public String getLastUpdate() {
        return null;
    }

    @Override
    public int getAvailablePlaces() {
        return availablePlaces;
    }

    @Override
    public int getAvailableBikes() {
        return 0;
    }

    @Override
    public String getStatus() {
        // Answers the status's label rather than the enum, so the status given to the constructor
        // must not be null.
        return status.getLabel();
    }
}
