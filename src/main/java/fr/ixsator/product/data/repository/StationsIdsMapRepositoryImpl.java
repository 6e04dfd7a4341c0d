package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.StationsIdsMapDataReader;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataWriter;
import fr.ixsator.product.data.translator.StationsIdsMapTranslator;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;

/**
 * The map between the network's station ids and the map's, kept in the database.
 */
public class StationsIdsMapRepositoryImpl implements StationsIdsMapRepository {

    public StationsIdsMapRepositoryImpl(StationsIdsMapDataReader reader, StationsIdsMapDataWriter writer,
                                        StationsIdsMapTranslator translator) {
    }
}
