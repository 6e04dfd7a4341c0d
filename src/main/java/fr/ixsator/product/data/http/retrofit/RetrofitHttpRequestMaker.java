/*
 * Turns each HttpRequestMaker operation into one synchronous Retrofit request and returns the
 * outcome wrapped in a RetrofitHttpCallback. Simple queries pass their arguments straight to an
 * endpoint method on one of six Retrofit interfaces. Operations that carry a body first ask
 * HttpBodyRequestFactory to build it. Most methods hand the Call to CancellableRequestController
 * before executing it, and the rest execute without registering. Two settings fixed at
 * construction are shared across methods: userKey is put into some user request bodies, and
 * extendedMode picks between endpoint variants for disruptions.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.request.GetUserRequest;
import fr.ixsator.product.data.http.request.body.AddFavoriteRequest;
import fr.ixsator.product.data.http.request.body.CreateScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.CreateWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteFavoriteRequest;
import fr.ixsator.product.data.http.request.body.DeleteScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteWatchdogRequest;
import fr.ixsator.product.data.http.request.body.GetFavoritesRequest;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.request.body.PlanTripRequest;
import fr.ixsator.product.data.http.request.body.SubscribeToPushCBSRequest;
import fr.ixsator.product.data.http.request.body.SubscribeToPushRequest;
import fr.ixsator.product.data.http.request.body.UnsubscribeToPushCBSRequest;
import fr.ixsator.product.data.http.request.body.UpdatePasswordRequest;
import fr.ixsator.product.data.http.request.body.UpdateUserRequest;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no mutable state beyond its final collaborators. Every public method creates a fresh Call,
 * runs it with Retrofit's blocking execute on the calling thread, and wraps the Response. I/O
 * failures surface as IOException thrown from execute. An HTTP error status does not throw:
 * Retrofit still returns a Response, which is wrapped and returned like a successful one.
 */
public class RetrofitHttpRequestMaker implements HttpRequestMaker
{

    /**
     * Builds every request body object passed to an endpoint here, including the one getUser
     * sends; this class never assembles a body itself, so body layout lives in the factory.
     */
    private final HttpBodyRequestFactory requestFactory;

    /**
     * Main endpoint interface, used for lines, stops, trip points, trip planning, watchdogs,
     * disruptions, airports, settings, plans and raw downloads.
     */
    private final RetroFitRestApi restApi;

    /**
     * Read by getAlgoliaTripPoints alone.
     */
    private final AlgoliaRestApi algoliaRestApi;

    /**
     * Serves the account side: user lookup and update, password change and policies, favorites,
     * and the push subscription calls that do not go to notificationBcsApi.
     */
    private final UserRetroFitRestApi userRestApi;

    /**
     * Used only by getTrafficDisruptions, whose response is a plain List rather than a wrapper
     * type.
     */
    private final TrafficDisruptionRestApi trafficDisruptionRestApi;

    /**
     * Used only by getAirportCompanies; getAirports goes through restApi instead.
     */
    private final RetrofitAirportStaticApi airportStaticApi;

    /**
     * Used only for the CBS subscribe and unsubscribe calls, both of which return an untyped
     * Object body.
     */
    private final RetrofitNotificationBCSApi notificationBcsApi;

    /**
     * Receives many Calls before they run. Registration must come before execute because execute
     * blocks until the request completes, so registering afterwards would hand over a call that
     * has already finished.
     */
    private final CancellableRequestController requestController;

    /**
     * Set once at construction and copied into the bodies built by updateUser, getFavorites and
     * getFavoritesOf; no other method reads it.
     */
    private final String userKey;

    /**
     * Fixed for the life of the instance. When true, getDisruption, getLineDisruptions and
     * getDisruptions call their extended endpoints with an extra literal true; when false they
     * call the shorter variants.
     */
    private final boolean extendedMode;

    /**
     * Stores every collaborator as given, with no null checks; a null interface fails only later,
     * with NullPointerException, when a method that uses it is called.
     */
    public RetrofitHttpRequestMaker(HttpBodyRequestFactory requestFactory,
                                    RetroFitRestApi restApi,
                                    AlgoliaRestApi algoliaRestApi,
                                    UserRetroFitRestApi userRestApi,
                                    TrafficDisruptionRestApi trafficDisruptionRestApi,
                                    RetrofitAirportStaticApi airportStaticApi,
                                    RetrofitNotificationBCSApi notificationBcsApi,
                                    CancellableRequestController requestController,
                                    String userKey,
                                    boolean extendedMode)
    {
        this.requestFactory = requestFactory;
        this.restApi = restApi;
        this.algoliaRestApi = algoliaRestApi;
        this.userRestApi = userRestApi;
        this.trafficDisruptionRestApi = trafficDisruptionRestApi;
        this.airportStaticApi = airportStaticApi;
        this.notificationBcsApi = notificationBcsApi;
        this.requestController = requestController;
        this.userKey = userKey;
        this.extendedMode = extendedMode;
    }

