/*
 * Adapts a bike station's two counts to the Dockable interface, deriving the total from them and
 * mapping the status enum to its label.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.BikeStationStatusType;


/**
 * A bike station: the bikes it has free and the docks left to return one; the server gives no time
 * of count.
 */
public class BikeDockable implements Dockable {

    /**
     * A shared placeholder with zero counts and UNKNOWN status, so its total is 0 and getStatus
     * gives UNKNOWN's label.
     */
    public static final BikeDockable EMPTY = new BikeDockable(0, 0, BikeStationStatusType.UNKNOWN);

    private final int availableBikes;
    private final int availableDocks;
    private final BikeStationStatusType status;

    public BikeDockable(int availableBikes, int availableDocks, BikeStationStatusType status) {
        this.availableBikes = availableBikes;
        this.availableDocks = availableDocks;
        this.status = status;
    }

    @Override
    public int getAvailableCount() {
        // Returns the same value as getAvailableBikes.
        return availableBikes;
    }

    @Override
    public int getTotalCount() {
        // The total is free bikes plus free docks: 7 bikes and 13 docks give 20.
        return availableBikes + availableDocks;
    }

    @Override
    public String getLastUpdate() {
        return null;
    }

    @Override
    public int getAvailablePlaces() {
        return availableDocks;
    }

    @Override
    public int getAvailableBikes() {
        return availableBikes;
    }

    @Override
    public String getStatus() {
        // Requires a non-null status, because getLabel is called on it.
        return status.getLabel();
    }
}
