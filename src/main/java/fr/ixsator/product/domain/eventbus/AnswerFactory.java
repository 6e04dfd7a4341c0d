/*
 * Builds each answer object by passing the arguments straight to that answer's constructor, in the
 * same order, with no checks, copies or transformation. The factory has no fields, so one instance
 * can serve any number of callers in any order. Success and error answers mostly come in pairs:
 * errors usually carry only a StatusCodeType, while some also echo inputs of the request, such as
 * a direction, a request id or stop ids, so the answer can be tied back to what was asked. A few
 * methods fill in fixed values instead of taking them as arguments.
 */
package fr.ixsator.product.domain.eventbus;

import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.domain.eventbus.answer.GetPasswordPoliciesAnswer;
import fr.ixsator.product.domain.eventbus.answer.*;
import fr.ixsator.product.domain.model.AirportCompany;
import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.model.TrafficDisruption;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.domain.type.TripStateType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the answers that the use cases post on the event bus, one method for each kind of answer.
 */
public class AnswerFactory {

    /**
     * The login and password are handed on as given, so the new account's credentials travel with
     * the answer.
     */
    public AccountCreatedAnswer accountCreated(String login, String password) {
        return new AccountCreatedAnswer(login, password);
    }

    /**
     * The only content of an account creation failure is its status code.
     */
    public AccountErrorAnswer accountError(StatusCodeType statusCode) {
        return new AccountErrorAnswer(statusCode);
    }

    /**
     * The looked-up coordinates are passed separately from the trip point, so the answer keeps
     * both the point found and the position that was asked about.
     */
    public OnAddressReceivedAnswer addressFound(TripPoint tripPoint, double latitude, double longitude) {
        return new OnAddressReceivedAnswer(tripPoint, latitude, longitude);
    }

    public OnAddressNotReceivedErrorAnswer addressError(StatusCodeType error) {
        return new OnAddressNotReceivedErrorAnswer(error);
    }

    /**
     * The list is passed by reference, so later changes to it by the caller show in the answer.
     */
    public GetAirportCompanySuccessAnswer createAirportCompaniesAnswer(List<AirportCompany> airportCompanies) {
        return new GetAirportCompanySuccessAnswer(airportCompanies);
    }

    public GetAirportCompanyErrorAnswer createAirportCompaniesErrorAnswer(StatusCodeType statusCode) {
        return new GetAirportCompanyErrorAnswer(statusCode);
    }

    /**
     * Airports are carried as plain trip points, like the other point lists of this factory.
     */
    public GetAirportsAnswer createAirportsAnswer(List<TripPoint> tripPoints) {
        return new GetAirportsAnswer(tripPoints);
    }

    public GetAirportsErrorAnswer createAirportsErrorAnswer(StatusCodeType statusCode) {
        return new GetAirportsErrorAnswer(statusCode);
    }

    /**
     * The map markers also arrive as trip points; the error form below carries only the status
     * code.
     */
    public GetMapMarkersAnswer createMapMarkersAnswer(List<TripPoint> tripPoints) {
        return new GetMapMarkersAnswer(tripPoints);
    }

    public GetMapMarkersErrorAnswer createMapMarkersErrorAnswer(StatusCodeType statusCode) {
        return new GetMapMarkersErrorAnswer(statusCode);
    }

    /**
     * Pairs the nearby points with the user location they were searched around.
     */
    public GetAroundMeAnswer createAroundMeAnswer(List<TripPoint> tripPoints, UserLocation userLocation) {
        return new GetAroundMeAnswer(tripPoints, userLocation);
    }

    public GetAroundMeErrorAnswer createAroundMeErrorAnswer(StatusCodeType statusCode) {
        return new GetAroundMeErrorAnswer(statusCode);
    }

