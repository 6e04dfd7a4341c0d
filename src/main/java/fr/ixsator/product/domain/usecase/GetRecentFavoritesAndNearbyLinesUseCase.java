/*
 * Gathers the user's favorite lines, the line search history and the lines serving nearby stops,
 * and posts two answers in sequence. Favorites come from the local repository for the default user
 * and from the server repository otherwise. The first answer is posted with an empty nearby list,
 * before the nearby trip points are read. Receivers therefore get favorites and history without
 * waiting for the nearby lookup. The second answer repeats the same favorites and history and adds
 * the nearby lines.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyLinesAnswer;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetRecentFavoritesAndNearbyLinesUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final SearchHistoryRepository<Line> searchHistoryRepository;
    private final TripPointsRepository tripPointsRepository;
    private final UserRepository userRepository;
    private final FavoritesLocalRepository favoritesLocalRepository;
    private final FavoritesServerRepository favoritesServerRepository;

    public GetRecentFavoritesAndNearbyLinesUseCase(EventBus eventBus, AnswerFactory answerFactory,
            SearchHistoryRepository<Line> searchHistoryRepository,
            TripPointsRepository tripPointsRepository,
            UserRepository userRepository, FavoritesLocalRepository favoritesLocalRepository,
            FavoritesServerRepository favoritesServerRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchHistoryRepository = searchHistoryRepository;
        this.tripPointsRepository = tripPointsRepository;
        this.userRepository = userRepository;
        this.favoritesLocalRepository = favoritesLocalRepository;
        this.favoritesServerRepository = favoritesServerRepository;
    }

    /**
     * Lines built here carry only what the hours entry provides; the colour goes where the line translator puts it.
     */
    private Line toLine(SingleLineHours singleLineHours) {
        // Each call builds a new Line, so the same line seen at two stops yields two distinct
        // objects, which collectLines then merges by line id.
        return new Line.LineBuilder(singleLineHours.getLineId(), singleLineHours.getNumber(),
                singleLineHours.getName(), singleLineHours.getColor(), singleLineHours.getOrder(),
                singleLineHours.getColor(), singleLineHours.getTextColor(),
                TransportModeType.fromValue(singleLineHours.getTransportMode()), "")
                .build();
    }

    /**
     * Finds the lines of the SingleLineHours list in the TripPoint obj provided.
     *
     * @param tripPoint containing the lines
     * @return The list of lines
     */
    private List<Line> linesAt(TripPoint tripPoint) {
        final List<Line> lines = new ArrayList<>();
        // One line is produced per hours entry, in entry order, with no de-duplication at this
        // level.
        for (SingleLineHours singleLineHours : tripPoint.getLinesHours().getSingleLineHours()) {
            lines.add(toLine(singleLineHours));
        }
        return lines;
    }

    /**
     * Builds a single list containing all lines without having duplicates. Stops collecting once 100 lines
     * are reached.
     *
     * @return a list of Lines
     */
    private List<Line> collectLines(final List<TripPoint> tripPoints) {
        /**
         * To avoid duplicates
         */
        final Map<Object, Line> linesById = new LinkedHashMap<>();

        final Iterator<TripPoint> tripPointIterator = tripPoints.iterator();

        // The size check runs before each trip point, not before each line, so the result can
        // exceed 100. For example, at 98 lines, a stop adding 5 new ids ends the loop at 103.
        while (tripPointIterator.hasNext() && linesById.size() < 100) {
            final TripPoint tripPoint = tripPointIterator.next();
            // Only logical stops contribute lines. Other trip point types are skipped and add
            // nothing toward the limit.
            if (tripPoint.getType() == TripPointType.LOGICAL_STOP) {
                for (final Line line : linesAt(tripPoint)) {
                    // The map is keyed by line id. A repeated id replaces the stored Line but
                    // keeps the position of its first appearance, because LinkedHashMap keeps
                    // insertion order when a key is put again.
                    linesById.put(line.getLineId(), line);
                }
            }
        }
        return new ArrayList<>(linesById.values());
    }

    /**
     * Returns a sub list of at most the first 100 favorites.
     */
    private List<Line> limitLines(final List<Line> favorites) {
        final int favoritesSize = favorites.size();
        final int limit = Math.min(favoritesSize, 100);
        // subList returns a view backed by the favorites list, not a copy. With 150 favorites the
        // view covers indexes 0 to 99, and with 40 it covers all 40.
        return favorites.subList(0, limit);
    }

    @Override
    public void execute() {
        // The user is compared by reference with DEFAULT_USER, so only that exact instance selects
        // the local favorites.
        final List<Line> favorites = (userRepository.getUser() == UserRepository.DEFAULT_USER
                ? favoritesLocalRepository.getFavorites()
                : favoritesServerRepository.getFavorites()).getLines();
        final List<Line> history = searchHistoryRepository.getHistory();


        // A fresh empty list takes the place of the nearby lines in the first answer.
        final List<Line> emptyLines = new ArrayList<>();
        final List<Line> limitLines = limitLines(favorites);
        GetRecentFavoritesAndNearbyLinesAnswer getRecentFavoritesAndNearbyLinesAnswer =
                answerFactory.createRecentFavoritesAndNearbyLinesAnswer(limitLines,
                        history, emptyLines);
        //Answer with recent and favorites
        eventBus.post(getRecentFavoritesAndNearbyLinesAnswer);

        //Answer with favorites, recents and nearby
        final List<Line> nearby = collectLines(tripPointsRepository.getNearbyTripPoints());
        // The same favorites view and history list are reused, so both posted answers share those
        // objects.
        getRecentFavoritesAndNearbyLinesAnswer =
                answerFactory.createRecentFavoritesAndNearbyLinesAnswer(limitLines, history, nearby);
        eventBus.post(getRecentFavoritesAndNearbyLinesAnswer);
    }
}
