/*
 * Keeps trip details in memory under their UUID with least-recently-used eviction: the map holds
 * the entries and the queue holds their keys from oldest to most recently used. get moves a hit
 * key to the tail of the queue, and put evicts the head key from both structures once the queue
 * already holds capacity keys.
 */
package fr.ixsator.product.data.repository.trip;

import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryTripDetailsCacheRepository implements TripDetailsCacheRepository {

    /** La taille maximum du cache.*/
    private final int capacity;

    /** La file contenant les clés des trajets en cache.*/
    private final Queue<UUID> order;

    /** Le cache pour les détails d'un trajet.*/
    private final ConcurrentHashMap<UUID, CachedTripDetails> cache;


    /**
     * Unique constructeur.
     */
    public InMemoryTripDetailsCacheRepository(int capacity) {
        // Capacity must be at least one; zero or a negative value throws IllegalArgumentException
        // with no message.
        if(capacity <= 0) {
            throw new IllegalArgumentException();
        }
        this.capacity = capacity;
        this.order = new LinkedList<>();
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public CachedTripDetails get(UUID cacheKey) {
        if(cacheKey == null) {
            return null;
        }

        CachedTripDetails tripDetails = cache.get(cacheKey);
        if (tripDetails != null) {
            // si contient
            order.remove(cacheKey);
            order.offer(cacheKey);
        }

        return tripDetails;
    }

    @Override
    public UUID put(CachedTripDetails tripDetails) {
        // Removing the key first lets a re-put UUID free its own slot: with capacity 2 and order
        // A,B, putting A again leaves B, skips eviction and ends with B,A.
        order.remove(tripDetails.getUuid());
        if (order.size() == capacity) {
            UUID oldest = order.poll();
            if (oldest != null) {
                cache.remove(oldest);
            }
        }
        UUID replaceKey = tripDetails.getUuid();
        order.offer(replaceKey);
        cache.put(replaceKey, tripDetails);
        return replaceKey;
    }
}
