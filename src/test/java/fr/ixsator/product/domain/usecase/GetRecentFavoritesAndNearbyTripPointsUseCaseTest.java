/*
 * Feeds GetRecentFavoritesAndNearbyTripPointsUseCase with proxies that each answer one named
 * method with a fixed value, and reads the first object it posts. The run helper wires in a user,
 * a local and a server favourites store, a history and a nearby list, a default distance of 500,
 * and the searched types LOGICAL_STOP and POI. The test runs the same data twice, once for a named
 * user and once for UserRepository.DEFAULT_USER, to show which store supplies the favourites.
 * Along the way it checks how recent and nearby points are filtered.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.TripPointType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** What the search shows before a query: the favourites (the signed-in user's, sorted), the recent points and the near stops. */
public class GetRecentFavoritesAndNearbyTripPointsUseCaseTest {

    /**
     * Every method other than the named one returns null, so a method with a primitive return type
     * must be the named one, since a null answer for a primitive throws NullPointerException in
     * the proxy.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, called, args) -> called.getName().equals(method) ? value : null);
    }

    /**
     * All points share id 1 and coordinates 0, 0, so they differ only by type, name and distance;
     * the distances used fall on either side of the default distance of 500.
     */
    private static TripPoint point(TripPointType type, String name, int distance) {
        return new TripPoint.TripPointBuilder(type)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(1, name, 0, 0).distance(distance).build()).build();
    }

    private static Favorites favorites(TripPoint... points) {
        // Only the first list holds the points; the other two start empty, and all three are
        // mutable ArrayLists.
        return new Favorites(new ArrayList<>(Arrays.asList(points)), new ArrayList<>(), new ArrayList<>());
    }

    private static GetRecentFavoritesAndNearbyTripPointsAnswer run(User user, Favorites local, Favorites server,
                                                                   List<TripPoint> history, List<TripPoint> nearby) {
        List<Object> posted = new ArrayList<>();
        EventBus eventBus = new EventBus(new CacheManager()) {
            @Override
            public void post(Object answer) {
                posted.add(answer);
            }
        };
        new GetRecentFavoritesAndNearbyTripPointsUseCase(eventBus, new AnswerFactory(),
                answering(SearchHistoryRepository.class, "getHistory", history),
                answering(TripPointsRepository.class, "getNearbyTripPoints", nearby),
                answering(UserRepository.class, "getUser", user),
                answering(FavoritesLocalRepository.class, "getFavorites", local),
                answering(FavoritesServerRepository.class, "getFavorites", server),
                new TripPointFavoriteComparator(),
                answering(CommonLocationPreference.class, "getMapDefaultDistance", 500),
                Arrays.asList(TripPointType.LOGICAL_STOP, TripPointType.POI)).execute();
        // The cast fails if the first posted object is of another answer type, and get(0) throws
        // if nothing was posted.
        return (GetRecentFavoritesAndNearbyTripPointsAnswer) posted.get(0);
    }

    @Test
    public void favouritesComeSortedFromTheUsersStoreAndOnlyNearStopsOfTheSearchedTypesAreKept() {
        TripPoint localFavourite = point(TripPointType.POI, "Local", 0);
        TripPoint zoo = point(TripPointType.POI, "Zoo", 0);
        TripPoint gare = point(TripPointType.LOGICAL_STOP, "Gare", 0);
        TripPoint recentAddress = point(TripPointType.ADDRESS, "1 rue", 0);
        TripPoint recentPlace = point(TripPointType.POI, "Musée", 0);
        TripPoint nearStop = point(TripPointType.LOGICAL_STOP, "Mairie", 100);
        TripPoint farStop = point(TripPointType.LOGICAL_STOP, "Loin", 900);
        TripPoint nearPlace = point(TripPointType.POI, "Parc", 50);
        List<TripPoint> history = Arrays.asList(recentAddress, recentPlace);
        List<TripPoint> nearby = Arrays.asList(farStop, nearPlace, nearStop);

        // Signed in, the favourites come from the server store and are sorted by
        // TripPointFavoriteComparator: zoo then gare goes in, gare then zoo comes out, and the
        // local favourite is left out.
        GetRecentFavoritesAndNearbyTripPointsAnswer signedIn = run(new User("u", "", "", "", "", null, null),
                favorites(localFavourite), favorites(zoo, gare), history, nearby);
        assertEquals(Arrays.asList(gare, zoo), signedIn.getFavoriteTripPoints());
        // Of the two recent points, the ADDRESS one is dropped and the POI kept, as POI is among
        // the searched types and ADDRESS is not.
        assertEquals(Collections.singletonList(recentPlace), signedIn.getRecentTripPoints());
        // farStop at 900 lies past the default distance of 500 and is dropped; nearPlace is a POI
        // at 50, near and of a searched type, yet it is dropped too, so only stops remain among
        // the nearby points.
        assertEquals(Collections.singletonList(nearStop), signedIn.getNearbyTripPoints());

        GetRecentFavoritesAndNearbyTripPointsAnswer signedOut = run(UserRepository.DEFAULT_USER,
                favorites(localFavourite), favorites(zoo, gare), history, nearby);
        // With the default user, the local store's favourite is used instead of the server's pair.
        assertEquals(Collections.singletonList(localFavourite), signedOut.getFavoriteTripPoints());
    }
}