    /**
     * The origin string is passed through untouched; its meaning is set by the caller.
     */
    public GetAroundTripPointAnswer createAroundTripPointAnswer(List<TripPoint> nearbyTripPoints, TripPoint tripPoint, String origin) {
        return new GetAroundTripPointAnswer(nearbyTripPoints, tripPoint, origin);
    }

    public GetAroundTripPointErrorAnswer createAroundTripPointErrorAnswer(StatusCodeType statusCode) {
        return new GetAroundTripPointErrorAnswer(statusCode);
    }

    /**
     * The direction is carried with the stops and journeys so the answer says which direction of
     * the line they belong to.
     */
    public GetCurrentVehicleJourneyAnswer createCurrentVehicleJourneyAnswer(int direction, List<TripPoint> stops, List<Journey> journeys) {
        return new GetCurrentVehicleJourneyAnswer(direction, stops, journeys);
    }

    public GetCurrentVehicleJourneyErrorAnswer createCurrentVehicleJourneyErrorAnswer(StatusCodeType statusCode) {
        return new GetCurrentVehicleJourneyErrorAnswer(statusCode);
    }

    /**
     * Unlike most success answers here, this one also carries a status code supplied by the
     * caller.
     */
    public GetDirectTripsAnswer createDirectTripsAnswer(StatusCodeType statusCode, List<DirectTrip> directTrips) {
        return new GetDirectTripsAnswer(statusCode, directTrips);
    }

    public GetDirectTripsErrorAnswer createDirectTripsErrorAnswer(StatusCodeType statusCode) {
        return new GetDirectTripsErrorAnswer(statusCode);
    }

    /**
     * Builds the answer for a single disruption; createDisruptionsAnswer is the list form with its
     * own answer type.
     */
    public DisruptionUniqueAnswer createDisruptionAnswer(Disruption disruption) {
        return new DisruptionUniqueAnswer(disruption);
    }

    public DisruptionUniqueErrorAnswer createDisruptionErrorAnswer(StatusCodeType statusCode) {
        return new DisruptionUniqueErrorAnswer(statusCode);
    }

    public DisruptionAnswer createDisruptionsAnswer(List<Disruption> disruptions) {
        return new DisruptionAnswer(disruptions);
    }

    public DisruptionErrorAnswer createDisruptionsErrorAnswer(StatusCodeType statusCode) {
        return new DisruptionErrorAnswer(statusCode);
    }

    /**
     * Despite its general name, this builds the station schedules error, paired with
     * createSchedulesAnswer.
     */
    public GetStationSchedulesErrorAnswer createError(StatusCodeType statusCode) {
        return new GetStationSchedulesErrorAnswer(statusCode);
    }

    public GetStationSchedulesAnswer createSchedulesAnswer(List<StationSchedulesDetail> schedules) {
        return new GetStationSchedulesAnswer(schedules);
    }

    /**
     * The marker id is echoed back with the status code, so a failure refers to the marker that
     * asked; createSuccessAnswer carries the same id.
     */
    public GetTripPointRealTimeErrorAnswer createErrorAnswer(StatusCodeType statusCode, int markerId) {
        return new GetTripPointRealTimeErrorAnswer(statusCode, markerId);
    }

    public GetTripPointRealTimeAnswer createSuccessAnswer(List<TripPoint> tripPoints, int markerId) {
        return new GetTripPointRealTimeAnswer(tripPoints, markerId);
    }

    /**
     * The fares are tied to the trip id they were fetched for.
     */
    public FaresAnswer createFaresAnswer(String tripId, List<FaresWithServerMessage> fares) {
        return new FaresAnswer(tripId, fares);
    }

    public GetFavoriteAnswer createFavoriteAnswer(Favorites favorites) {
        return new GetFavoriteAnswer(favorites);
    }

    /**
     * Same Favorites content as createFavoriteAnswer, but under a separate answer type used once
     * real-time data is included.
     */
    public GetFavoriteWithRealTimeAnswer createRealTimeFavoriteAnswer(Favorites favorites) {
        return new GetFavoriteWithRealTimeAnswer(favorites);
    }