    /**
     * Takes no arguments and executes at once without registering with requestController.
     */
    @Override
    public HttpCallback<StructuringLinesResponse> getStructuringLines() throws IOException
    {
        Response< StructuringLinesResponse> call = this.restApi.getStructuringLines().execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The coordinates go to getNearestRoad unchanged, latitude first, and the call is registered
     * before it runs.
     */
    @Override
    public HttpCallback<GetAddressFromLatLngResponse> getAddressFromLatLng(double lat, double lng) throws IOException
    {
        Call<GetAddressFromLatLngResponse> retroCall = this.restApi.getNearestRoad(lat, lng);
        this.requestController.register(retroCall);
        Response<GetAddressFromLatLngResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Each of the three lists is joined by toPipeSeparatedIds before any Call exists, so all three
     * must be non-null; for example pointTypes [1, 4] is sent as "1|4" and an empty list as "".
     * The last endpoint argument is always the literal 1.
     */
    @Override
    public HttpCallback<GetTripPointByBoundingBoxResponse> getTripPointsByBoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, List<Integer> pointTypes, List<Integer> categoryIds, List<Integer> transportModes) throws IOException
    {
        Call<GetTripPointByBoundingBoxResponse> retroCall = this.restApi.getTripPointsByBoundingBox(minLatitude, minLongitude, maxLatitude, maxLongitude, this.toPipeSeparatedIds(pointTypes), this.toPipeSeparatedIds(transportModes), this.toPipeSeparatedIds(categoryIds), 1);
        this.requestController.register(retroCall);
        Response<GetTripPointByBoundingBoxResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    @Override
    public HttpCallback<GetAroundMeResponse> getAroundMe(double lat, double lng, int distance, List<Integer> categoryIds) throws IOException
    {
        // categoryIds is joined with pipes, so an empty list is sent as "". distance is passed
        // unchanged.
        Call<GetAroundMeResponse> retroCall = this.restApi.getAroundPosition(lat, lng, distance, this.toPipeSeparatedIds(categoryIds));
        this.requestController.register(retroCall);
        Response<GetAroundMeResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * All filters arrive already as strings and are forwarded without parsing or joining, unlike
     * the List-based methods that go through toPipeSeparatedIds.
     */
    @Override
    public HttpCallback<GetRealTimeResponse> getRealTime(double lat, double lng, String logicalStopIds, String withBikeStations, String lineIds, String withParkings) throws IOException
    {
        Call<GetRealTimeResponse> retroCall = this.restApi.getRealTimeData(lat, lng, logicalStopIds, withBikeStations, withParkings, lineIds);
        this.requestController.register(retroCall);
        Response<GetRealTimeResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Delegates to restApi.getNextStopHours with the stop id as given and does not register the
     * call.
     */
    @Override
    public HttpCallback<StopDetailResponse> getStopDetail(int stopId) throws IOException
    {
        Response< StopDetailResponse> call = this.restApi.getNextStopHours(stopId).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Sends only line and direction to getCurrentVehicleJourney. The four methods returning
     * GetLineHoursResponse each target their own endpoint, chosen by which of dateTime, index,
     * vehicleJourneyId, timeTableType and maxVehicleJourneys they take, and none of the four
     * registers its call.
     */
    @Override
    public HttpCallback<GetLineHoursResponse> getLineHours(int lineId, int direction) throws IOException
    {
        Response< GetLineHoursResponse> call = this.restApi.getCurrentVehicleJourney(lineId, direction).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * dateTime is a preformatted string; nothing here parses or validates it before it reaches
     * getLinesShapes.
     */
    @Override
    public HttpCallback<GetLinesShapesResponse> getLinesShapes(int lineId, int direction, String dateTime) throws IOException
    {
        Response< GetLinesShapesResponse> call = this.restApi.getLinesShapes(lineId, direction, dateTime).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * lineId is a String while the departure and arrival ids are ints; all four values go to
     * getNextPassingTime in the order received.
     */
    @Override
    public HttpCallback<GetNextDepartureResponse> getNextDeparture(int departureId, int arrivalId, String lineId, int direction) throws IOException
    {
        Call<GetNextDepartureResponse> retroCall = this.restApi.getNextPassingTime(departureId, arrivalId, lineId, direction);
        this.requestController.register(retroCall);
        Response<GetNextDepartureResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * index and maxVehicleJourneys are forwarded unchecked, so zero or negative values reach the
     * server as they are.
     */
    @Override
    public HttpCallback<GetLineHoursResponse> getLineHoursDetailed(int lineId, int direction, String dateTime, int index, String timeTableType, int maxVehicleJourneys) throws IOException
    {
        Response< GetLineHoursResponse> call = this.restApi.getLineHours(lineId, direction, dateTime, index, timeTableType, maxVehicleJourneys).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * dateTime and lang are sent as given, with lang last; the call is registered before it runs.
     */
    @Override
    public HttpCallback<GetDirectTripsResponse> getDirectTrips(int departureId, int arrivalId, String dateTime, String lang) throws IOException
    {
        Call<GetDirectTripsResponse> retroCall = this.restApi.getDirectTrips(departureId, arrivalId, dateTime, lang);
        this.requestController.register(retroCall);
        Response<GetDirectTripsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Same as getLineHoursDetailed without the index argument, sent to getLineHoursByType.
     */
    @Override
    public HttpCallback<GetLineHoursResponse> getLineHoursForDay(int lineId, int direction, String dateTime, String timeTableType, int maxVehicleJourneys) throws IOException
    {
        Response< GetLineHoursResponse> call = this.restApi.getLineHoursByType(lineId, direction, dateTime, timeTableType, maxVehicleJourneys).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Unlike the other line-hour methods, this one names a single vehicle journey by its string id
     * and has no item limit.
     */
    @Override
    public HttpCallback<GetLineHoursResponse> getLineHoursForDate(int lineId, int direction, String dateTime, String vehicleJourneyId, String timeTableType) throws IOException
    {
        Response< GetLineHoursResponse> call = this.restApi.getVehicleJourneyHours(lineId, direction, dateTime, vehicleJourneyId, timeTableType).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * A null stopIds list throws NullPointerException inside toPipeSeparatedIds before any Call
     * exists, so nothing is registered in that case.
     */
    @Override
    public HttpCallback<GetStopHoursResponse> getStopHours(int lineId, int direction, List<Integer> stopIds, int maxItemsByStop) throws IOException
    {
        // stopIds is joined with pipes, and lineId, direction and maxItemsByStop are passed as given.
        Call<GetStopHoursResponse> retroCall = this.restApi.getTimetableNextStopHours(lineId, direction, this.toPipeSeparatedIds(stopIds), maxItemsByStop);
        this.requestController.register(retroCall);
        Response<GetStopHoursResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Shares GetAroundMeResponse with getAroundMe but searches around a stop id with a radius
     * instead of coordinates and a category filter.
     */
    @Override
    public HttpCallback<GetAroundMeResponse> getAroundMeByStop(int stopId, int radius, boolean withoutHours) throws IOException
    {
        Call<GetAroundMeResponse> retroCall = this.restApi.getAroundPoi(stopId, radius, withoutHours);
        this.requestController.register(retroCall);
        Response<GetAroundMeResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * pointType is a free string forwarded with the numeric id to getTrip Point; the call is
     * registered.
     */
    @Override
    public HttpCallback<GetTripPointByIdResponse> getTripPointById(int tripPointId, String pointType) throws IOException
    {
        Call<GetTripPointByIdResponse> retroCall =  this.restApi.getTripPoint(tripPointId, pointType);
        this.requestController.register(retroCall);
        Response<GetTripPointByIdResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The factory builds the body from user id, token and os. The call goes to userRestApi and is
     * not registered.
     */
    @Override
    public HttpCallback<SubscribeToPushResponse> subscribeToPush(int userId, String token, String os) throws IOException
    {
        SubscribeToPushRequest body = this.requestFactory.subscribeToPush(userId, token, os);
        Response<SubscribeToPushResponse> call = this.userRestApi.subscribeToPush(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The five values go to the factory in the order received, and the resulting body goes to
     * notificationBcsApi.subscribe. The untyped Object response is wrapped as is, and the call is
     * not registered.
     */
    @Override
    public HttpCallback<Object> subscribeToPushCbs(int userId, String previousPassword, String appHash, String deviceToken, String lang) throws IOException
    {
        SubscribeToPushCBSRequest body = this.requestFactory.subscribeToPushCbs(userId, previousPassword, appHash, deviceToken, lang);
        Response<Object> call = this.notificationBcsApi.subscribe(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The field this.userKey and the new e-mail are two different values. The field goes into the
     * request first and the new e-mail goes in last, so the two must not be swapped.
     */
    @Override
    public HttpCallback<UpdateUserResponse> updateUser(User user, String newEmail) throws IOException
    {
		// Neither this call nor updateUserWithPassword registers with requestController.
		UpdateUserRequest body = this.requestFactory.updateUser(this.userKey, user, newEmail);
		Response<UpdateUserResponse> call = this.userRestApi.updateUser(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The factory receives only the user and newPassword. The result shares UpdateUserResponse
     * with updateUser but is sent to the updatePassword endpoint.
     */
    @Override
    public HttpCallback<UpdateUserResponse> updateUserWithPassword(User user, String oldPassword, String newPassword) throws IOException
    {
		UpdatePasswordRequest body = this.requestFactory.updatePassword(user, newPassword);
		Response<UpdateUserResponse> call = this.userRestApi.updatePassword(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The date type is reduced to its getValue() result before the factory sees it, while the
     * algorithm type is passed as the enum itself. A null planTripDateType throws
     * NullPointerException before any body is built.
     */
    @Override
    public HttpCallback<TripResultResponse> planTrip(TripPoint departureStop, TripPoint arrivalStop, PlanTripOption options, PlanTripDateType planTripDateType, PlanTripAlgorithmType planTripAlgorithmType, String firstDate) throws IOException
    {
        PlanTripRequest body = this.requestFactory.planTrip(departureStop, arrivalStop, options, planTripDateType.getValue(), planTripAlgorithmType, firstDate);
        Call<TripResultResponse> retroCall = this.restApi.planTrip(body);
        this.requestController.register(retroCall);
        Response<TripResultResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }


    /**
     * This works like planTrip, with a via point added. tripIndex goes to the factory, and the call
     * is sent to planTripAlternate rather than planTrip.
     */
    @Override
    public HttpCallback<TripResultResponse> planTripWithStop(TripPoint departureStop, TripPoint arrivalStop, TripPoint viaStop, PlanTripOption options, PlanTripDateType planTripDateType, PlanTripAlgorithmType planTripAlgorithmType, String firstDate, int tripIndex) throws IOException
    {
        // planTripDateType is reduced with getValue() here as well, so a null value fails the same
        // way as in planTrip.
        PlanTripRequest body = this.requestFactory.planTripThreePoints(departureStop, arrivalStop, viaStop, options, planTripDateType.getValue(), planTripAlgorithmType, firstDate, tripIndex);
        Call<TripResultResponse> retroCall =  this.restApi.planTripAlternate(body);
        this.requestController.register(retroCall);
        Response<TripResultResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Four keyword searches share GetTripPointsResponse: keywords alone, keywords with position,
     * keywords with type, and keywords with type and position. Each maps to its own endpoint and
     * registers its call.
     */
    @Override
    public HttpCallback<GetTripPointsResponse> getTripPoints(String query) throws IOException
    {
        Call<GetTripPointsResponse> retroCall = this.restApi.getTripPointsByKeywords(query);
        this.requestController.register(retroCall);
        Response<GetTripPointsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    @Override
    public HttpCallback<GetTripPointsResponse> getTripPointsAround(String query, double lat, double lng) throws IOException
    {
        Call<GetTripPointsResponse> retroCall = this.restApi.getTripPointsByKeywordsAndPosition(query, lat, lng);
        this.requestController.register(retroCall);
        Response<GetTripPointsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Fetches a result stored under cacheKey, with tripIndex picking one trip. createWatchdog and
     * createScheduledWatchdog send the same cacheKey and tripIndex pair in their bodies.
     */
    @Override
    public HttpCallback<TripResultResponse> getTripResult(String cacheKey, int tripIndex) throws IOException
    {
        Call<TripResultResponse> retroCall = this.restApi.getCachedTripResult(cacheKey, tripIndex);
        this.requestController.register(retroCall);
        Response<TripResultResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * In extended mode, date and a true flag go to the logical stop endpoint. Otherwise only
     * lang and stopId are sent, and date is not used. In both branches the chosen call
     * is registered the same way.
     */
    @Override
    public HttpCallback<DisruptionResponse> getDisruption(String lang, int stopId, String date) throws IOException
    {
        Call<DisruptionResponse> retroCall;

        if (this.extendedMode)
            retroCall = this.restApi.getDisruptionsByLogicalStop(lang, stopId, date, true);
        else
            retroCall = this.restApi.getDisruptions(lang, stopId);

        this.requestController.register(retroCall);
        Response<DisruptionResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Builds a body with createStopFavorite, then leaves registration and execution to
     * executeAddFavorite.
     */
    @Override
    public HttpCallback<AddFavoriteResponse> addFavorite(String userId, FavoriteType type, int objectId) throws IOException
    {
        AddFavoriteRequest body = this.requestFactory.createStopFavorite(userId, type, objectId);
        Response<AddFavoriteResponse> call = this.executeAddFavorite(body);
        return new RetrofitHttpCallback<>(call);
    }

    @Override
    public HttpCallback<AddFavoriteResponse> addFavoriteByIds(String userId, FavoriteType type, int objectId, int stopId, int lineId) throws IOException
    {
        AddFavoriteRequest body = this.requestFactory.createFavorite(userId, type, objectId, stopId, lineId);
        Response<AddFavoriteResponse> call = this.executeAddFavorite(body);
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The address text and coordinates go to createFavoriteAtPoint and then through the shared
     * executeAddFavorite path.
     */
    @Override
    public HttpCallback<AddFavoriteResponse> addFavoriteAtLocation(String userId, FavoriteType type, int objectId, String address, double lat, double lng) throws IOException
    {
        AddFavoriteRequest body = this.requestFactory.createFavoriteAtPoint(userId, type, objectId, address, lat, lng);
        Response<AddFavoriteResponse> call = this.executeAddFavorite(body);
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * lat and lng are boxed, so null is accepted here and handed to the factory unchanged. The
     * body goes to addSpecificFavorite instead of the shared addFavorite endpoint, which is why
     * the call is registered inline rather than through executeAddFavorite.
     */
    @Override
    public HttpCallback<AddFavoriteResponse> addSpecificFavorite(String userId, FavoriteType type, int objectId, String address, Double lat, Double lng, SpecificFavoriteType specificType) throws IOException
    {
        AddFavoriteRequest body = this.requestFactory.createSpecificFavorite(userId, type, objectId, address, lat, lng, specificType);
        Call<AddFavoriteResponse> retroCall = this.userRestApi.addSpecificFavorite(body);
        this.requestController.register(retroCall);
        Response<AddFavoriteResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Posts to the same addFavorite endpoint as executeAddFavorite but calls execute directly, so
     * this request is not registered.
     */
    @Override
    public HttpCallback<AddFavoriteResponse> addFavoriteTrip(String userId, FavoriteType type, Trip trip) throws IOException
    {
        AddFavoriteRequest body = this.requestFactory.createTripFavorite(userId, type, trip);
        Response<AddFavoriteResponse> call = this.userRestApi.addFavorite(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    @Override
    public HttpCallback<GetTripPointsResponse> getTripPointsByQuery(String query, String type) throws IOException
    {
        Call<GetTripPointsResponse> retroCall = this.restApi.getTripPointsByKeywordsAndType(query, type);
        this.requestController.register(retroCall);
        Response<GetTripPointsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    @Override
    public HttpCallback<GetTripPointsResponse> getTripPointsByQueryAround(String query, String type, double lat, double lng) throws IOException
    {
        Call<GetTripPointsResponse> retroCall = this.restApi.getTripPointsByKeywordsTypeAndPosition(query, type, lat, lng);
        this.requestController.register(retroCall);
        Response<GetTripPointsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The body ties a watchdog to the cached trip named by cacheKey and tripIndex and to
     * deviceToken; the call is registered on restApi.
     */
    @Override
    public HttpCallback<CreateWatchdogResponse> createWatchdog(String userId, String cacheKey, int tripIndex, String deviceToken) throws IOException
    {
        CreateWatchdogRequest body = this.requestFactory.createWatchdog(userId, cacheKey, tripIndex, deviceToken);
        Call<CreateWatchdogResponse> retroCall =  this.restApi.createWatchdog(body);
        this.requestController.register(retroCall);
        Response<CreateWatchdogResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * validTo and watchedDays are forwarded to the factory without validation, and an empty
     * watchedDays array is passed through like any other.
     */
    @Override
    public HttpCallback<CreateScheduledWatchDogResponse> createScheduledWatchdog(String userId, String cacheKey, int tripIndex, String validTo, String[] watchedDays, String deviceToken) throws IOException
    {
        CreateScheduledWatchdogRequest body = this.requestFactory.createScheduledWatchdog(userId, cacheKey, tripIndex, validTo, watchedDays, deviceToken);
        Call<CreateScheduledWatchDogResponse> retroCall = this.restApi.createScheduledWatchdog(body);
        this.requestController.register(retroCall);
        Response<CreateScheduledWatchDogResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * lineIds is already a single string here; toPipeSeparatedIds is not applied, so the caller
     * does any joining.
     */
    @Override
    public HttpCallback<GetLinesDetailsResponse> getLinesDetails(String lineIds, String dateTime, String lang) throws IOException
    {
        Call<GetLinesDetailsResponse> retroCall = this.restApi.getLinesDetails(lineIds, dateTime, lang);
        this.requestController.register(retroCall);
        Response<GetLinesDetailsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The ids are joined, so [2, 5] is sent as "2|5". A null list throws NullPointerException.
     * This call is not registered.
     */
    @Override
    public HttpCallback<PlaceInformationResponse> getPlaceInformation(List<Integer> placeIds) throws IOException
    {
        Response<PlaceInformationResponse> call = this.restApi.getPlaceInformations(this.toPipeSeparatedIds(placeIds)).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The UUID is turned into its standard 36-character hyphenated text by toString; a null id
     * throws NullPointerException before the factory runs.
     */
    @Override
    public HttpCallback<DeleteWatchdogResponse> deleteWatchdog(UUID watchdogId) throws IOException
    {
        DeleteWatchdogRequest body = this.requestFactory.deleteWatchdog(watchdogId.toString());
        Call<DeleteWatchdogResponse> retroCall = this.restApi.deleteWatchdog(body);
        this.requestController.register(retroCall);
        Response<DeleteWatchdogResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Takes no arguments and registers the call before it runs on userRestApi.
     */
    @Override
    public HttpCallback<PasswordPoliciesResponse> getPasswordPolicies() throws IOException
    {
        Call<PasswordPoliciesResponse> retroCall = this.userRestApi.getPasswordPolicies();
        this.requestController.register(retroCall);
        Response<PasswordPoliciesResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Looks up the point through restApi.getStop by numeric id alone, without registering;
     * getTripPointById also takes a point type and does register.
     */
    @Override
    public HttpCallback<GetTripPointResponse> getTripPoint(int stopPointId) throws IOException
    {
        Response<GetTripPointResponse> call = this.restApi.getStop(stopPointId).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * maxItemsByType and timeTableType are forwarded unchecked to getNextDeparturesAndArrivals.
     */
    @Override
    public HttpCallback<GetStationSchedulesResponse> getStationSchedules(int stopId, int maxItemsByType, String timeTableType) throws IOException
    {
        Call<GetStationSchedulesResponse> retroCall = this.restApi.getNextDeparturesAndArrivals(stopId, maxItemsByType, timeTableType);
        this.requestController.register(retroCall);
        Response<GetStationSchedulesResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * vehicleJourneyId is an int here, whereas getLineHoursForDate takes a string one.
     */
    @Override
    public HttpCallback<GetDirectTripDetailResponse> getDirectTripDetail(int departureId, int arrivalId, String dateTime, int vehicleJourneyId) throws IOException
    {
        Call<GetDirectTripDetailResponse> retroCall = this.restApi.getDirectTripDetail(departureId, arrivalId, dateTime, vehicleJourneyId);
        this.requestController.register(retroCall);
        Response<GetDirectTripDetailResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Goes to restApi.getStopHours, a different endpoint from the one getStopHours uses, with a
     * single stop id instead of a joined list.
     */
    @Override
    public HttpCallback<GetStopHoursResponse> getStopHoursByDate(int lineId, int stopId, String dateTime, String timeTableType) throws IOException
    {
        Call<GetStopHoursResponse> retroCall = this.restApi.getStopHours(lineId, stopId, dateTime, timeTableType);
        this.requestController.register(retroCall);
        Response<GetStopHoursResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Builds the body with subscribeToPushLegacy from use, id and type, and sends it to
     * updatePushSubscription on userRestApi without registering.
     */
    @Override
    public HttpCallback<SubscribeToPushResponse> updatePush(int use, String id, String type) throws IOException
    {
        SubscribeToPushRequest body = this.requestFactory.subscribeToPushLegacy(use, id, type);
        Response<SubscribeToPushResponse> call = this.userRestApi.updatePushSubscription(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The search text is forwarded as one string, and the call is registered like the other
     * keyword searches.
     */
    @Override
    public HttpCallback<AlgoliaTripPointResponse> getAlgoliaTripPoints(String search) throws IOException
    {
        Call<AlgoliaTripPointResponse> retroCall = this.algoliaRestApi.searchTripPoints(search);
        this.requestController.register(retroCall);
        Response<AlgoliaTripPointResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * As in getLinesSearch, a literal true follows the query; here the coordinates come after it.
     */
    @Override
    public HttpCallback<GetLinesSearchResponse> getLinesSearchAround(String lineRefOrName, double lat, double lng) throws IOException
    {
        Call<GetLinesSearchResponse> retroCall = this.restApi.searchLinesAround(lineRefOrName, true, lat, lng);
        this.requestController.register(retroCall);
        Response<GetLinesSearchResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Fetches one disruption by its numeric id; unlike the other disruption methods it does not
     * depend on extendedMode.
     */
    @Override
    public HttpCallback<DisruptionUniqueResponse> getDisruptionUnique(String lang, int disruptionId) throws IOException
    {
        Call<DisruptionUniqueResponse> retroCall = this.restApi.getDisruptionByInternalId(lang, disruptionId);
        this.requestController.register(retroCall);
        Response<DisruptionUniqueResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Not registered, unlike the add paths that go through executeAddFavorite.
     */
    @Override
    public HttpCallback<DeleteFavoriteResponse> deleteFavorite(String userId, FavoriteType type, int id) throws IOException
    {
        DeleteFavoriteRequest body = this.requestFactory.deleteFavorite(userId, type, id);
        Response<DeleteFavoriteResponse> call = this.userRestApi.deleteFavorite(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * lineIds and dateTime are passed through as strings to getLinesAttributes; the call is
     * registered.
     */
    @Override
    public HttpCallback<LineAttributesResponse> getLineAttributes(String lineIds, String dateTime) throws IOException
    {
        Call<LineAttributesResponse> retroCall = this.restApi.getLinesAttributes(lineIds, dateTime);
        this.requestController.register(retroCall);
        Response<LineAttributesResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Builds the body from the three ids and sends it to notificationBcsApi.unsubscribe without
     * registering; the response is an untyped Object.
     */
    @Override
    public HttpCallback<Object> unsubscribeToPushCbs(String appHash, String cbsUserId, String notificationUid) throws IOException
    {
        UnsubscribeToPushCBSRequest body = this.requestFactory.unsubscribeToPushCbs(appHash, cbsUserId, notificationUid);
        Response<Object> call =  this.notificationBcsApi.unsubscribe(body).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Follows deleteWatchdog: the UUID becomes a string, the factory builds the body, and the call
     * is registered on restApi.
     */
    @Override
    public HttpCallback<DeleteScheduledWatchdogResponse> deleteScheduledWatchdog(UUID scheduledWatchdogId) throws IOException
    {
        DeleteScheduledWatchdogRequest body = this.requestFactory.deleteScheduledWatchdog(scheduledWatchdogId.toString());
        Call<DeleteScheduledWatchdogResponse> retroCall =  this.restApi.deleteScheduledWatchdog(body);
        this.requestController.register(retroCall);
        Response<DeleteScheduledWatchdogResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Executes at once without registering with requestController.
     */
    @Override
    public HttpCallback<GetApplicationSettingsResponse> getApplicationSettings() throws IOException
    {
        Response<GetApplicationSettingsResponse> call = this.restApi.getApplicationSettings().execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The fully qualified response type is the same GetPlanResponse imported above. The code is
     * passed unchanged.
     */
    @Override
    public HttpCallback<GetPlanResponse> getPlan(int code) throws IOException
    {
        // Not registered; code goes to getFileSection as is.
        Response<fr.ixsator.product.data.http.response.plans.GetPlanResponse> call = this.restApi.getFileSection(code).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Sends the query with a literal true and registers the call.
     */
    @Override
    public HttpCallback<GetLinesSearchResponse> getLinesSearch(String lineRefOrName) throws IOException
    {
        Call<GetLinesSearchResponse> retroCall = this.restApi.searchLines(lineRefOrName, true);
        this.requestController.register(retroCall);
        Response<GetLinesSearchResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * In extended mode, lang is passed before lineId, together with date and a true
     * flag. Otherwise only lineId and lang are sent, and date is not used.
     */
    @Override
    public HttpCallback<LineDisruptionsResponse> getLineDisruptions(String lineId, String lang, String date) throws IOException
    {
        Call<LineDisruptionsResponse> retroCall;

        if (this.extendedMode)
            retroCall = this.restApi.getLineDisruptions(lang, lineId, date, true);
        else
            retroCall = this.restApi.getLineDisruptionsByLine(lineId, lang);

        this.requestController.register(retroCall);
        Response<LineDisruptionsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Goes through restApi and is registered, while the airport company list comes from
     * airportStaticApi.
     */
    @Override
    public HttpCallback<GetAirportsResponse> getAirports() throws IOException
    {
        Call<GetAirportsResponse> retroCall = this.restApi.getAirports();
        this.requestController.register(retroCall);
        Response<GetAirportsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * This builds the same body as getFavoritesOf, from this.userKey and login. The two methods
     * differ only in the endpoint called.
     */
    @Override
    public HttpCallback<GetFavoritesResponse> getFavorites(String login) throws IOException
    {
        GetFavoritesRequest body = this.requestFactory.getFavorites(this.userKey, login);
        Call<GetFavoritesResponse> retroCall = this.userRestApi.getFavorites(body);
        this.requestController.register(retroCall);
        Response<GetFavoritesResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Takes no arguments and registers the call before it runs.
     */
    @Override
    public HttpCallback<GetMonitoredStopPointsResponse> getMonitoredStopPoints() throws IOException
    {
        Call<GetMonitoredStopPointsResponse> retroCall = this.restApi.getMonitoredStopPoints();
        this.requestController.register(retroCall);
        Response<GetMonitoredStopPointsResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * With extendedMode set, getDisruptionsWithLines gets lang and a literal true; otherwise
     * getDisruptionsByLang gets lang alone. The chosen call is registered either way.
     */
    @Override
    public HttpCallback<DisruptionResponse> getDisruptions(String lang) throws IOException
    {
        Call<DisruptionResponse> retroCall;

        if (this.extendedMode)
            retroCall = this.restApi.getDisruptionsWithLines(lang, true);
        else
            retroCall = this.restApi.getDisruptionsByLang(lang);

        this.requestController.register(retroCall);
        Response<DisruptionResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The callback wraps a raw List, and the call is not registered.
     */
    @Override
    public HttpCallback<List<TrafficDisruptionResponse>> getTrafficDisruptions() throws IOException
    {
        Response<List<TrafficDisruptionResponse>> call = this.trafficDisruptionRestApi.getTrafficDisruptions().execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The bearer token is placed into a request body built by the factory; this method sets no
     * header itself.
     */
    @Override
    public HttpCallback<UserResponse> getUser(String bearerToken) throws IOException
    {
        GetUserRequest body = this.requestFactory.getUser(bearerToken);
        Call<UserResponse> retroCall = this.userRestApi.getUser(body);
        this.requestController.register(retroCall);
        Response<UserResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The only method that uses airportStaticApi; the call executes without registering.
     */
    @Override
    public HttpCallback<List<GetAirportCompanyResponse>> getAirportCompanies() throws IOException
    {
        Response<List<GetAirportCompanyResponse>> call = this.airportStaticApi.getAirportCompanies().execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Registered the same way as getFavorites, with the body posted to userRestApi.getFavoritesOf.
     */
    @Override
    public HttpCallback<GetFavoritesResponse> getFavoritesOf(String login) throws IOException
    {
        GetFavoritesRequest body = this.requestFactory.getFavorites(this.userKey, login);
        Call<GetFavoritesResponse> retroCall = this.userRestApi.getFavoritesOf(body);
        this.requestController.register(retroCall);
        Response<GetFavoritesResponse> call = retroCall.execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * The url is handed to getByUrl as given and the ResponseBody is wrapped without being read
     * here. This call is not registered with requestController.
     */
    @Override
    public HttpCallback<ResponseBody> downloadResource(String url) throws IOException
    {
        Response< ResponseBody> call = this.restApi.getByUrl(url).execute();
        return new RetrofitHttpCallback<>(call);
    }

    /**
     * Shared by addFavorite, addFavoriteByIds and addFavoriteAtLocation. It returns the raw
     * Response so each caller does its own wrapping, and registers before execute like the inline
     * paths.
     */
    private Response<AddFavoriteResponse> executeAddFavorite(final AddFavoriteRequest body) throws IOException
    {
        Call<AddFavoriteResponse> retroCall = this.userRestApi.addFavorite(body);
        this.requestController.register(retroCall);
        return retroCall.execute();
    }

    // Joins the ids with '|' as separator
    private String toPipeSeparatedIds(List<Integer> ids)
    {
        // Example: [3, 7, 9] builds "3|7|9|" in the loop, and the trailing pipe is then removed to
        // give "3|7|9"; [4] gives "4". A null element is appended as the text "null", and a null
        // list throws NullPointerException at the loop.
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids){
            builder.append(id);
            builder.append("|");
        }

        // The emptiness check is required: for an empty list the builder is empty and
        // deleteCharAt(-1) would throw StringIndexOutOfBoundsException, so [] returns the empty
        // string.
        if (!ids.isEmpty())
            builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }
}
