/*
 * Runs PlanTripUseCase once over a reply holding two details of the same trip, then checks the
 * posted answer, the cache writes and the fare request. Each collaborator is a lambda or a proxy.
 * The provider always returns the reply, and the result mapper builds a TripResult whose id is the
 * cache key it receives. The planned-trip store knows only the second detail, and the cache stub
 * records each CachedTripDetails and returns a new random key. Comparing those keys, in order,
 * with the answer's result ids ties each result to its own cache write.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.response.TripResultReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.TripStateType;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The planned trips of one algorithm: each is cached (a trip planned before keeps its stored entry) and answered under
 * that algorithm.
 */
public class PlanTripUseCaseTest {

    /**
     * Registered on the real EventBus, so the answer reaches the test through normal dispatch.
     */
    public static class Answers {
        final List<TripResultAnswer> posted = new ArrayList<>();

        @Subscribe
        public void on(TripResultAnswer answer) {
            posted.add(answer);
        }
    }

    /** A fake whose every method answers through the one handler. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.Function<Object[], Object> answer) {
        // The handler sees only the call's arguments, not which method was called, so each fake
        // gives one kind of answer to every method the use case calls on it.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, arguments) -> answer.apply(arguments));
    }

    /**
     * The coordinates are the same for every stop; only the id and the name set stops apart.
     */
    private static TripPoint stop(int id, String name) {
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.43, 2.08).build()).build();
    }

    /**
     * Every other value is fixed, so the trip key alone tells the test which details ended up in
     * which cache entry.
     */
    private static TripDetails details(Trip trip, String tripKey) {
        return new TripDetails(trip, 0, 0, new ArrayList<>(), null, null, false, false, new ArrayList<>(), "k1", 0,
                false, tripKey);
    }

    @Test
    public void eachTripIsCachedAndAnsweredUnderTheAskedAlgorithmWithItsFaresAsked() {
        Trip trip = new TripBuilder().setOrigin(stop(101, "Gare Centrale")).setDestination(stop(205, "Stade"))
                .setAlgorithm(PlanTripAlgorithmType.MIN_CHANGES).setDateType(PlanTripDateType.DEPARTURE).build();
        TripDetails fresh = details(trip, "a");
        // Two details of the same trip: "a" is new, and "b" is matched to a stored planned trip
        // below.
        TripDetails plannedAgain = details(trip, "b");
        // The stored entry holds details of its own, keyed "b stored", and a cancelled state, so
        // the second cache write can show that these are kept instead of the fresh "b".
        PlannedTrip stored = new PlannedTrip(UUID.randomUUID(), details(trip, "b stored"),
                new Watchdog(UUID.randomUUID(), false), new ScheduledWatchdog(UUID.randomUUID(), null, null, false),
                TripStateType.TRIP_CANCELLED_STATE);
        TripResultReply reply = new TripResultReply(Arrays.asList(fresh, plannedAgain), "info", "token",
                Collections.singletonList(TripDifferenceType.WALK), StatusCodeType.SUCCESS);

        List<CachedTripDetails> cached = new ArrayList<>();
        List<UUID> cacheKeys = new ArrayList<>();
        List<String> faresAsked = new ArrayList<>();
        EventBus eventBus = new EventBus(new CacheManager());
        Answers answers = new Answers();
        eventBus.register(answers);
        UUID requestId = UUID.randomUUID();
        new PlanTripUseCase(eventBus, new AnswerFactory(), fake(TripDetailsProvider.class, arguments -> reply), null,
                (tripDetails, key) -> new TripResult(key, null, null, 0, 0, new ArrayList<>(), null, null, false,
                        tripDetails.getTripKey()),
                fake(PersistentPlannedTripRepository.class, arguments -> arguments[0] == plannedAgain ? stored : null),
                fake(TripDetailsCacheRepository.class, arguments -> {
                    cached.add((CachedTripDetails) arguments[0]);
                    cacheKeys.add(UUID.randomUUID());
                    return cacheKeys.get(cacheKeys.size() - 1);
                }), new DomainObjectFactory(), "18/12/2026 08:00", requestId, trip,
                (token, count) -> faresAsked.add(token + " " + count)).execute();

        TripResultAnswer answer = answers.posted.get(0);
        // The answer carries the trip's MIN_CHANGES algorithm and the request id that was passed
        // in.
        assertEquals(PlanTripAlgorithmType.MIN_CHANGES, answer.getAlgorithmType());
        assertEquals(requestId, answer.getRequestId());
        assertEquals("info", answer.getServerMessage());
        // The ids must equal the cache keys in the same order, so each result is built after its
        // own cache write and from that write's key.
        assertEquals(cacheKeys, Arrays.asList(answer.getTripResults().get(0).getId(),
                answer.getTripResults().get(1).getId()));
        // The new trip is cached with the very details object from the reply.
        assertSame(fresh, cached.get(0).getDetails());
        // For the trip planned before, the cache entry takes the stored uuid, details, state and
        // both watchdog uuids, rather than the fresh details keyed "b".
        assertEquals(Arrays.asList(stored.getUuid(), "b stored", TripStateType.TRIP_CANCELLED_STATE,
                stored.getWatchdog().getUuid(), stored.getScheduledWatchdog().getUuid()),
                Arrays.asList(cached.get(1).getUuid(), cached.get(1).getDetails().getTripKey(), cached.get(1).getState(),
                        cached.get(1).getWatchdogUuid(), cached.get(1).getScheduledWatchdogUuid()));
        // Fares are asked for once, with the reply's token and the count 2 of trips in the reply.
        assertEquals(Collections.singletonList("token 2"), faresAsked);
    }
}