    /**
     * A favorites failure is reported with GetUserErrorAnswer, the same type as a missing user,
     * with the caller's code, error number and display flag.
     */
    public GetUserErrorAnswer createFavoriteError(StatusCodeType statusCode, int error, boolean shouldShowError) {
        return new GetUserErrorAnswer(statusCode, error, shouldShowError);
    }

    /**
     * Carries no data; the answer's type alone is the message.
     */
    public GetFavoriteEndAnswer createFavoritesEnd() {
        return new GetFavoriteEndAnswer();
    }

    /**
     * Neither specific-favorite answer carries data; only which of the two types is built tells
     * success from failure.
     */
    public SpecificFavoriteUpdateAnswer createFavoriteSavedAnswer() {
        return new SpecificFavoriteUpdateAnswer();
    }

    public SpecificFavoriteUpdateErrorAnswer createFavoriteErrorAnswer() {
        return new SpecificFavoriteUpdateErrorAnswer();
    }

    /**
     * Wraps the trip point the user selected, as given.
     */
    public SelectTripPointAnswer createTripPointSelectedAnswer(TripPoint tripPoint) {
        return new SelectTripPointAnswer(tripPoint);
    }

    /**
     * Success keeps the direction next to the stops and journeys.
     */
    public GetLineHoursAnswer createLineHoursAnswer(int direction, List<TripPoint> stops, List<Journey> journeys) {
        return new GetLineHoursAnswer(direction, stops, journeys);
    }

    /**
     * The error takes the direction first and the status code second; createLineShapeErrorAnswer
     * and createNextStopHoursErrorAnswer take them in the other order.
     */
    public GetLineHoursErrorAnswer createLineHoursErrorAnswer(int direction, StatusCodeType statusCode) {
        return new GetLineHoursErrorAnswer(direction, statusCode);
    }

    /**
     * The multiRouting flag is passed along with the line unchanged.
     */
    public GetLineDetailsAnswer createLineDetailsAnswer(Line line, boolean multiRouting) {
        return new GetLineDetailsAnswer(line, multiRouting);
    }

    public GetLineDetailsErrorAnswer createLineDetailsErrorAnswer(StatusCodeType error) {
        return new GetLineDetailsErrorAnswer(error);
    }

    /**
     * The accessibilities list is passed as built by the caller, for example by
     * AmenitiesTranslator, with no deduplication here.
     */
    public LineDisruptionsAnswer createLineDisruptionsAnswer(List<Disruption> disruptions, Line line, List<AccessibilityType> accessibilities) {
        return new LineDisruptionsAnswer(disruptions, line, accessibilities);
    }

    public LineDisruptionsErrorAnswer createLineDisruptionsErrorAnswer(StatusCodeType statusCode) {
        return new LineDisruptionsErrorAnswer(statusCode);
    }

    /**
     * The direction that was asked for is carried with the shapes it produced.
     */
    public GetLineShapeAnswer createLineShapeAnswer(int direction, List<LineDirection> lineShapes) {
        return new GetLineShapeAnswer(direction, lineShapes);
    }

    public GetLineShapeErrorAnswer createLineShapeErrorAnswer(StatusCodeType statusCode, int direction) {
        return new GetLineShapeErrorAnswer(statusCode, direction);
    }

    /**
     * The query and request id come back with the lines, so a result can be paired with the search
     * that asked for it.
     */
    public GetLinesAnswer createLinesAnswer(List<Line> lines, String query, UUID requestId) {
        return new GetLinesAnswer(lines, query, requestId);
    }

    public GetLinesErrorAnswer createLinesErrorAnswer(StatusCodeType statusCode) {
        return new GetLinesErrorAnswer(statusCode);
    }

    /**
     * The boolean is the whole result; failures with a status use createLoginError instead.
     */
    public LoginAnswer createLoginAnswer(boolean successful) {
        return new LoginAnswer(successful);
    }

