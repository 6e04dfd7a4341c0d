package fr.ixsator.product.domain.repository;

/**
 * The map between the ids of the stations of the network and those of the map, kept on the device. Implemented by the data layer.
 */
public interface StationsIdsMapRepository {
}
