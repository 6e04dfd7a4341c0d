/*
 * Resolves the home and work favorites of a signed-in user and posts them in one answer. Without a
 * real user, or with an empty access token, the stored users are cleared and a no-user answer is
 * posted instead. Otherwise the favorites are fetched from the favorite provider with the access
 * token. On success, the home and work points found are saved into the server favorites
 * repository. On failure, both are read back from that repository.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetSpecificFavoriteAnswer;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public class GetSpecificFavoritesUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;
    private final FavoriteProvider favoriteProvider;
    private final FavoritesServerRepository favoritesServerRepository;

    public GetSpecificFavoritesUseCase(EventBus eventBus, AnswerFactory answerFactory,
            UserRepository userRepository, FavoriteProvider favoriteProvider,
            FavoritesServerRepository favoritesServerRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.favoritesServerRepository = favoritesServerRepository;
    }

    private TripPoint findFavoriteTripPoint(SpecificFavoriteType specificFavoriteType) {
        return favoritesServerRepository.getTripPointBySpecificType(specificFavoriteType.getValue());
    }

    private TripPoint findFavoriteIn(List<TripPoint> favoriteList,
            SpecificFavoriteType specificFavoriteType) {
        // TripPoint.EMPTY is returned when no favorite matches.
        TripPoint result = emptyTripPoint();
        // The loop does not stop at a match, so when two favorites of the same kind both have
        // coordinates, the later one in the list wins. Matches without coordinates are ignored.
        for (TripPoint favorite : favoriteList) {
            if (favorite.getFavorite().getSpecificFavoriteType() == specificFavoriteType
                    && favorite.getGeoLocalizablePoint().getCoordinates() != null) {
                result = favorite;
            }
        }
        return result;
    }

    private TripPoint emptyTripPoint() {
        return TripPoint.EMPTY;
    }

    @Override
    public void execute() {
        User user = userRepository.getUser();
        // The default user instance and a user whose access token equals the empty string are both
        // treated as signed out. Users are cleared before the no-user answer is posted.
        if (user == UserRepository.DEFAULT_USER || "".equals(user.getAccessToken())) {
            userRepository.clearUsers();
            eventBus.post(answerFactory.createSpecificFavoriteNoUserAnswer());
        } else {
            SpecificFavoriteReply specificFavoriteReply = favoriteProvider.fetchSpecificFavorites(user.getAccessToken());
            TripPoint home, work;
            if (specificFavoriteReply.getStatus().isSuccessful()) {
                home = findFavoriteIn(specificFavoriteReply.getFavoriteTripPoints(), SpecificFavoriteType.HOME);
                work = findFavoriteIn(specificFavoriteReply.getFavoriteTripPoints(), SpecificFavoriteType.WORK);

                // Only points whose type is not DEFAULT are saved, each under its own server id
                // and kind.
                if (home.getType() != TripPointType.DEFAULT) {
                    this.favoritesServerRepository.saveSpecificTripPointFavorite(home, home.getFavorite().getServerId(),
                            SpecificFavoriteType.HOME);
                }
                if (work.getType() != TripPointType.DEFAULT) {
                    this.favoritesServerRepository.saveSpecificTripPointFavorite(work, work.getFavorite().getServerId(),
                            SpecificFavoriteType.WORK);
                }
            } else {
                // Fall back on the favorites stored locally for the server account
                home = this.findFavoriteTripPoint(SpecificFavoriteType.HOME);
                work = this.findFavoriteTripPoint(SpecificFavoriteType.WORK);
            }
            // Both branches reach this post. In the failure branch, the points come straight from
            // the repository and are not saved again.
            GetSpecificFavoriteAnswer specificFavoriteAnswer = answerFactory.createSpecificFavoriteAnswer(home, work);
            eventBus.post(specificFavoriteAnswer);
        }
    }
}
