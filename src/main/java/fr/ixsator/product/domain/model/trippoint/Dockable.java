package fr.ixsator.product.domain.model.trippoint;

import java.util.Date;

/**
 * A station where vehicles are docked (bikes, cars): how many are free, out of how many, and when
 * it was counted.
 */
public interface Dockable {

    int getAvailableCount();

    int getTotalCount();

    Date getLastUpdate();
}