    public LoginErrorAnswer createLoginError(StatusCodeType statusCode) {
        return new LoginErrorAnswer(statusCode);
    }

    public LogOutAnswer createLogoutAnswer() {
        return new LogOutAnswer();
    }

    /**
     * Both update answers carry no data; only the type posted tells a mandatory update from an
     * optional one.
     */
    public ObsoleteVersionAnswer createMandatoryUpdateAnswer() {
        return new ObsoleteVersionAnswer();
    }

    public UpdateVersionAvailableAnswer createOptionalUpdateAnswer() {
        return new UpdateVersionAvailableAnswer();
    }

    /**
     * The success form echoes every input of the request, both stops, the line, the direction and
     * both dates, ahead of the departures list.
     */
    public GetNextDepartureAnswer createNextDepartureAnswer(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate, List<NextPassingTimeHours> departures) {
        return new GetNextDepartureAnswer(departureStopId, arrivalStopId, lineId, direction, departureDate, arrivalDate, departures);
    }

    /**
     * The error repeats the same six request inputs in the same order, with the status code last.
     */
    public GetNextDepartureErrorAnswer createNextDepartureErrorAnswer(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate, StatusCodeType statusCode) {
        return new GetNextDepartureErrorAnswer(departureStopId, arrivalStopId, lineId, direction, departureDate, arrivalDate, statusCode);
    }

    public GetNextStopHoursAnswer createNextStopHoursAnswer(int direction, List<TripPoint> nextStopHours) {
        return new GetNextStopHoursAnswer(direction, nextStopHours);
    }

    public GetNextStopHoursErrorAnswer createNextStopHoursErrorAnswer(StatusCodeType statusCode, int direction) {
        return new GetNextStopHoursErrorAnswer(statusCode, direction);
    }

    /**
     * Finding no planned trips is reported through the error type, carrying only the request id.
     */
    public GetPlannedTripErrorAnswer createNoPlannedTripsAnswer(UUID requestId) {
        return new GetPlannedTripErrorAnswer(requestId);
    }

    /**
     * Any Collection is accepted and handed on as is; its order is whatever the caller's
     * collection gives.
     */
    public GetPlannedTripAnswer createPlannedTripsAnswer(UUID requestId, Collection<PlannedTrip> plannedTrips) {
        return new GetPlannedTripAnswer(requestId, plannedTrips);
    }

    /**
     * Uses fixed values: USER_NOT_CONNECTED, an error number of -1 and false for showing the
     * error.
     */
    public GetUserErrorAnswer createNoUserAnswer() {
        return new GetUserErrorAnswer(StatusCodeType.USER_NOT_CONNECTED, -1, false);
    }

    public UpdatePasswordAnswer createPasswordUpdatedAnswer() {
        return new UpdatePasswordAnswer();
    }

    /**
     * The trip, watchdog and scheduled watchdog ids come back together with the server trip id, in
     * that order.
     */
    public SavePlannedTripAnswer createPlannedTripSavedAnswer(UUID tripUuid, UUID watchdogUuid, UUID scheduledWatchdogUuid, String tripId) {
        return new SavePlannedTripAnswer(tripUuid, watchdogUuid, scheduledWatchdogUuid, tripId);
    }

    /**
     * On failure only the trip's UUID is returned, so the caller can tell which save failed.
     */
    public SavePlannedTripErrorAnswer createPlannedTripErrorAnswer(UUID tripUuid) {
        return new SavePlannedTripErrorAnswer(tripUuid);
    }

    public GetPlansAnswer createPlansAnswer(List<PlanSection> plans) {
        return new GetPlansAnswer(plans);
    }

    public GetPlansErrorAnswer createPlansErrorAnswer(StatusCodeType statusCode) {
        return new GetPlansErrorAnswer(statusCode);
    }

