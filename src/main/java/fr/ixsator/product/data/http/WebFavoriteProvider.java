/*
 * Each public method sends one request through HttpRequestMaker and maps the body into a
 * FavoriteReply or SpecificFavoriteReply. The five addFavorite overloads differ only in the
 * request they send and share one reply path through a small call wrapper, while removal, listing,
 * the home and work fetch and the real-time fetch each map their own answer.
 * CommonLocationPreference supplies the user's last location, used for the distances of listed
 * favorites and as the fallback centre of the real-time query. FavoriteTranslator and
 * TripPointTranslator turn server responses into TripPoint, Trip and Line models, and no state is
 * kept between calls.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The user's favorites on the user server (add, remove, list, home and work) and the real-time
 * state of the favorite stops, bike stations and car parks. The login is the token the user API
 * is called with. As in the other providers, a failed call leaves NETWORK_ISSUE, an answer
 * without body UNKNOWN_ERROR, and the body's status decides.
 */
public class WebFavoriteProvider implements FavoriteProvider {

    private static final String tag = WebFavoriteProvider.class.getSimpleName();

    private final HttpRequestMaker requestMaker;
    private final FavoriteTranslator favoriteTranslator;
    private final CommonLocationPreference commonLocationPreference;
    private final TripPointTranslator tripPointTranslator;

    public WebFavoriteProvider(final HttpRequestMaker requestMaker, final FavoriteTranslator favoriteTranslator,
            final CommonLocationPreference commonLocationPreference, final TripPointTranslator tripPointTranslator) {
        this.requestMaker = requestMaker;
        this.favoriteTranslator = favoriteTranslator;
        this.commonLocationPreference = commonLocationPreference;
        this.tripPointTranslator = tripPointTranslator;
    }

    /**
     * Lets each add overload pass its request as a lambda while added() owns the try and catch.
     * run may throw IOException, which a plain Supplier could not.
     */
    private interface Call<T> {
        T run() throws IOException;
    }

