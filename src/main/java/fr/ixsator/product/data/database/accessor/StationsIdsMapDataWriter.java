package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.DaoFactory;

/**
 * Keeps the map between the network's station ids and the map's on the device.
 */
public class StationsIdsMapDataWriter {

    public StationsIdsMapDataWriter(final DaoFactory daoFactory) {
    }
}