    /**
     * Carries the trip details whose position is shared.
     */
    public PositionSharingAnswer createPositionSharingAnswer(TripDetails tripDetails) {
        return new PositionSharingAnswer(tripDetails);
    }

    public PositionSharingErrorAnswer createPositionSharingErrorAnswer(StatusCodeType statusCode) {
        return new PositionSharingErrorAnswer(statusCode);
    }

    /**
     * Three separate lists in the order favorites, recent, nearby; the constructor takes them in
     * the same order, so swapping arguments would swap the sections.
     */
    public GetRecentFavoritesAndNearbyLinesAnswer createRecentFavoritesAndNearbyLinesAnswer(List<Line> favoriteLines, List<Line> recentLines, List<Line> nearbyLines) {
        return new GetRecentFavoritesAndNearbyLinesAnswer(favoriteLines, recentLines, nearbyLines);
    }

    /**
     * The trip point version of the method above, with the same favorites, recent, nearby order.
     */
    public GetRecentFavoritesAndNearbyTripPointsAnswer createRecentFavoritesAndNearbyTripPointsAnswer(List<TripPoint> favoriteTripPoints, List<TripPoint> recentTripPoints, List<TripPoint> nearbyTripPoints) {
        return new GetRecentFavoritesAndNearbyTripPointsAnswer(favoriteTripPoints, recentTripPoints, nearbyTripPoints);
    }

    /**
     * Home comes before work; either can be whatever the caller passes.
     */
    public GetSpecificFavoriteAnswer createSpecificFavoriteAnswer(TripPoint home, TripPoint work) {
        return new GetSpecificFavoriteAnswer(home, work);
    }

    /**
     * Carries nothing, not even a status code.
     */
    public GetSpecificFavoriteErrorAnswer createSpecificFavoriteNoUserAnswer() {
        return new GetSpecificFavoriteErrorAnswer();
    }

    /**
     * The stop point id is passed separately from the trip point.
     */
    public GetTripPointByIdAnswer createStopAnswer(TripPoint tripPoint, int stopPointId) {
        return new GetTripPointByIdAnswer(tripPoint, stopPointId);
    }

    public GetTripPointByIdErrorAnswer createStopError(StatusCodeType statusCode) {
        return new GetTripPointByIdErrorAnswer(statusCode);
    }

    /**
     * The selected stop id is carried with the full stop list and the trip point.
     */
    public StopDetailAnswer createStopDetailsAnswer(List<TripPoint> stops, TripPoint tripPoint, int selectedStopId) {
        return new StopDetailAnswer(stops, tripPoint, selectedStopId);
    }

    public StopDetailErrorAnswer createStopDetailsErrorAnswer(StatusCodeType statusCode) {
        return new StopDetailErrorAnswer(statusCode);
    }

    /**
     * Schedules arrive grouped in a map with integer keys; the specialSchedule flag is passed
     * through.
     */
    public GetStopLineHourAnswer createStopHourAnswer(Map<Integer, List<StopSchedules>> stopHours, TripPoint tripPoint, boolean specialSchedule) {
        return new GetStopLineHourAnswer(stopHours, tripPoint, specialSchedule);
    }

    public GetStopLineHourErrorAnswer createStopHourError(StatusCodeType statusCode) {
        return new GetStopLineHourErrorAnswer(statusCode);
    }

    public GetStructuringLinesAnswer createStructuringLinesAnswer(List<StructuringLine> structuringLines) {
        return new GetStructuringLinesAnswer(structuringLines);
    }

    public GetStructuringLinesErrorAnswer createStructuringLinesError(StatusCodeType statusCode) {
        return new GetStructuringLinesErrorAnswer(statusCode);
    }

    /**
     * Taxi information is posted in the place information answer type.
     */
    public GetPlaceInformationSuccessAnswer createTaxiInformationAnswer(List<TaxiInformation> taxiInformations) {
        return new GetPlaceInformationSuccessAnswer(taxiInformations);
    }

