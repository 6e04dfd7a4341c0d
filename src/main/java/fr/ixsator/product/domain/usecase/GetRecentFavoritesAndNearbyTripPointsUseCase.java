/*
 * Builds three trip point lists (sorted favorites, search history and nearby points) and posts
 * them together in one answer. Favorites come from the local repository for the default user and
 * from the server repository otherwise. They are sorted with the favorite comparator, cut to 100
 * and then passed through the type filter. Each list goes through filterTripPoints, which caps its
 * result at 100.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetRecentFavoritesAndNearbyTripPointsUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final SearchHistoryRepository<TripPoint> searchHistoryRepository;
    private final TripPointsRepository tripPointsRepository;
    private final UserRepository userRepository;
    private final FavoritesLocalRepository favoritesLocalRepository;
    private final FavoritesServerRepository favoritesServerRepository;
    private final TripPointFavoriteComparator favoriteComparator;
    private final CommonLocationPreference commonLocationPreference;
    private final List<TripPointType> pointTypeFilter;

    public GetRecentFavoritesAndNearbyTripPointsUseCase(EventBus eventBus, AnswerFactory answerFactory,
            SearchHistoryRepository<TripPoint> searchHistoryRepository,
            TripPointsRepository tripPointsRepository,
            UserRepository userRepository, FavoritesLocalRepository favoritesLocalRepository,
            FavoritesServerRepository favoritesServerRepository,
            TripPointFavoriteComparator favoriteComparator,
            CommonLocationPreference commonLocationPreference,
            List<TripPointType> pointTypeFilter) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchHistoryRepository = searchHistoryRepository;
        this.tripPointsRepository = tripPointsRepository;
        this.userRepository = userRepository;
        this.favoritesLocalRepository = favoritesLocalRepository;
        this.favoritesServerRepository = favoritesServerRepository;
        this.favoriteComparator = favoriteComparator;
        this.commonLocationPreference = commonLocationPreference;
        this.pointTypeFilter = pointTypeFilter;
    }

    /**
     * Returns a sub list of at most the first 100 favorites.
     */
    private List<TripPoint> limitTripPoints(final List<TripPoint> tripPointList) {
        final int tripPointSize = tripPointList.size();
        final int limit = Math.min(tripPointSize, 100);
        return tripPointList.subList(0, limit);
    }

    /**
     * Returns the trip points kept by the distance, stop place and type filters, limited to 100.
     *
     * @param tripPointList The list of trip points to filter.
     * @return The filtered list of trip points.
     */
    private List<TripPoint> filterTripPoints(boolean filterByDistance, boolean filterNoStopPlace,
            final List<TripPoint> tripPointList) {
        // This is read once per call, so every point in one pass is compared against the same
        // distance in meters.
        final int distanceInMeters = commonLocationPreference.getMapDefaultDistance();
        final List<TripPoint> resultList = new ArrayList<>();
        for (TripPoint tripPoint : tripPointList) {
            // The geo point is read for every entry, but its distance is read only when
            // filterByDistance is true, because of the short-circuit.
            GeoLocalizablePoint realGeoPoint = tripPoint.getGeoLocalizablePoint();
            // The bound is inclusive: with a default distance of 500, a point at exactly 500
            // meters is kept and one at 501 is dropped.
            if ((!filterByDistance || realGeoPoint.getDistance() <= distanceInMeters)
                    && (!filterNoStopPlace || tripPoint.getType().getPointType().equals(PointType.STOP_PLACE))) {
                // A null or empty type filter keeps every type. Otherwise the trip point's exact
                // type must be in the list.
                if (pointTypeFilter == null || pointTypeFilter.isEmpty() || pointTypeFilter
                        .contains(tripPoint.getType())) {
                    resultList.add(tripPoint);
                }
            }
        }

        // The cap applies after filtering, so up to 100 kept points come back even from a longer
        // input. The result is a view of the new list.
        return resultList.subList(0, Math.min(100, resultList.size()));
    }

    @Override
    public void execute() {
        // A reference comparison with DEFAULT_USER picks the local favorites store, and any other
        // user object reads the server store.
        final List<TripPoint> favs = (userRepository.getUser() == UserRepository.DEFAULT_USER
                ? favoritesLocalRepository.getFavorites()
                : favoritesServerRepository.getFavorites()).getTripPoints();

        // Sorting happens before the cap, so the kept favorites are the first 100 in comparator
        // order. The list returned by the repository is itself reordered.
        Collections.sort(favs, favoriteComparator);

        final List<TripPoint> history = searchHistoryRepository.getHistory();

        // Favorites are cut to 100 before filtering, so fewer than 100 may remain when the type
        // filter removes some.
        final List<TripPoint> tripPoints = limitTripPoints(favs);
        /**
         * Only the nearby trip points are filtered by distance and stop place
         */
        List<TripPoint> favoritesList = filterTripPoints(false, false, tripPoints);
        List<TripPoint> searchList = filterTripPoints(false, false, history);
        final List<TripPoint> nearby = filterTripPoints(true, true, tripPointsRepository.getNearbyTripPoints());

        GetRecentFavoritesAndNearbyTripPointsAnswer getRecentFavoritesAndNearbyTripPointsAnswer =
                answerFactory.createRecentFavoritesAndNearbyTripPointsAnswer(favoritesList, searchList, nearby);

        eventBus.post(getRecentFavoritesAndNearbyTripPointsAnswer);
    }
}