    /** The server id of the added favorite comes back with its status. */
    private FavoriteReply added(final Call<AddFavoriteResponse> call) {
        // Kept as is when run() throws, so a failed request gives NETWORK_ISSUE with no id.
        FavoriteReply reply = new FavoriteReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final AddFavoriteResponse response = call.run();
            if (response == null) {
                reply = new FavoriteReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                // A body without data gives -1 as the server id, even when the status is
                // successful, so a success may come back with id -1.
                reply = new FavoriteReply(response.data != null ? response.data.id : -1,
                        StatusCodeType.fromHttpStatus(response.statusCode));
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    @Override
    public FavoriteReply addFavorite(final String login, final FavoriteType favoriteType, final int id) {
        // Sends only the favorite type and id.
        return added(() -> requestMaker.addFavorite(login, favoriteType, id).getBody());
    }

    @Override
    public FavoriteReply addFavorite(final String login, final FavoriteType favoriteType, final Trip trip) {
        // The whole Trip is handed to the request maker, which builds the trip favorite from it.
        return added(() -> requestMaker.addFavoriteTrip(login, favoriteType, trip).getBody());
    }

    @Override
    public FavoriteReply addFavorite(final String login, final FavoriteType favoriteType, final int id,
            final int pointLevel, final int transportModeId) {
        // Also sends the point level and transport mode id along with the id.
        return added(() -> requestMaker.addFavoriteByIds(login, favoriteType, id, pointLevel, transportModeId).getBody());
    }

    @Override
    public FavoriteReply addFavorite(final String login, final FavoriteType favoriteType, final int id,
            final String address, final double latitude, final double longitude) {
        // Sends the point with an address and primitive coordinates.
        return added(() -> requestMaker.addFavoriteAtLocation(login, favoriteType, id, address, latitude, longitude)
                .getBody());
    }

    @Override
    public FavoriteReply addFavorite(final String login, final FavoriteType favoriteType, final int id,
            final String address, final Double latitude, final Double longitude,
            final SpecificFavoriteType specificFavoriteType) {
        // Coordinates are boxed here, unlike the overload above, and are passed on as they are
        // together with the home or work kind.
        return added(() -> requestMaker.addSpecificFavorite(login, favoriteType, id, address, latitude, longitude,
                specificFavoriteType).getBody());
    }

    @Override
    public FavoriteReply removeFavorite(final String login, final FavoriteType favoriteType, final int serverId) {
        FavoriteReply reply = new FavoriteReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final DeleteFavoriteResponse response = requestMaker.deleteFavorite(login, favoriteType, serverId).getBody();
            // The reply echoes the given serverId whether the delete succeeds, fails or has no
            // body (UNKNOWN_ERROR). Only when the request throws is the status-only reply kept.
            reply = new FavoriteReply(serverId, response == null ? StatusCodeType.UNKNOWN_ERROR
                    : StatusCodeType.fromHttpStatus(response.statusCode));
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** Points, trips and lines, with their distance from the user's last location. */
    @Override
    public FavoriteReply fetchFavorites(final String login) {
        FavoriteReply reply = new FavoriteReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetFavoritesResponse response = requestMaker.getFavorites(login).getBody();
            if (response == null) {
                reply = new FavoriteReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                if (status.isSuccessful()) {
                    // Empty lists that dispatchAll fills by sorting the response into points,
                    // trips and lines, given the last location for the distances.
                    final List<TripPoint> points = new ArrayList<>();
                    final List<Trip> trips = new ArrayList<>();
                    final List<Line> lines = new ArrayList<>();
                    favoriteTranslator.dispatchAll(response, points, trips, lines,
                            commonLocationPreference.getLastLocation());
                    // The reply takes points, lines and trips in that order, while dispatchAll
                    // takes points, trips and lines, so the two argument orders differ.
                    reply = new FavoriteReply(points, lines, trips, status);
                } else {
                    reply = new FavoriteReply(status);
                }
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The home and work places. */
    @Override
    public SpecificFavoriteReply fetchSpecificFavorites(final String login) {
        SpecificFavoriteReply reply = new SpecificFavoriteReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // Uses the home and work query, not getFavorites, though the body type is the same.
            final GetFavoritesResponse response = requestMaker.getFavoritesOf(login).getBody();
            if (response == null) {
                reply = new SpecificFavoriteReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // A successful status with null favorites falls to the status-only reply, so a
                // success may carry no places.
                reply = status.isSuccessful() && response.favorites != null
                        ? new SpecificFavoriteReply(favoriteTranslator.toTripPoints(response.favorites,
                                commonLocationPreference.getLastLocation()), status)
                        : new SpecificFavoriteReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /**
     * The real-time state of the favorite stops (and of the stops of the favorite lines), and of
     * the bike stations and car parks around the given place (else the user's last location).
     */
    @Override
    public FavoriteReply fetchRealTimeFavorites(final Favorites favorites, final Double latitude,
            final Double longitude) {
        // Read even when both coordinates are given. Only a null coordinate is replaced by the
        // last location's.
        final UserLocation last = commonLocationPreference.getLastLocation();
        // For example, a given latitude with a null longitude queries at that latitude and the
        // last location's longitude.
        final double lat = latitude != null ? latitude : last.getLatitude();
        final double lng = longitude != null ? longitude : last.getLongitude();
        // Stop ids are joined by '|', so stops 10 and 42 give "10|42". With no stops the string
        // stays empty.
        final StringBuilder stopIds = new StringBuilder();
        boolean bikeStations = false;
        boolean parkings = false;
        for (final TripPoint point : favorites.getTripPoints()) {
            final CategoryType category = point.getGeoLocalizablePoint().getCategory();
            // The order of checks matters. A logical stop is always sent as a stop whatever its
            // category, and only the other points set the bike-station or car-park flags, which
            // are sent as the text "true" or "false".
            if (point.getType() == TripPointType.LOGICAL_STOP) {
                stopIds.append(stopIds.length() == 0 ? "" : "|").append(point.getGeoLocalizablePoint().getId());
            } else if (category == CategoryType.CYCLE_PARK) {
                bikeStations = true;
            } else if (category == CategoryType.PARKING || category == CategoryType.PARK_RIDE) {
                parkings = true;
            }
        }
        final StringBuilder lineIds = new StringBuilder();
        for (final Line line : favorites.getLines()) {
            lineIds.append(lineIds.length() == 0 ? "" : "|").append(line.getLineId());
        }

        FavoriteReply reply = new FavoriteReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // The same lat and lng chosen above are sent with the query and later given to the
            // translator.
            final GetRealTimeResponse response = requestMaker.getRealTime(lat, lng, stopIds.toString(),
                    String.valueOf(bikeStations), lineIds.toString(), String.valueOf(parkings)).getBody();
            if (response == null) {
                reply = new FavoriteReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // The returned points are sorted with the same rules used to build the query, with
                // others catching every remaining category.
                final List<TripPoint> cycleParks = new ArrayList<>();
                final List<TripPoint> carParks = new ArrayList<>();
                final List<TripPoint> stops = new ArrayList<>();
                final List<TripPoint> others = new ArrayList<>();
                // A null point list leaves the four lists empty. Unlike the other fetches, the
                // body's status is attached even when it fails, so a failure can still carry the
                // sorted points.
                if (response.tripPoints != null) {
                    for (final TripPoint point : tripPointTranslator.responsesWithDataToTripPoints(response.tripPoints,
                            lat, lng)) {
                        final CategoryType category = point.getGeoLocalizablePoint().getCategory();
                        if (point.getType() == TripPointType.LOGICAL_STOP) {
                            stops.add(point);
                        } else if (category == CategoryType.CYCLE_PARK) {
                            cycleParks.add(point);
                        } else if (category == CategoryType.PARKING || category == CategoryType.PARK_RIDE) {
                            carParks.add(point);
                        } else {
                            others.add(point);
                        }
                    }
                }
                reply = new FavoriteReply(cycleParks, carParks, stops, others, status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
