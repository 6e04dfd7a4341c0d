/*
 * Runs the login steps as a chain of enum states: each advance call does one step, records the
 * following state through state.setNext, and returns whether that step succeeded. The success path
 * is INIT, GET_USER, ADD_LOCAL_FAVORITE, GET_FAVORITE, then FINISH_SUCCESS, and a failing step
 * jumps to FINISH_ERROR. Along the way the steps refresh the stored user from the server, upload
 * favorites kept locally, and replace the server-favorites store with the server's list. Both
 * finish states return false and set no next state.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.FavoriteType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum AuthenticationStateMachine implements AuthenticationProcess {

    /**
     * Does no work itself; it always moves on to GET_USER and reports success.
     */
    INIT() {
        @Override
        public boolean advance(AuthenticationState state, UserRepository userRepository, FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
                               UserProvider userProvider, FavoritesServerRepository serverRepository) {
            state.setNext(GET_USER);
            return true;
        }
    },
    GET_USER() {
        @Override
        public boolean advance(AuthenticationState state,  final UserRepository userRepository,
            FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
            UserProvider userProvider, FavoritesServerRepository serverRepository) {

            User user = userRepository.getUser();
            String password = user.getPassword();
            String token = user.getAccessToken();
            String email = user.getLogin();
            Date birthdate = user.getBirthDate();

            boolean isSuccessful = false;
            // Defaults to FINISH_ERROR, so DEFAULT_USER or a failed server reply stops the flow.
            AuthenticationStateMachine next = FINISH_ERROR;

            if (user != UserRepository.DEFAULT_USER) {
                // Sends the stored token, login, password and birth date, with null as the fourth
                // argument. On a successful status, the user from the reply is saved in place of
                // the local one.
                UserReply userReply = userProvider.fetchUser(token, email, password, null, birthdate);
                StatusCodeType status = userReply.getStatus();
                if (status.isSuccessful()) {
                    userRepository.saveUser(userReply.getUser());
                    isSuccessful = true;
                    next = ADD_LOCAL_FAVORITE;
                }
            }
            state.setNext(next);
            return isSuccessful;
        }
    },
    /**
     * Pushes every locally stored favorite to the server under the user's login, in order: trip
     * points, then lines, then trips. Only NETWORK_ISSUE counts as a failure; any other status
     * lets the upload go on.
     */
    ADD_LOCAL_FAVORITE() {
        @Override
        public boolean advance(AuthenticationState state, final UserRepository userRepository,
                           FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
                           UserProvider userProvider, FavoritesServerRepository serverRepository) {

            // Stays true for DEFAULT_USER, which sends the flow to FINISH_ERROR.
            boolean isServerFailure = true;
            User user = userRepository.getUser();

            if (user != UserRepository.DEFAULT_USER) {

                Favorites localData = localRepository.getFavorites();
                StatusCodeType statusCodeType;
                int placeId;
                String login;
                FavoriteType type;
                String address;
                double lat, lon;

                login = user.getLogin();
                isServerFailure = false;

                for(TripPoint tripPoint : localData.getTripPoints()) {
                    placeId = tripPoint.getGeoLocalizablePoint().getId();
                    type = tripPoint.getFavorite().getFavoriteType();
                    address = tripPoint.getGeoLocalizablePoint().getAddress();
                    lat = tripPoint.getGeoLocalizablePoint().getLatitude();
                    lon = tripPoint.getGeoLocalizablePoint().getLongitude();

                    // Address favorites send their address and coordinates along with the id;
                    // every other type sends only the place id.
                    if (type == FavoriteType.ADDRESS) {
                        statusCodeType = favoriteRepository.addFavorite(login, type, placeId, address, lat, lon).getStatus();
                    } else {
                        statusCodeType = favoriteRepository.addFavorite(login, type, placeId).getStatus();
                    }
                    // The break leaves the remaining favorites unsent. isServerFailure then skips
                    // the later loops, the clear, and the move to GET_FAVORITE.
                    if (statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                        isServerFailure = true;
                        break;
                    } else {
                        isServerFailure = false;
                    }
                }

                // Runs only when every trip point went through without NETWORK_ISSUE; the same
                // guard protects the trip loop below.
                if (!isServerFailure) {
                    for(Line line : localData.getLines()) {
                        // Lines are sent by line id as LINE favorites, while trips are sent whole
                        // as ITINERARY favorites.
                        placeId = line.getLineId();
                        statusCodeType = favoriteRepository.addFavorite(login, FavoriteType.LINE, placeId).getStatus();
                        if (statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                            isServerFailure = true;
                            break;
                        } else {
                            isServerFailure = false;
                        }
                    }
                }

                if (!isServerFailure) {
                    for(Trip trip : localData.getTrips()) {
                        statusCodeType = favoriteRepository.addFavorite(login, FavoriteType.ITINERARY, trip).getStatus();
                        if (statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                            isServerFailure = true;
                            break;
                        } else {
                            isServerFailure = false;
                        }
                    }
                }

                // Local favorites are cleared only after all three uploads pass, so after a
                // network failure they stay stored. With no local favorites, the loops do nothing,
                // the store is cleared, and the flow goes on to GET_FAVORITE.
                if (!isServerFailure) {
                    localRepository.clear();
                }
            }

            // Example: one trip point is accepted, then a line answers NETWORK_ISSUE. The step
            // sets FINISH_ERROR and returns false, the local store is kept, and the accepted trip
            // point stays on the server.
            state.setNext(isServerFailure ? FINISH_ERROR : GET_FAVORITE);

            return !isServerFailure;
        }
    },
    /**
     * Downloads the account's favorites and, when the reply status allows it, replaces the
     * server-favorites store with them.
     */
    GET_FAVORITE() {
        @Override
        public boolean advance(AuthenticationState state, final UserRepository userRepository,
                               FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
                               UserProvider userProvider, FavoritesServerRepository serverRepository) {

            boolean isSuccessful = false;
            User user = userRepository.getUser();

            if (user != UserRepository.DEFAULT_USER) {

                FavoriteReply favoriteReply = favoriteRepository.fetchFavorites(user.getLogin());

                StatusCodeType statusType = favoriteReply.getStatus();
                // A rejected login or an unknown account wipes the stored users and leaves
                // isSuccessful false, so the flow ends in FINISH_ERROR.
                if (statusType == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD
                        || statusType == StatusCodeType.NOT_FOUND) {
                    userRepository.clearUsers();
                } else {
                    // Any other status, failing ones included, still fetches the specific
                    // favorites and marks the step successful.
                    SpecificFavoriteReply specificFavoritesReply = favoriteRepository.fetchSpecificFavorites(user.getLogin());

                    List<TripPoint> tripPoints = new ArrayList<>();
                    // The set merges specific and regular trip points and drops duplicates by
                    // TripPoint equality. Specific ones go in first, and HashSet keeps the element
                    // already present, so on a clash the specific instance is kept. The list then
                    // takes the set's unspecified iteration order.
                    Set<TripPoint> tripSet = new HashSet<>();

                    // Specific favorites are merged only when their own fetch succeeded and
                    // returned at least one point.
                    if (specificFavoritesReply.getStatus().isSuccessful() && !specificFavoritesReply.getFavoriteTripPoints().isEmpty()) {
                        tripSet.addAll(specificFavoritesReply.getFavoriteTripPoints());
                    }
                    tripSet.addAll(favoriteReply.getTripPoints());
                    tripPoints.addAll(tripSet);
                    isSuccessful = true;
                    List<Line> lines = favoriteReply.getLines();
                    List<Trip> trips = favoriteReply.getTrips();
                    // The store is replaced only on a successful or NO_SOLUTION status. On any
                    // other status the step still succeeds but leaves the stored favorites
                    // unchanged. Deleting first makes the store hold exactly the reply's trips and
                    // lines plus the merged trip points.
                    if (statusType.isSuccessful() || statusType == StatusCodeType.NO_SOLUTION) {
                        serverRepository.deleteAllFavorites();
                        serverRepository.saveAll(trips, lines, tripPoints);
                    }
                }
            }
            state.setNext(isSuccessful ? FINISH_SUCCESS : FINISH_ERROR);
            return isSuccessful;
        }
    },
    FINISH_SUCCESS() {
        @Override
        public boolean advance(AuthenticationState state, final UserRepository userRepository,
                           FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
                           UserProvider userProvider, FavoritesServerRepository serverRepository) {
            return false;
        }
    },
    FINISH_ERROR() {
        @Override
        public boolean advance(AuthenticationState state, final UserRepository userRepository,
                               FavoritesLocalRepository localRepository, FavoriteProvider favoriteRepository,
                               UserProvider userProvider, FavoritesServerRepository serverRepository) {
            return false;
        }
    }
}
