/*
 * Declares the Retrofit endpoints of the transport back end. Each method maps to a GET or POST
 * path, and Retrofit builds a Call whose execute or enqueue sends the request and converts the
 * JSON reply into the named response class. Query arguments are appended in declaration order as
 * name=value pairs, @Path values fill the braces in the path, and @Body objects are serialized by
 * the configured converter. Several methods share one endpoint with different parameter sets, and
 * each sends only the parameters it declares.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.CreateScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.CreateWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteWatchdogRequest;
import fr.ixsator.product.data.http.request.body.PlanTripRequest;
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.DisruptionResponse;
import fr.ixsator.product.data.http.response.DisruptionUniqueResponse;
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse;
import fr.ixsator.product.data.http.response.GetAirportsResponse;
import fr.ixsator.product.data.http.response.GetAroundMeResponse;
import fr.ixsator.product.data.http.response.GetDirectTripDetailResponse;
import fr.ixsator.product.data.http.response.GetDirectTripsResponse;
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
import fr.ixsator.product.data.http.response.LineAttributesResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.PlaceInformationResponse;
import fr.ixsator.product.data.http.response.StopDetailResponse;
import fr.ixsator.product.data.http.response.StructuringLinesResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetroFitRestApi {


    /**
     * The path has no leading slash, so it is appended to the base URL's own path; a base ending
     * in /app/ gives /app/api/mobile/v1/StructuringLines.
     */
    @GET("api/mobile/v1/StructuringLines")
    @Headers("Accept: application/json")
    Call<StructuringLinesResponse> getStructuringLines() throws IOException;

    /**
     * This endpoint sends no static headers. Doubles are written with their string form, so 48.85
     * becomes Latitude=48.85.
     */
    @GET("api/map/v2/GetNearestRoad/json")
    Call<GetAddressFromLatLngResponse> getNearestRoad(@Query("Latitude") double latitude, @Query("Longitude") double longitude) throws IOException;

    /**
     * The four doubles give the box's minimum and maximum coordinates. A null String filter is
     * left out of the query, while the int poiRealtime is always sent.
     */
    @GET("api/mobile/v1/GetTripPointsByBoundingBox")
    @Headers("Accept: application/json")
    Call<GetTripPointByBoundingBoxResponse> getTripPointsByBoundingBox(@Query("MinimumLatitude") double minimumLatitude, @Query("MinimumLongitude") double minimumLongitude, @Query("MaximumLatitude") double maximumLatitude, @Query("MaximumLongitude") double maximumLongitude, @Query("PointTypes") String pointTypes, @Query("transportMode") String transportMode, @Query("PoiCategoryTypes") String poiCategoryTypes, @Query("poiRealtime") int poiRealtime) throws IOException;

    /**
     * Meters is sent as an int beside the two coordinates, and a null PoiCategoryTypes is omitted
     * from the query.
     */
    @GET("api/mobile/v1/AroundPosition")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAroundMeResponse> getAroundPosition(@Query("Latitude") double latitude, @Query("Longitude") double longitude, @Query("Meters") int meters, @Query("PoiCategoryTypes") String poiCategoryTypes) throws IOException;

    /**
     * LogicalStopIds, BikeStation, Parking and LineIds are Strings, so a caller can drop any of
     * them from the query by passing null.
     */
    @GET("api/mobile/v1/GetRealTimeData")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetRealTimeResponse> getRealTimeData(@Query("Latitude") double latitude, @Query("Longitude") double longitude, @Query("LogicalStopIds") String logicalStopIds, @Query("BikeStation") String withBikeStations, @Query("Parking") String withParkings, @Query("LineIds") String lineIds) throws IOException;

    /**
     * LogicalStopList is typed int here, so one stop id goes out per request.
     */
    @GET("api/mobile/v1/GetNextStopHours")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<StopDetailResponse> getNextStopHours(@Query("LogicalStopList") int logicalStopList) throws IOException;

    @GET("api/mobile/v1/GetCurrentVehicleJourney")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLineHoursResponse> getCurrentVehicleJourney(@Query("LineId") int lineId, @Query("Direction") int direction) throws IOException;

    /**
     * LineIds takes a single int here, so 12 becomes LineIds=12; DateTime is passed as an already
     * formatted string.
     */
    @GET("api/transport/v3/line/GetLinesShapes/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLinesShapesResponse> getLinesShapes(@Query("LineIds") int lineId, @Query("Direction") int direction, @Query("DateTime") String dateTime) throws IOException;

    /**
     * Unlike its neighbours, this method sets no Accept or Content-Type header, and StopIds is a
     * String sent unchanged.
     */
    @GET("api/transport/v3/timetable/GetNextStopHours/json")
    Call<GetStopHoursResponse> getTimetableNextStopHours(@Query("LineId") int lineId, @Query("Direction") int direction, @Query("StopIds") String stopIds, @Query("MaxItemsByStop") int maxItemsByStop) throws IOException;

    /**
     * This is the first of three methods on GetLineHours and the only one that also sends Index.
     * The other two drop Index and either keep MaxVehicleJourneys or swap it for VehicleJourneyId.
     */
    @GET("api/transport/v3/timetable/GetLineHours/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLineHoursResponse> getLineHours(@Query("LineId") int lineId, @Query("Direction") int direction, @Query("DateTime") String dateTime, @Query("Index") int index, @Query("TimeTableType") String timeTableType, @Query("MaxVehicleJourneys") int maxVehicleJourneys) throws IOException;

    /**
     * StopIds is plural in the query key but typed int, so this sends exactly one stop.
     */
    @GET("api/transport/v3/timetable/GetStopHours/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetStopHoursResponse> getStopHours(@Query("LineId") int lineId, @Query("StopIds") int stopId, @Query("DateTime") String dateTime, @Query("TimeTableType") String timeTableType) throws IOException;

    /**
     * Same endpoint and headers as getLineHours, minus the Index parameter.
     */
    @GET("api/transport/v3/timetable/GetLineHours/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLineHoursResponse> getLineHoursByType(@Query("LineId") int lineId, @Query("Direction") int direction, @Query("DateTime") String dateTime, @Query("TimeTableType") String timeTableType, @Query("MaxVehicleJourneys") int maxVehicleJourneys) throws IOException;

    /**
     * Same endpoint again, keyed by a String VehicleJourneyId and without Index or
     * MaxVehicleJourneys.
     */
    @GET("api/transport/v3/timetable/GetLineHours/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLineHoursResponse> getVehicleJourneyHours(@Query("LineId") int lineId, @Query("Direction") int direction, @Query("DateTime") String dateTime, @Query("VehicleJourneyId") String vehicleJourneyId, @Query("TimeTableType") String timeTableType) throws IOException;

    /**
     * Boolean arguments are written as true or false, as in WithoutHours=true.
     */
    @GET("api/mobile/v1/AroundPoi")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAroundMeResponse> getAroundPoi(@Query("OriginPoiId") int originPoiId, @Query("Meters") int meters, @Query("WithoutHours") boolean withoutHours) throws IOException;

    /**
     * PointType is sent as a String next to the int id, and a null PointType drops that parameter.
     */
    @GET("api/transport/v3/trippoint/GetTripPoint/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointByIdResponse> getTripPoint(@Query("TripPointId") int tripPointId, @Query("PointType") String pointType) throws IOException;

    /**
     * The four watchdog methods POST a request object as the JSON body, and the create replies
     * carry a status code plus an Id in their Data.
     */
    @POST("api/tripwatchdog/v1/CreateScheduledWatchdog")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateScheduledWatchDogResponse> createScheduledWatchdog(@Body CreateScheduledWatchdogRequest request) throws IOException;

    @POST("api/tripwatchdog/v1/CreateWatchdog")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateWatchdogResponse> createWatchdog(@Body CreateWatchdogRequest request) throws IOException;

    /**
     * Deletion also uses POST with a body rather than an HTTP DELETE.
     */
    @POST("api/tripwatchdog/v1/DeleteScheduledWatchdog")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteScheduledWatchdogResponse> deleteScheduledWatchdog(@Body DeleteScheduledWatchdogRequest request) throws IOException;

    @POST("api/tripwatchdog/v1/DeleteWatchdog")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteWatchdogResponse> deleteWatchdog(@Body DeleteWatchdogRequest request) throws IOException;

    @POST("api/journeyplanner/opt/Plantrips")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripResultResponse> planTrip(@Body PlanTripRequest request) throws IOException;

    /**
     * Four methods share GetTripPoints: keywords alone here, then with position, with PointTypes,
     * and with both. For example, ("gare", 48.8, 2.3) in the next method sends
     * Keywords=gare&Latitude=48.8&Longitude=2.3.
     */
    @GET("api/transport/v3/trippoint/GetTripPoints/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointsResponse> getTripPointsByKeywords(@Query("Keywords") String keywords) throws IOException;

    @GET("api/transport/v3/trippoint/GetTripPoints/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointsResponse> getTripPointsByKeywordsAndPosition(@Query("Keywords") String keywords, @Query("Latitude") double latitude, @Query("Longitude") double longitude) throws IOException;

    /**
     * The locale goes into the lang query, and the stop id is an int, so it is always present.
     */
    @GET("api/mobile/v1/GetDisruptions")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getDisruptions(@Query("lang") String locale, @Query("stopLogicalId") int stopLogicalId) throws IOException;

    /**
     * {lang} is replaced by the encoded locale, so "fr" gives
     * disrupt/api/v1/fr/disruptions/byLogicalStop, while StopId, Date and IncludeLine go into the
     * query.
     */
    @GET("disrupt/api/v1/{lang}/disruptions/byLogicalStop")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getDisruptionsByLogicalStop(@Path("lang") String locale, @Query("StopId") int stopLogicalId, @Query("Date") String date, @Query("IncludeLine") boolean includeLine) throws IOException;

    @GET("api/transport/v3/trippoint/GetTripPoints/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointsResponse> getTripPointsByKeywordsAndType(@Query("Keywords") String keywords, @Query("PointTypes") String pointTypes) throws IOException;

    @GET("api/transport/v3/trippoint/GetTripPoints/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointsResponse> getTripPointsByKeywordsTypeAndPosition(@Query("Keywords") String keywords, @Query("PointTypes") String pointTypes, @Query("Latitude") double latitude, @Query("Longitude") double longitude) throws IOException;

    /**
     * LineIds is a String here and passed through unchanged, whereas getLinesShapes sends one int.
     */
    @GET("api/transport/v3/line/GetLinesDetails/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLinesDetailsResponse> getLinesDetails(@Query("LineIds") String lineIds, @Query("DateTime") String dateTime, @Query("lang") String lang) throws IOException;

    /**
     * The locale fills {lang}, and the query key is IncludeLines, plural, unlike IncludeLine in
     * the byLogicalStop call.
     */
    @GET("disrupt/api/v1/{lang}/disruptions/byLine")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<LineDisruptionsResponse> getLineDisruptions(@Path("lang") String locale, @Query("LineId") String lineId, @Query("Date") String date, @Query("IncludeLines") boolean includeLines) throws IOException;

    /**
     * Both GetLines methods send only an Accept header; the next one adds Latitude and Longitude
     * to the same Keywords and OnlyPublished query.
     */
    @GET("api/transport/v3/line/GetLines/json")
    @Headers({"Accept: application/json"})
    Call<GetLinesSearchResponse> searchLines(@Query("Keywords") String lineName, @Query("OnlyPublished") boolean onlyPublished) throws IOException;

    @GET("api/transport/v3/line/GetLines/json")
    @Headers({"Accept: application/json"})
    Call<GetLinesSearchResponse> searchLinesAround(@Query("Keywords") String lineName, @Query("OnlyPublished") boolean onlyPublished, @Query("Latitude") double latitude, @Query("Longitude") double longitude) throws IOException;

    /**
     * The leading slash makes Retrofit resolve this against the host root and discard any path in
     * the base URL, so a base ending in /app/ still requests /config/appsettings.json.
     */
    @GET("/config/appsettings.json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetApplicationSettingsResponse> getApplicationSettings() throws IOException;

    @GET("api/transport/v3/stop/GetStop/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetTripPointResponse> getStop(@Query("StopId") int stopId) throws IOException;

    @GET("api/transport/v3/timetable/GetNextDeparturesAndArrivals/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetStationSchedulesResponse> getNextDeparturesAndArrivals(@Query("StopId") int stopId, @Query("MaxItemsByType") int maxItemsByType, @Query("TimeTableType") String timeTableType) throws IOException;

    /**
     * VehicleJourneyId is an int here, whereas getVehicleJourneyHours sends it as a String.
     */
    @GET("api/mobile/v1/GetDirectTripDetail")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDirectTripDetailResponse> getDirectTripDetail(@Query("DepartureLogicalId") int departureLogicalId, @Query("ArrivalLogicalId") int arrivalLogicalId, @Query("DateTime") String dateTime, @Query("VehicleJourneyId") int vehicleJourneyId) throws IOException;

    @GET("api/mobile/v1/GetDirectTrips")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDirectTripsResponse> getDirectTrips(@Query("DepartureLogicalId") int departureLogicalId, @Query("ArrivalLogicalId") int arrivalLogicalId, @Query("DateTime") String dateTime, @Query("lang") String lang) throws IOException;

    @POST("api/journeyplanner/opt/Plantrips")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripResultResponse> planTripAlternate(@Body PlanTripRequest request) throws IOException;

    /**
     * Same GetDisruptions endpoint as getDisruptions but without the stop filter, so only lang is
     * sent.
     */
    @GET("api/mobile/v1/GetDisruptions")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getDisruptionsByLang(@Query("lang") String locale) throws IOException;

    @GET("/disrupt/api/v1/{lang}/disruptions/internal/{internalId}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionUniqueResponse> getDisruptionByInternalId(@Path("lang") String locale, @Path("internalId") int internalId) throws IOException;

    /**
     * This call uses lowercase lineId and lang query keys, unlike the capitalized keys of the
     * disrupt API calls.
     */
    @GET("api/mobile/v1/GetLineDisruptions")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<LineDisruptionsResponse> getLineDisruptionsByLine(@Query("lineId") String lineId, @Query("lang") String lang) throws IOException;


    /**
     * IncludeLines is the only query parameter; the locale just fills {lang}.
     */
    @GET("disrupt/api/v1/{lang}/disruptions")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getDisruptionsWithLines(@Path("lang") String locale, @Query("IncludeLines") boolean includeLines) throws IOException;

    @GET("api/transport/v3/stop/GetAirports/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAirportsResponse> getAirports() throws IOException;


    /**
     * Code is sent as an int, and the reply is read into the plans response type.
     */
    @GET("api/info/v1/GetFileSection/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetPlanResponse> getFileSection(@Query("Code") int code) throws IOException;

    /**
     * lineId is a String here, while the departure id, arrival id and direction are ints.
     */
    @GET(" api/mobile/v1/GetNextPassingTime")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetNextDepartureResponse> getNextPassingTime(@Query("DepartureId") int departureId, @Query("ArrivalId") int arrivalId, @Query("LineId") String lineId, @Query("Direction") int direction);

    /**
     * PlaceIds is a single String sent as given, and a null value omits it.
     */
    @GET("api/transport/v3/trippoint/GetPlaceInformations/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<PlaceInformationResponse> getPlaceInformations(@Query("PlaceIds") String PlaceIds) throws IOException;

    /**
     * CacheKey is a String and TripIndex an int, so a call such as ("k", 0) sends
     * CacheKey=k&TripIndex=0.
     */
    @GET("api/journeyplanner/opt/GetPlantripsFromCache/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripResultResponse> getCachedTripResult(@Query("CacheKey") String cacheKey, @Query("TripIndex") int tripIndex) throws IOException;

    /**
     * Sends the same LineIds and DateTime pair as getLinesDetails, but without lang.
     */
    @GET("api/transport/v3/line/GetLinesAttributes/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<LineAttributesResponse> getLinesAttributes(@Query("LineIds") String lineIds, @Query("DateTime") String dateTime) throws IOException;

    @GET("api/transport/v3/timetable/GetMonitoredStopPoints/json")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetMonitoredStopPointsResponse> getMonitoredStopPoints() throws IOException;

    @Streaming
    @GET
    Call<ResponseBody> getByUrl(@Url String fileUrl);

}
