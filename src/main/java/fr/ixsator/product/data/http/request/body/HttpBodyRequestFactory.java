/*
 * Builds the request body objects that the HTTP layer sends, from domain models and plain
 * arguments. Most methods only pass their arguments to a body constructor. The favorite builders
 * wrap an AddFavoriteDataRequest, keyed by the FavoriteType's storage key and value, together with
 * the user id. planTrip and planTripThreePoints do the real work. They convert trip points into
 * TripPointRequest, drop the operator and mode filters when their ignore flags are set, turn the
 * car-park category into an array and travel modes into integer codes, and attach the
 * specific-option objects that SpecificOptionProvider selects for those modes.
 */
package fr.ixsator.product.data.http.request.body;

import fr.ixsator.product.data.http.request.GetUserRequest;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionType;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HttpBodyRequestFactory {

    /**
     * Chooses which specific option types apply to a given set of travel modes.
     */
    private final SpecificOptionProvider specificOptionProvider;

    public HttpBodyRequestFactory(final SpecificOptionProvider specificOptionProvider) {
        this.specificOptionProvider = specificOptionProvider;
    }

    /**
     * Produces one fixed option object per supported type, in the provider's order. Types other
     * than carpooling and school are skipped. For example, [CARPOOLING_OPTION, SCHOOL_OPTION]
     * gives a carpooling object followed by a school object, and an empty type array gives an
     * empty list, never null.
     */
    private List<Object> buildSpecificOptions(final PlanTripOption option) {
        List<Object> specificRequests = new ArrayList<>();

        TravelModeType[] travelModes = option.getTravelModes();
        SpecificOptionType[] specificOptionTypes = specificOptionProvider.getSpecificOptionTypes(travelModes);

        Object specificRequest;

        for (SpecificOptionType type : specificOptionTypes) {
            // Reset on every pass so that an unmatched type does not add the previous iteration's
            // object a second time.
            specificRequest = null;

            switch (type) {
                case CARPOOLING_OPTION:
                    specificRequest = new PlanTripCarpoolingSpecificOptionRequest();
                    break;
                case SCHOOL_OPTION:
                    specificRequest = new PlanTripSchoolSpecificOptionRequest();
                    break;
            }

            if (specificRequest != null) {
                specificRequests.add(specificRequest);
            }
        }

        return specificRequests;
    }

    /**
     * Output has the same length and order as the travel modes, with position i holding mode i's
     * code; an empty mode array gives an empty array.
     */
    private static Integer[] toModeCodes(final PlanTripOption option) {
        TravelModeType[] travelModes = option.getTravelModes();
        Integer[] modeInts = new Integer[travelModes.length];
        for (int i = 0; i < travelModes.length; i++) {
            modeInts[i] = travelModes[i].getCode();
        }
        return modeInts;
    }

    public AddFavoriteRequest createFavorite(final String cbsUserId, final FavoriteType favoriteType,
            int objectId, int stopId, int lineId) {
        // Both the storage key and the value come from favoriteType. The object id, stop and
        // line are passed through as given.
        AddFavoriteDataRequest data = new AddFavoriteDataRequest(favoriteType.getStorageKey(),
                favoriteType.getValue(), objectId, stopId, lineId);
        // The user id goes on the outer request, not inside the favorite data.
        return new AddFavoriteRequest(data, cbsUserId);
    }

    /**
     * Point variant that stores an address and primitive coordinates instead of stop and line ids.
     */
    public AddFavoriteRequest createFavoriteAtPoint(final String cbsUserId, final FavoriteType favoriteType,
            int objectId, String address, double latitude, double longitude) {
        AddFavoriteDataRequest data = new AddFavoriteDataRequest(favoriteType.getStorageKey(),
                favoriteType.getValue(), objectId, address, latitude, longitude);
        return new AddFavoriteRequest(data, cbsUserId);
    }

    /**
     * Variant that appends the specific favorite type's value; specificFavoriteType must be
     * non-null because getValue is called on it.
     */
    public AddFavoriteRequest createSpecificFavorite(final String cbsUserId, final FavoriteType favoriteType,
            final int objectId, final String address, final Double latitude, final Double longitude,
            final SpecificFavoriteType specificFavoriteType) {
        AddFavoriteDataRequest data = new AddFavoriteDataRequest(favoriteType.getStorageKey(),
                favoriteType.getValue(), objectId, address, latitude, longitude,
                specificFavoriteType.getValue());
        return new AddFavoriteRequest(data, cbsUserId);
    }

    /**
     * The whole Trip is handed to the favorite data constructor.
     */
    public AddFavoriteRequest createTripFavorite(final String cbsUserId, final FavoriteType favoriteType,
            final Trip trip) {
        AddFavoriteDataRequest data = new AddFavoriteDataRequest(favoriteType.getStorageKey(),
                favoriteType.getValue(), trip);
        return new AddFavoriteRequest(data, cbsUserId);
    }

    public CreateAccountRequest createAccount(final String login, final String password, final String lang,
            boolean subscribe) {
        return new CreateAccountRequest(login, password, lang, subscribe);
    }

    /**
     * The deviceToken argument lands in the body's ExtraData field, by constructor argument order.
     */
    public CreateScheduledWatchdogRequest createScheduledWatchdog(String userId, String cacheKey, int tripIndex,
            String validTo, String[] watchedDays, String deviceToken) {
        return new CreateScheduledWatchdogRequest(userId, cacheKey, tripIndex, validTo, watchedDays, deviceToken);
    }

    /**
     * As in createScheduledWatchdog, the device token becomes ExtraData.
     */
    public CreateWatchdogRequest createWatchdog(String userId, String cacheKey, int tripIndex, String deviceToken) {
        return new CreateWatchdogRequest(userId, cacheKey, tripIndex, deviceToken);
    }

    public DeleteFavoriteRequest deleteFavorite(final String cbsUserId, final FavoriteType favoriteType,
            int favoriteId) {
        // Deletion sends only the type's value, not its storage key.
        return new DeleteFavoriteRequest(favoriteId, favoriteType.getValue(), cbsUserId);
    }

    public GetFavoritesRequest getFavorites(final String cbsUserId, String login) {
        return new GetFavoritesRequest(cbsUserId, login);
    }

    public LoginRequest login(String deviceToken) {
        return new LoginRequest(deviceToken);
    }

    /**
     * The point type from each GeoLocalizablePoint is passed as is here, unlike in
     * planTripThreePoints.
     */
    public PlanTripRequest planTrip(TripPoint departure, TripPoint destination, PlanTripOption option,
            String dateType, PlanTripAlgorithmType planTripAlgorithmType, String date) {
        GeoLocalizablePoint departureGeo = departure.getGeoLocalizablePoint();
        GeoLocalizablePoint destinationGeo = destination.getGeoLocalizablePoint();
        TripPointRequest departureTripPointRequest = new TripPointRequest(departureGeo.getPointType(),
                departureGeo.getName(), departureGeo.getLatitude(), departureGeo.getLongitude(), departureGeo.getId());
        TripPointRequest destinationTripPointRequest = new TripPointRequest(destinationGeo.getPointType(),
                destinationGeo.getName(), destinationGeo.getLatitude(), destinationGeo.getLongitude(),
                destinationGeo.getId());

        // When the ignore flag is set, null is passed instead of the list; PlanTripOptionRequest
        // still wraps it, so the body keeps a FilterOperatorIds object either way.
        List<String> operatorIds = option.isOperatorFilterIgnored() ? null : option.getOperatorIds();
        Set<String> authorizedModes = option.isAuthorizedModesIgnored() ? null : option.getAuthorizedModes();

        // A null park category becomes an empty array, and a category such as 3 becomes the
        // one-element array [3].
        PlanTripOptionRequest planTripOptionRequest = new PlanTripOptionRequest(option.getMaxWalkDistance(),
                option.getWalkSpeed(), option.getMaxCarDistance(), option.getMaxBikeDistance(), option.getBikeSpeed(),
                option.isBikeOnBoard(), option.isPreferBikeNetwork(), operatorIds, authorizedModes,
                option.getCarParkOptions().isStopToPlace(),
                option.getCarParkOptions().getParkCategory() == null ? new int[0]
                        : new int[] { option.getCarParkOptions().getParkCategory() },
                option.getBikeParkOptions().isStopToPlace(), option.getAccessibility());

        Integer[] modes = toModeCodes(option);

        // The algorithm is sent as its value, and specific options are rebuilt from the same
        // option's travel modes.
        PlanTripRequest request = new PlanTripRequest(departureTripPointRequest, destinationTripPointRequest,
                planTripOptionRequest, modes, dateType, date, planTripAlgorithmType.getValue(),
                buildSpecificOptions(option));

        return request;
    }

    /**
     * Three-point variant that adds a via point and tripIndex. Each point type is converted
     * with PointType.fromLevel on its level. Options are built the same way as in planTrip.
     */
    public PlanTripRequest planTripThreePoints(TripPoint departure, TripPoint destination, TripPoint via,
            PlanTripOption option, String dateType, PlanTripAlgorithmType planTripAlgorithmType, String date,
            int tripIndex) {
        GeoLocalizablePoint departureGeo = departure.getGeoLocalizablePoint();
        GeoLocalizablePoint destinationGeo = destination.getGeoLocalizablePoint();
        GeoLocalizablePoint viaGeo = via.getGeoLocalizablePoint();
        TripPointRequest departureTripPointRequest = new TripPointRequest(
                PointType.fromLevel(departureGeo.getPointType().getLevel()), departureGeo.getName(),
                departureGeo.getLatitude(), departureGeo.getLongitude(), departureGeo.getId());
        TripPointRequest destinationTripPointRequest = new TripPointRequest(
                PointType.fromLevel(destinationGeo.getPointType().getLevel()), destinationGeo.getName(),
                destinationGeo.getLatitude(), destinationGeo.getLongitude(), destinationGeo.getId());
        // The via point goes through the same fromLevel conversion as the two ends.
        TripPointRequest viaTripPointRequest = new TripPointRequest(
                PointType.fromLevel(viaGeo.getPointType().getLevel()), viaGeo.getName(),
                viaGeo.getLatitude(), viaGeo.getLongitude(), viaGeo.getId());

        List<String> operatorIds = option.isOperatorFilterIgnored() ? null : option.getOperatorIds();
        Set<String> authorizedModes = option.isAuthorizedModesIgnored() ? null : option.getAuthorizedModes();

        PlanTripOptionRequest planTripOptionRequest = new PlanTripOptionRequest(option.getMaxWalkDistance(),
                option.getWalkSpeed(), option.getMaxCarDistance(), option.getMaxBikeDistance(), option.getBikeSpeed(),
                option.isBikeOnBoard(), option.isPreferBikeNetwork(), operatorIds, authorizedModes,
                option.getCarParkOptions().isStopToPlace(),
                option.getCarParkOptions().getParkCategory() == null ? new int[0]
                        : new int[] { option.getCarParkOptions().getParkCategory() },
                option.getBikeParkOptions().isStopToPlace(), option.getAccessibility());

        Integer[] modes = toModeCodes(option);

        PlanTripRequest request = new PlanTripRequest(departureTripPointRequest, destinationTripPointRequest,
                viaTripPointRequest, planTripOptionRequest, modes, dateType, date,
                planTripAlgorithmType.getValue(), tripIndex, buildSpecificOptions(option));

        return request;
    }

    public SubscribeToPushCBSRequest subscribeToPushCbs(int cbsUserId, String previousPassword, String appHash,
            String deviceToken, String lang) {
        // Arguments go to the body constructor in the order received.
        return new SubscribeToPushCBSRequest(cbsUserId, previousPassword, appHash, deviceToken, lang);
    }

    /**
     * Builds the same body type, from the same arguments, as subscribeToPushLegacy.
     */
    public SubscribeToPushRequest subscribeToPush(int cbsUserId, String token, String password) {
        return new SubscribeToPushRequest(cbsUserId, token, password);
    }

    public UnsubscribeToPushCBSRequest unsubscribeToPushCbs(String appHash, String cbsUserId, String notificationUid) {
        return new UnsubscribeToPushCBSRequest(appHash, cbsUserId, notificationUid);
    }

    public UpdatePasswordRequest updatePassword(final User user, String newPassword) {
        // Only the user's login and password are sent, together with the new password.
        return new UpdatePasswordRequest(newPassword, user.getLogin(), user.getPassword());
    }

    /**
     * The body constructor takes the user first and the device token second.
     */
    public UpdateUserRequest updateUser(String deviceToken, User user, String newEmail) {
        return new UpdateUserRequest(user, deviceToken, newEmail);
    }

    public GetUserRequest getUser(String deviceToken) {
        return new GetUserRequest(deviceToken);
    }

    public AddFavoriteRequest createStopFavorite(final String cbsUserId, final FavoriteType favoriteType,
            int objectId) {
        // This body carries no address, coordinates, stop or line: only the type fields and the
        // object id.
        AddFavoriteDataRequest data = new AddFavoriteDataRequest(favoriteType.getStorageKey(),
                favoriteType.getValue(), objectId);
        return new AddFavoriteRequest(data, cbsUserId);
    }

    /**
     * Same construction as subscribeToPush.
     */
    public SubscribeToPushRequest subscribeToPushLegacy(int cbsUserId, String token, String password) {
        return new SubscribeToPushRequest(cbsUserId, token, password);
    }

    /**
     * The id arrives here as a String and is passed unchanged.
     */
    public DeleteWatchdogRequest deleteWatchdog(String watchdogId) {
        return new DeleteWatchdogRequest(watchdogId);
    }

    public DeleteScheduledWatchdogRequest deleteScheduledWatchdog(String scheduledWatchdogId) {
        return new DeleteScheduledWatchdogRequest(scheduledWatchdogId);
    }

}
