package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.DaoFactory;

/**
 * Reads the map between the network's station ids and the map's, kept on the device.
 */
public class StationsIdsMapDataReader {

    public StationsIdsMapDataReader(final DaoFactory daoFactory) {
    }
}
