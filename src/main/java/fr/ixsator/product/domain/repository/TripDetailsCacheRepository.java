package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.CachedTripDetails;

import java.util.UUID;

/**
 * The trip details that the app keeps in memory, by key.
 */
public interface TripDetailsCacheRepository {

    /** The details kept under the key, or null. */
    CachedTripDetails get(UUID cacheKey);

    /** Keeps the details under their own key, which it answers. */
    UUID put(CachedTripDetails tripDetails);
}
