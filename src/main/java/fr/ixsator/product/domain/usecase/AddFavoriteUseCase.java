/*
 * Adds one favorite, which may be a trip point, a trip or a line. For a signed-in user the
 * favorite is sent to FavoriteProvider, and on success the returned server id is stored in the
 * server repository. For the default user the favorite is only saved in the local repository. If
 * the server rejects the login or returns NOT_FOUND, the stored users are cleared and the favorite
 * goes down the local path in the same run. Every run ends by posting useCaseCompleted.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.ErrorContextType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;

public class AddFavoriteUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;
    private final FavoriteProvider favoriteProvider;
    private final FavoritesServerRepository serverRepository;
    private final FavoritesLocalRepository localRepository;
    /**
     * Only TripPoint, Trip and Line values are handled; the private add and save helpers cast to
     * these types.
     */
    private final Favorizable favorizable;

    public AddFavoriteUseCase(final EventBus eventBus,
                              final AnswerFactory answerFactory,
                              final UserRepository userRepository,
                              final FavoriteProvider favoriteProvider,
                              final FavoritesServerRepository serverRepository,
                              final FavoritesLocalRepository localRepository,
                              final Favorizable favorizable) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.serverRepository = serverRepository;
        this.localRepository = localRepository;
        this.favorizable = favorizable;
    }

    /**
     * Sends the line id under FavoriteType.LINE. A success stores the line with the server id; any
     * other status posts favoriteNotAdded. Either way the status goes back to execute.
     */
    private StatusCodeType addLineFavorite(final User user) {
        Line line = (Line)favorizable;
        int lineId = line.getLineId();
        FavoriteReply reply = favoriteProvider.addFavorite(user.getLogin(), FavoriteType.LINE, lineId);
        if(reply.getStatus().isSuccessful()) {
            serverRepository.saveLineFavorite(line, reply.getServerId());
            notifySuccess();
        } else {
            notifyFailure();
        }
        return reply.getStatus();
    }

    /**
     * Sends the whole Trip object under ITINERARY. The rest follows the same pattern as the line
     * case.
     */
    private StatusCodeType addItineraryFavorite(final User user) {
        Trip trip = (Trip)favorizable;
        FavoriteReply reply = favoriteProvider.addFavorite(user.getLogin(), FavoriteType.ITINERARY, trip);
        if(reply.getStatus().isSuccessful()) {
            serverRepository.saveTripFavorite(trip, reply.getServerId());
            notifySuccess();
        } else {
            notifyFailure();
        }
        return reply.getStatus();
    }

    private void notifySuccess() {
        eventBus.post(answerFactory.favoriteAdded());
    }

    /**
     * The call made depends on the point's own FavoriteType. STOP sends the point's transport mode
     * value, ADDRESS sends the name and coordinates instead of level and mode, and every other
     * type sends UNKNOWN's mode value.
     */
    private StatusCodeType addTripPointFavorite(final User user) {
        TripPoint tripPoint = (TripPoint)favorizable;
        int id = tripPoint.getGeoLocalizablePoint().getId();
        FavoriteType favoriteType = tripPoint.getFavorite().getFavoriteType();
        FavoriteReply reply;
        String place = tripPoint.getGeoLocalizablePoint().getName();
        int tripPointLevel = tripPoint.getGeoLocalizablePoint().getPointType().getLevel();
        switch (favoriteType) {
            default:
                // mode and transportId are declared in the default branch but share the switch's
                // scope, which is why STOP can assign them without declaring them. Putting default
                // first does not change which label matches.
                TransportModeType mode = TransportModeType.UNKNOWN;
                int transportId = mode.getValue();
                reply = favoriteProvider.addFavorite(user.getLogin(), favoriteType, id, tripPointLevel, transportId);
                break;
            case STOP:
                mode = tripPoint.getPublicTransportPoint().getTransportModeType();
                transportId = mode.getValue();
                reply = favoriteProvider.addFavorite(user.getLogin(), favoriteType, id, tripPointLevel, transportId);
                break;
            case ADDRESS:
                reply = favoriteProvider.addFavorite(user.getLogin(), favoriteType, id, place, tripPoint.getGeoLocalizablePoint().getLatitude(), tripPoint.getGeoLocalizablePoint().getLongitude());
                break;
        }
        if(reply.getStatus().isSuccessful()) {
            serverRepository.saveTripPointFavorite(tripPoint, reply.getServerId());
            notifySuccess();
        } else {
            notifyFailure();
        }
        return reply.getStatus();
    }

    private void notifyFailure() {
        eventBus.post(answerFactory.favoriteNotAdded());
    }

    private void saveTripLocally() {
        Trip trip = (Trip)favorizable;
        localRepository.saveTrip(trip);
    }

    private void saveLineLocally() {
        Line line = (Line)favorizable;
        localRepository.saveLine(line);
    }

    private void saveTripPointLocally() {
        TripPoint tripPoint = (TripPoint)favorizable;
        localRepository.saveTripPoint(tripPoint);
    }

    @Override
    public void execute() {
        User user = userRepository.getUser();
        // DEFAULT_USER is compared by identity to tell that no one is signed in.
        if (user!=UserRepository.DEFAULT_USER) {
            StatusCodeType code;
            if (favorizable instanceof TripPoint) {
                code = addTripPointFavorite(user);
            } else if (favorizable instanceof Trip) {
                code = addItineraryFavorite(user);
            } else if (favorizable instanceof Line) {
                code = addLineFavorite(user);
            } else {
                // A favorizable of any other type never calls the provider, and its status does
                // not lead to the local fallback.
                code = StatusCodeType.UNKNOWN_ERROR;
            }
            // In this case the user is reset to DEFAULT_USER, so the local block below runs as
            // well. The order of answers is then favoriteNotAdded, the error, and after the local
            // save favoriteAdded.
            if (code == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD || code == StatusCodeType.NOT_FOUND) {
                userRepository.clearUsers();
                user = UserRepository.DEFAULT_USER;
                eventBus.post(answerFactory.createFavoriteError(code, ErrorContextType.FROM_ADD_FAVORITE.getValue(), false));
            }
        }
        if (user==UserRepository.DEFAULT_USER) {
            if (favorizable instanceof TripPoint) {
                saveTripPointLocally();
            } else if (favorizable instanceof Trip) {
                saveTripLocally();
            } else if (favorizable instanceof Line) {
                saveLineLocally();
            }
            // Posted once the local branch has finished, whichever of the three types matched.
            notifySuccess();
        }
        // Posted on every path, always as the last answer.
        eventBus.post(answerFactory.useCaseCompleted());
    }


}
