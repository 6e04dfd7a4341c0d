/*
 * Handles the user choosing a personal trip point: it records the point in the search history,
 * saves it as a favorite of the requested specific type, and then posts a trip-point-selected
 * answer. For a signed-in user the favorite goes to the server and, on success, into the server
 * favorites repository; for the default user it is stored only locally. Each execution posts a
 * favorite-saved or favorite-error answer, followed by the selected answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * Consolidate the current tripPoint selected by the user.
 *
 * There are 3 source for trippoints :
 * - search history
 * - favorites local
 * - favorites server
 */
public class SelectPersonalTripPointUseCase implements ConcurrentUseCase {

    private final TripPoint tripPoint;
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;
    private final FavoriteProvider favoriteProvider;
    private final FavoritesServerRepository favoritesServerRepository;
    private final FavoritesLocalRepository favoritesLocalRepository;
    private final SearchHistoryRepository<TripPoint> historyRepository;
    /**
     * The specific favorite slot to save into; it is distinct from the FavoriteType that
     * saveFavorite reads from the trip point.
     */
    private final SpecificFavoriteType favoriteType;

    public SelectPersonalTripPointUseCase(TripPoint tripPoint,
            EventBus eventBus,
            AnswerFactory answerFactory,
            UserRepository userRepository,
            FavoriteProvider favoriteProvider,
            FavoritesServerRepository favoritesServerRepository,
            FavoritesLocalRepository favoritesLocalRepository,
            SearchHistoryRepository<TripPoint> historyRepository,
            SpecificFavoriteType favoriteType) {
        this.tripPoint = tripPoint;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.favoriteProvider = favoriteProvider;
        this.favoritesServerRepository = favoritesServerRepository;
        this.favoritesLocalRepository = favoritesLocalRepository;
        this.historyRepository = historyRepository;
        this.favoriteType = favoriteType;
    }
    
    /**
     * Values sent for favorites that are not addresses: no address and a position of 0.0, 0.0.
     */
    private static final String DEFAULT_ADDRESS = null;
    private static final Double DEFAULT_LATITUDE = 0.0;
    private static final Double DEFAULT_LONGITUDE = 0.0;

    /**
     * Only ADDRESS favorites send the point's address and coordinates; other types send the point
     * id with the defaults. On success the server id from the reply is stored with the point. In
     * either case a saved or error answer is posted and the status is returned.
     */
    private StatusCodeType saveFavorite(User user) {
        int pointId = tripPoint.getGeoLocalizablePoint().getId();
        FavoriteType favoriteType = tripPoint.getFavorite().getFavoriteType();
        boolean isFavoriteAddress = favoriteType == FavoriteType.ADDRESS;
        String address = DEFAULT_ADDRESS;
        Double latitude = DEFAULT_LATITUDE;
        Double longitude = DEFAULT_LONGITUDE;
        if (isFavoriteAddress) {
            address = tripPoint.getGeoLocalizablePoint().getAddress();
            latitude = tripPoint.getGeoLocalizablePoint().getLatitude();
            longitude = tripPoint.getGeoLocalizablePoint().getLongitude();
        }        
        FavoriteReply reply = favoriteProvider.addFavorite(user.getAccessToken(),
                favoriteType, pointId, isFavoriteAddress ? address : null, latitude, longitude, this.favoriteType);
        StatusCodeType statusCode = reply.getStatus();

        if (statusCode.isSuccessful()) {
            favoritesServerRepository.saveSpecificTripPointFavorite(tripPoint, reply.getServerId(), this.favoriteType);
            sendSuccessAnswer();
        } else {
            sendFailureAnswer();
        }
        return statusCode;
    }

    private void processSelection() {
        
        User user = userRepository.getUser();
        // Compared by reference with the DEFAULT_USER instance; any other user goes through the
        // server, and the local path always reports success.
        if (user != UserRepository.DEFAULT_USER) {
            saveFavorite(user);
        } else {
            saveLocalFavorite();
            sendSuccessAnswer();
        }
        // Posted after the favorite answer, whatever that answer's outcome.
        eventBus.post(answerFactory.createTripPointSelectedAnswer(tripPoint));
    }

    private void saveLocalFavorite() {
        favoritesLocalRepository.addFavorite(tripPoint, favoriteType);
    }

    private void sendSuccessAnswer() {
        eventBus.post(answerFactory.createFavoriteSavedAnswer());
    }

    private void sendFailureAnswer() {
        eventBus.post(answerFactory.createFavoriteErrorAnswer());
    }
    
    @Override
    public void execute() {        
        // The history is updated before the favorite is saved, so the point is recorded even when
        // saving fails.
        historyRepository.add(tripPoint);
        processSelection();
    }
}