    public GetPlaceInformationErrorAnswer createTaxiInformationErrorAnswer(StatusCodeType statusCode) {
        return new GetPlaceInformationErrorAnswer(statusCode);
    }

    public TrafficDisruptionSuccessAnswer createTrafficDisruptionAnswer(List<TrafficDisruption> disruptions) {
        return new TrafficDisruptionSuccessAnswer(disruptions);
    }

    public TrafficDisruptionErrorAnswer createTrafficDisruptionError(StatusCodeType statusCode) {
        return new TrafficDisruptionErrorAnswer(statusCode);
    }

    /**
     * Nine values are passed in order; the planned flag and trip state come from the caller, not
     * from the trip details.
     */
    public LoadTripDetailsSuccessAnswer createTripDetailsAnswer(UUID requestId, UUID tripUuid, ServerTripId tripId, FaresWithServerMessage fares, UUID watchdogUuid, UUID scheduledWatchdogUuid, TripDetails tripDetails, boolean planned, TripStateType tripState) {
        return new LoadTripDetailsSuccessAnswer(requestId, tripUuid, tripId, fares, watchdogUuid, scheduledWatchdogUuid, tripDetails, planned, tripState);
    }

    public GetTripPointsAnswer createTripPointsAnswer(List<TripPoint> tripPoints, String query, UUID requestId) {
        return new GetTripPointsAnswer(tripPoints, query, requestId);
    }

    public GetTripPointsErrorAnswer createTripPointsErrorAnswer(StatusCodeType error, UUID requestId) {
        return new GetTripPointsErrorAnswer(error, requestId);
    }

    /**
     * The algorithm and request id appear in both the success and the error form, so either can be
     * tied to the search run that produced it.
     */
    public TripResultAnswer createTripResultAnswer(List<TripResult> tripResults, PlanTripAlgorithmType algorithmType, String serverMessage, UUID requestId, String appToken, List<TripDifferenceType> tripDifferences) {
        return new TripResultAnswer(tripResults, algorithmType, serverMessage, requestId, appToken, tripDifferences);
    }

    public TripResultErrorAnswer createTripResultErrorAnswer(StatusCodeType errorType, PlanTripAlgorithmType algorithmType, UUID requestId) {
        return new TripResultErrorAnswer(errorType, algorithmType, requestId);
    }

    /**
     * UpdateUserAnswer is used for an email change, carrying the success flag and the new email.
     */
    public UpdateUserAnswer createUpdateEmailAnswer(boolean successful, String email) {
        return new UpdateUserAnswer(successful, email);
    }

    public UpdateUserErrorAnswer createUpdateUserErrorAnswer(StatusCodeType statusCode) {
        return new UpdateUserErrorAnswer(statusCode);
    }

    /**
     * The deleted scheduled watchdog itself travels in the answer.
     */
    public DeleteScheduledWatchdogAnswer deleteScheduledWatchdogAnswer(ScheduledWatchdog scheduledWatchdog) {
        return new DeleteScheduledWatchdogAnswer(scheduledWatchdog);
    }

    public DeleteWatchdogAnswer deleteWatchdogAnswer(Watchdog watchdog) {
        return new DeleteWatchdogAnswer(watchdog);
    }

    public DeleteWatchdogErrorAnswer deleteWatchdogError(StatusCodeType statusCode) {
        return new DeleteWatchdogErrorAnswer(statusCode);
    }

    /**
     * Both favorite-adding answers carry no data.
     */
    public AddFavoriteAnswer favoriteAdded() {
        return new AddFavoriteAnswer();
    }

    public AddFavoriteErrorAnswer favoriteNotAdded() {
        return new AddFavoriteErrorAnswer();
    }

    /**
     * Passes a new empty list, so this answer holds an empty favorites list rather than null.
     */
    public DeleteFavoriteAnswer favoriteDeleted() {
        return new DeleteFavoriteAnswer(new ArrayList<TripPoint>());
    }

