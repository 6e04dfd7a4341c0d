/*
 * Deletes one favorite, found by its id, its FavoriteType and an optional qualifier. For a
 * signed-in user it looks up the server id, asks FavoriteProvider to remove the favorite, and on
 * success deletes the server mapping and posts a refreshed list. For the default user, and after a
 * login or not-found rejection, it removes the favorite from the local repository instead.
 * useCaseCompleted is always posted last.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.ErrorContextType;
import fr.ixsator.product.domain.type.FavoriteType;

public class DeleteFavoriteUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;
    private final FavoriteProvider favoriteProvider;
    private final FavoritesServerRepository serverRepository;
    private final FavoritesLocalRepository localRepository;
    private final String favoriteId;
    private final FavoriteType favoriteType;
    /**
     * Set to "" by the first constructor. It is passed to every lookup and delete together with
     * the id and type, so the same id and type with different qualifiers are separate entries.
     */
    private final String qualifier;

    public DeleteFavoriteUseCase(final EventBus eventBus,
                                 final AnswerFactory answerFactory,
                                 final UserRepository userRepository,
                                 final FavoriteProvider favoriteProvider,
                                 final FavoritesServerRepository serverRepository,
                                 final FavoritesLocalRepository localRepository,
                                 final String favoriteId,
                                 final FavoriteType favoriteType) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.serverRepository = serverRepository;
        this.localRepository = localRepository;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.qualifier = "";
    }

    public DeleteFavoriteUseCase(final EventBus eventBus,
                                 final AnswerFactory answerFactory,
                                 final UserRepository userRepository,
                                 final FavoriteProvider favoriteProvider,
                                 final FavoritesServerRepository serverRepository,
                                 final FavoritesLocalRepository localRepository,
                                 final String favoriteId,
                                 final FavoriteType favoriteType,
                                 final String qualifier) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.serverRepository = serverRepository;
        this.localRepository = localRepository;
        this.favoriteId = favoriteId;
        this.favoriteType = favoriteType;
        this.qualifier = qualifier;
    }

    @Override
    public void execute() {
        User user = userRepository.getUser();
        if(user!=UserRepository.DEFAULT_USER) {
            // -1 means no server id is stored for this favorite. In that case nothing is sent, and
            // because the user is still signed in the local removal below is skipped too; only
            // useCaseCompleted is posted.
            int serverId = serverRepository.getFavoriteServerId(favoriteId, favoriteType, qualifier);
            if (serverId != -1) {
                FavoriteReply favoriteReply = favoriteProvider.removeFavorite(user.getLogin(), favoriteType, serverId);
                if (favoriteReply.getStatus().isSuccessful()) {
                    serverRepository.deleteFavorite(favoriteId, favoriteType, qualifier);
                    // After a successful remove the favorites are fetched again, and the answer
                    // carries only the trip point favorites from that reply.
                    SpecificFavoriteReply favoritesReply = favoriteProvider.fetchSpecificFavorites(user.getLogin());
                    eventBus.post(answerFactory.favoritesList(favoritesReply.getFavoriteTripPoints()));
                } else {
                    // These two statuses drop the server mapping, clear the stored users and reset
                    // user. The block below then removes the favorite locally and posts
                    // favoriteDeleted after the error.
                    if (favoriteReply.getStatus() == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD ||
                            favoriteReply.getStatus() == StatusCodeType.NOT_FOUND) {
                        serverRepository.deleteFavorite(favoriteId, favoriteType, qualifier);
                        userRepository.clearUsers();
                        user = UserRepository.DEFAULT_USER;
                        eventBus.post(answerFactory.createFavoriteError(favoriteReply.getStatus(), ErrorContextType.FROM_DELETE_FAVORITE.getValue(), false));
                    } else {
                        // For any other failure the server mapping is kept, so a later attempt can
                        // find the server id again.
                        eventBus.post(answerFactory.favoriteDeleteFailed());
                    }
                }
            }
        }
        // Runs both for a default user from the start and for one reset by the branch above.
        if (user==UserRepository.DEFAULT_USER) {
            localRepository.removeFavorite(favoriteId, favoriteType, qualifier);
            eventBus.post(answerFactory.favoriteDeleted());
        }
        eventBus.post(answerFactory.useCaseCompleted());
    }
}
