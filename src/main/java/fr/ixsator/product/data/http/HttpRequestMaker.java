/*
 * Declares the server calls the data layer can make. Each returns an HttpCallback typed to its
 * endpoint's body, and each may throw IOException. The providers in this package call one method
 * per operation and read getBody(). They turn an IOException into a NETWORK_ISSUE reply or a null
 * result. Parameters are mostly primitives and Strings, so the interface fixes their types but not
 * their text formats.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.DisruptionResponse;
import fr.ixsator.product.data.http.response.DisruptionUniqueResponse;
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse;
import fr.ixsator.product.data.http.response.GetAirportCompanyResponse;
import fr.ixsator.product.data.http.response.GetAirportsResponse;
import fr.ixsator.product.data.http.response.GetAroundMeResponse;
import fr.ixsator.product.data.http.response.GetDirectTripDetailResponse;
import fr.ixsator.product.data.http.response.GetDirectTripsResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.http.response.GetLineHoursResponse;
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponse;
import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse;
import fr.ixsator.product.data.http.response.GetNextDepartureResponse;
import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.http.response.GetStationSchedulesResponse;
import fr.ixsator.product.data.http.response.GetStopHoursResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointByIdResponse;
import fr.ixsator.product.data.http.response.GetTripPointResponse;
import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.LineAttributesResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.PlaceInformationResponse;
import fr.ixsator.product.data.http.response.StopDetailResponse;
import fr.ixsator.product.data.http.response.StructuringLinesResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.TrafficDisruptionResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

public interface HttpRequestMaker {

    HttpCallback<StructuringLinesResponse> getStructuringLines() throws IOException;

    /**
     * Coordinates go in as latitude then longitude. The same order holds in getAroundMe,
     * getRealTime, getTripPointsAround, getTripPointsByQueryAround, addFavoriteAtLocation and
     * getLinesSearchAround, so keep it when adding calls.
     */
    HttpCallback<GetAddressFromLatLngResponse> getAddressFromLatLng(double latitude, double longitude) throws IOException;

    /**
     * The box comes as minimum latitude, minimum longitude, maximum latitude, maximum longitude.
     * All four are doubles, so a call site that passes them in another order still compiles.
     */
    HttpCallback<GetTripPointByBoundingBoxResponse> getTripPointsByBoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, List<Integer> pointTypes, List<Integer> categoryIds, List<Integer> transportModes) throws IOException;

    /**
     * getAroundMeByStop takes the same int radius but centres on a stop id instead of a position,
     * and returns the same response type.
     */
    HttpCallback<GetAroundMeResponse> getAroundMe(double latitude, double longitude, int radius, List<Integer> filters) throws IOException;

    /**
     * logicalStopIds and lineIds are single Strings, not lists, so several ids must be combined
     * into one String by the caller. withBikeStations and withParkings are also Strings rather
     * than booleans.
     */
    HttpCallback<GetRealTimeResponse> getRealTime(double latitude, double longitude, String logicalStopIds, String withBikeStations, String lineIds, String withParkings) throws IOException;

    /**
     * Looks up one stop by its int id. getTripPointById is the variant that also takes a point
     * type.
     */
    HttpCallback<StopDetailResponse> getStopDetail(int id) throws IOException;

    /**
     * getLineHours, getLineHoursDetailed, getLineHoursForDay and getLineHoursForDate all return
     * GetLineHoursResponse for a lineId and direction pair. They differ in which of dateTime,
     * index, timeTableType, maxVehicleJourneys and vehicleJourneyId they take.
     */
    HttpCallback<GetLineHoursResponse> getLineHours(int lineId, int direction) throws IOException;

    /**
     * Uses the same lineId and direction pair as the line-hours calls, with dateTime as a String.
     */
    HttpCallback<GetLinesShapesResponse> getLinesShapes(int lineId, int direction, String dateTime) throws IOException;

    /**
     * Here lineId is a String, while the departure and arrival ids are ints.
     */
    HttpCallback<GetNextDepartureResponse> getNextDeparture(int departureId, int arrivalId, String lineId, int direction) throws IOException;

    /**
     * dateTime and timeTableType are Strings and index and maxVehicleJourneys ints. All four go to
     * the GetLineHours query as they are.
     */
    HttpCallback<GetLineHoursResponse> getLineHoursDetailed(int lineId, int direction, String dateTime, int index, String timeTableType, int maxVehicleJourneys) throws IOException;

    /**
     * getDirectTripDetail takes the same departureId and arrivalId pair plus an int
     * vehicleJourneyId.
     */
    HttpCallback<GetDirectTripsResponse> getDirectTrips(int departureId, int arrivalId, String dateTime, String lang) throws IOException;

    /**
     * Takes the same arguments as getLineHoursDetailed, except for index.
     */
    HttpCallback<GetLineHoursResponse> getLineHoursForDay(int lineId, int direction, String dateTime, String timeTableType, int maxVehicleJourneys) throws IOException;

    /**
     * Takes vehicleJourneyId as a String, whereas getDirectTripDetail takes one as an int.
     */
    HttpCallback<GetLineHoursResponse> getLineHoursForDate(int lineId, int direction, String dateTime, String vehicleJourneyId, String timeTableType) throws IOException;

    /**
     * Takes a list of stop ids, whereas getStopHoursByDate takes a single stopId together with a
     * dateTime.
     */
    HttpCallback<GetStopHoursResponse> getStopHours(int lineId, int direction, List<Integer> stopIds, int maxItemsByStop) throws IOException;

    HttpCallback<GetAroundMeResponse> getAroundMeByStop(int stopId, int radius, boolean withoutHours) throws IOException;

    /**
     * pointType is a single String here, while the bounding-box call takes point types as a list
     * of Integer.
     */
    HttpCallback<GetTripPointByIdResponse> getTripPointById(int tripPointId, String pointType) throws IOException;

    /**
     * userId is an int here and in subscribeToPushCbs, while the favourite and watchdog calls take
     * userId as a String.
     */
    HttpCallback<SubscribeToPushResponse> subscribeToPush(int userId, String fcmToken, String languageCode) throws IOException;

    HttpCallback<Object> subscribeToPushCbs(int userId, String previousPassword, String appHash, String deviceToken, String lang) throws IOException;

    /**
     * The new email is passed apart from the User object. updateUserWithPassword takes both the
     * old and the new password, and both calls return UpdateUserResponse.
     */
    HttpCallback<UpdateUserResponse> updateUser(User user, String newEmail) throws IOException;

    HttpCallback<UpdateUserResponse> updateUserWithPassword(User user, String oldPassword, String newPassword) throws IOException;

    /**
     * date is a plain String, and dateType and algorithm are enums. planTripWithStop takes the
     * same arguments plus a stop TripPoint and an int tripIndex.
     */
    HttpCallback<TripResultResponse> planTrip(TripPoint origin, TripPoint destination, PlanTripOption option, PlanTripDateType dateType, PlanTripAlgorithmType algorithm, String date) throws IOException;

    HttpCallback<TripResultResponse> planTripWithStop(TripPoint origin, TripPoint destination, TripPoint stop, PlanTripOption option, PlanTripDateType dateType, PlanTripAlgorithmType algorithm, String date, int tripIndex) throws IOException;

    /**
     * query is the free text. SearchWebTripPointProviderImpl uses this call when no trip
     * point type filter is given and the search is not around a position.
     */
    HttpCallback<GetTripPointsResponse> getTripPoints(String query) throws IOException;

    /**
     * Position-bound counterpart of getTripPoints. SearchWebTripPointProviderImpl calls it when
     * isAround is set and no types are given.
     */
    HttpCallback<GetTripPointsResponse> getTripPointsAround(String query, double latitude, double longitude) throws IOException;

    /**
     * createWatchdog and createScheduledWatchdog take the same cacheKey and tripIndex pair as this
     * call.
     */
    HttpCallback<TripResultResponse> getTripResult(String cacheKey, int tripIndex) throws IOException;

    /**
     * This call takes one stopId and a date, whereas getDisruptions takes only a language.
     */
    HttpCallback<DisruptionResponse> getDisruption(String lang, int stopId, String date) throws IOException;

    /**
     * Every addFavorite variant takes userId as a String and a FavoriteType, and returns
     * AddFavoriteResponse. All of them except addFavoriteTrip also take an int objectId.
     */
    HttpCallback<AddFavoriteResponse> addFavorite(String userId, FavoriteType favoriteType, int objectId) throws IOException;

    HttpCallback<AddFavoriteResponse> addFavoriteByIds(String userId, FavoriteType favoriteType, int objectId, int stopId, int lineId) throws IOException;

    HttpCallback<AddFavoriteResponse> addFavoriteAtLocation(String userId, FavoriteType favoriteType, int objectId, String address, double latitude, double longitude) throws IOException;

    /**
     * latitude and longitude are boxed Double here, so null can be passed. addFavoriteAtLocation
     * takes primitive doubles instead.
     */
    HttpCallback<AddFavoriteResponse> addSpecificFavorite(String userId, FavoriteType favoriteType, int objectId, String address, Double latitude, Double longitude, SpecificFavoriteType specificFavoriteType) throws IOException;

    HttpCallback<AddFavoriteResponse> addFavoriteTrip(String userId, FavoriteType favoriteType, Trip trip) throws IOException;

    /**
     * types is one String. SearchWebTripPointProviderImpl builds it by joining point type codes
     * with a pipe.
     */
    HttpCallback<GetTripPointsResponse> getTripPointsByQuery(String query, String types) throws IOException;

    HttpCallback<GetTripPointsResponse> getTripPointsByQueryAround(String query, String types, double latitude, double longitude) throws IOException;

    HttpCallback<CreateWatchdogResponse> createWatchdog(String userId, String cacheKey, int tripIndex, String deviceToken) throws IOException;

    /**
     * watchedDays is an array and validTo a String. The other arguments match createWatchdog.
     */
    HttpCallback<CreateScheduledWatchDogResponse> createScheduledWatchdog(String userId, String cacheKey, int tripIndex, String validTo, String[] watchedDays, String deviceToken) throws IOException;

    HttpCallback<GetLinesDetailsResponse> getLinesDetails(String lineIds, String dateTime, String lang) throws IOException;

    HttpCallback<PlaceInformationResponse> getPlaceInformation(List<Integer> tripPointIds) throws IOException;

    /**
     * Watchdogs are deleted by UUID, not by the cacheKey and tripIndex used to create them.
     * deleteScheduledWatchdog also takes a UUID.
     */
    HttpCallback<DeleteWatchdogResponse> deleteWatchdog(UUID watchDogId) throws IOException;

    HttpCallback<PasswordPoliciesResponse> getPasswordPolicies() throws IOException;

    HttpCallback<GetTripPointResponse> getTripPoint(int id) throws IOException;

    HttpCallback<GetStationSchedulesResponse> getStationSchedules(int stopId, int maxItemsByType, String timeTableType) throws IOException;

    HttpCallback<GetDirectTripDetailResponse> getDirectTripDetail(int departureId, int arrivalId, String dateTime, int vehicleJourneyId) throws IOException;

    HttpCallback<GetStopHoursResponse> getStopHoursByDate(int lineId, int stopId, String dateTime, String timeTableType) throws IOException;

    HttpCallback<SubscribeToPushResponse> updatePush(int pushId, String token, String language) throws IOException;

    /**
     * Takes only the text, with no position or type filter. AlgoliaSearchWebTripPointProvider is
     * its caller in this package.
     */
    HttpCallback<AlgoliaTripPointResponse> getAlgoliaTripPoints(String text) throws IOException;

    HttpCallback<GetLinesSearchResponse> getLinesSearchAround(String lineName, double latitude, double longitude) throws IOException;

    HttpCallback<DisruptionUniqueResponse> getDisruptionUnique(String lang, int disruptionId) throws IOException;

    /**
     * Removal is keyed by userId, favourite type and an int id.
     */
    HttpCallback<DeleteFavoriteResponse> deleteFavorite(String userId, FavoriteType favoriteType, int id) throws IOException;

    HttpCallback<LineAttributesResponse> getLineAttributes(String lineIds, String dateTime) throws IOException;

    /**
     * As with subscribeToPushCbs, the body is typed Object and carries no typed fields.
     */
    HttpCallback<Object> unsubscribeToPushCbs(String appHash, String cbsUserId, String notificationUid) throws IOException;

    HttpCallback<DeleteScheduledWatchdogResponse> deleteScheduledWatchdog(UUID uuid) throws IOException;

    /**
     * ApplicationSettingsProvider calls this and maps a missing body or an IOException to null.
     */
    HttpCallback<GetApplicationSettingsResponse> getApplicationSettings() throws IOException;

    HttpCallback<GetPlanResponse> getPlan(int code) throws IOException;

    HttpCallback<GetLinesSearchResponse> getLinesSearch(String lineName) throws IOException;

    HttpCallback<LineDisruptionsResponse> getLineDisruptions(String lineId, String lang, String date) throws IOException;

    HttpCallback<GetAirportsResponse> getAirports() throws IOException;

    /**
     * getFavorites takes a login and getFavoritesOf a user String. Both return
     * GetFavoritesResponse.
     */
    HttpCallback<GetFavoritesResponse> getFavorites(String login) throws IOException;

    HttpCallback<GetMonitoredStopPointsResponse> getMonitoredStopPoints() throws IOException;

    HttpCallback<DisruptionResponse> getDisruptions(String lang) throws IOException;

    HttpCallback<List<TrafficDisruptionResponse>> getTrafficDisruptions() throws IOException;

    /**
     * Takes an access token rather than a user id, such as the one an AuthenticationReply carries
     * after sign-in.
     */
    HttpCallback<UserResponse> getUser(String accessToken) throws IOException;

    /**
     * This call and getTrafficDisruptions return a List body directly instead of a wrapper object.
     * WebAirportCompanyProvider hands that list straight to its translator.
     */
    HttpCallback<List<GetAirportCompanyResponse>> getAirportCompanies() throws IOException;

    HttpCallback<GetFavoritesResponse> getFavoritesOf(String user) throws IOException;

    /**
     * Returns the raw okhttp3 ResponseBody for any URL. The caller owns that body and must close
     * it once read, as okhttp requires.
     */
    HttpCallback<ResponseBody> downloadResource(String url) throws IOException;

}