    public DeleteFavoriteErrorAnswer favoriteDeleteFailed() {
        return new DeleteFavoriteErrorAnswer();
    }

    /**
     * Same answer type as favoriteDeleted, but with the caller's list.
     */
    public DeleteFavoriteAnswer favoritesList(List<TripPoint> tripPoints) {
        return new DeleteFavoriteAnswer(tripPoints);
    }

    public DeletePlannedTripAnswer plannedTripDeleted(UUID tripUuid) {
        return new DeletePlannedTripAnswer(tripUuid);
    }

    /**
     * Carries the UUID of the planned trip that was not found.
     */
    public DeletePlannedTripErrorAnswer plannedTripNotFound(UUID tripUuid) {
        return new DeletePlannedTripErrorAnswer(tripUuid);
    }

    /**
     * The matched flag and the three position values are passed exactly as given.
     */
    public PositionOnTripAnswer positionAnswer(boolean matched, float positionOnTrip, int sectionIndex, int offset) {
        return new PositionOnTripAnswer(matched, positionOnTrip, sectionIndex, offset);
    }

    public CreateScheduledWatchdogAnswer scheduledWatchdogCreated(ScheduledWatchdog watchdog) {
        return new CreateScheduledWatchdogAnswer(watchdog);
    }

    public CreateScheduledWatchdogErrorAnswer scheduledWatchdogFailed(StatusCodeType statusCode) {
        return new CreateScheduledWatchdogErrorAnswer(statusCode);
    }

    /**
     * Success carries nothing; the error form below carries the status code.
     */
    public CreateWatchdogAnswer watchdogCreated() {
        return new CreateWatchdogAnswer();
    }

    public CreateWatchdogErrorAnswer watchdogFailed(StatusCodeType statusCode) {
        return new CreateWatchdogErrorAnswer(statusCode);
    }

    /**
     * Even the success form of the watchdog check carries a status code, while the failure form
     * carries none.
     */
    public WatchdogsCheckedAnswer watchdogsChecked(StatusCodeType statusCode) {
        return new WatchdogsCheckedAnswer(statusCode);
    }

    public WatchdogsCheckFailedAnswer watchdogsCheckFailed() {
        return new WatchdogsCheckFailedAnswer();
    }

    /**
     * Carries no data; only marks that a use case finished.
     */
    public UseCaseCompletedAnswer useCaseCompleted() {
        return new UseCaseCompletedAnswer();
    }

    public GetUserAnswer createUserAnswer(User user) {
        return new GetUserAnswer(user);
    }

    public SelectUserLocationAnswer createUserLocationSelectedAnswer(UserLocation userLocation) {
        return new SelectUserLocationAnswer(userLocation);
    }

    /**
     * The firstLoading flag is the only content.
     */
    public ApplicationSettingsAnswer createApplicationSettingsAnswer(boolean firstLoading) {
        return new ApplicationSettingsAnswer(firstLoading);
    }

    public GetMonitoredStopPointsAnswer createMonitoredStopPointsAnswer(List<TripPoint> tripPoints) {
        return new GetMonitoredStopPointsAnswer(tripPoints);
    }

    /**
     * The error form of createTripDetailsAnswer keeps only the request id and the status code.
     */
    public LoadTripDetailsErrorAnswer createTripDetailsErrorAnswer(UUID requestId, StatusCodeType statusCode) {
        return new LoadTripDetailsErrorAnswer(requestId, statusCode);
    }

    /**
     * Takes the policies already keyed by PasswordPoliciesType; raw string keys must be mapped
     * before this, as UserTranslator.toPasswordPolicies does.
     */
    public GetPasswordPoliciesAnswer createPasswordPoliciesAnswer(Map<PasswordPoliciesType, String> passwordPolicies) {
        return new GetPasswordPoliciesAnswer(passwordPolicies);
    }
}
