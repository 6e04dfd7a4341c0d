/*
 * Trip planning reads the planner options from PlanTripPreference on each call, turns them into a
 * PlanTripOption and sends either a direct or a via-stop planning request. The successful answer
 * is parsed by TripResultTranslator into trip details with request info, an app token and the
 * differences. A planned trip is later fetched again by cache key and index, and ServerTripId is
 * one source of the two. Direct trips are built here field by field from server dates in the
 * "/Date(millis" form, while direct trip details and next departures are built by their
 * translators.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.DirectTripDetailResponse;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.http.response.GetDirectTripDetailResponse;
import fr.ixsator.product.data.http.response.GetDirectTripsResponse;
import fr.ixsator.product.data.http.response.GetNextDepartureResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.TripResultTripResponse;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripTranslator;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetDirectTripDetailReply;
import fr.ixsator.product.domain.repository.response.GetDirectTripsReply;
import fr.ixsator.product.domain.repository.response.GetNextDepartureReply;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.TripResultReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TravelModeType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plans trips with the options the user set, fetches a planned trip again from the server's
 * cache, and fetches direct trips and next departures over HTTP. As in the other providers, a
 * failed call leaves NETWORK_ISSUE, an answer without body UNKNOWN_ERROR, and the body's status
 * decides.
 */
public class WebTripDetailsProvider implements TripDetailsProvider {

    private static final String tag = WebTripDetailsProvider.class.getSimpleName();

    /**
     * Captures the signed millisecond count after "/Date(". For example, "/Date(1000)/" yields
     * 1000 and "/Date(-5+0100)/" yields -5, because any offset after the digits is not read.
     */
    private static final Pattern MILLIS = Pattern.compile("/Date\\((-?\\d+)");

    private final HttpRequestMaker requestMaker;
    private final PlanTripPreference planTripPreference;
    private final TripResultTranslator tripResultTranslator;
    private final TripTranslator tripTranslator;
    private final CancellableRequestController requestController;
    private final AppSettingsConfiguration settings;
    private final NextPassingTimeTranslator nextPassingTimeTranslator;

    public WebTripDetailsProvider(final HttpRequestMaker requestMaker, final PlanTripPreference planTripPreference,
            final TripResultTranslator tripResultTranslator, final TripTranslator tripTranslator,
            final CancellableRequestController requestController, final AppSettingsConfiguration settings,
            final NextPassingTimeTranslator nextPassingTimeTranslator) {
        this.requestMaker = requestMaker;
        this.planTripPreference = planTripPreference;
        this.tripResultTranslator = tripResultTranslator;
        this.tripTranslator = tripTranslator;
        this.requestController = requestController;
        this.settings = settings;
        this.nextPassingTimeTranslator = nextPassingTimeTranslator;
    }

    /**
     * A thin typed read of one planner preference. The caller checks the result for null for the
     * travel mode, operators, modes and the two all-flags, and passes the other values on as they
     * are.
     */
    private <T> T preference(final PlanTripPreferenceType type, final Class<T> clazz) {
        return planTripPreference.getPreference(type, clazz);
    }

    /** The planner options as the user last set them (each falling back to the app settings). */
    private PlanTripOption toPlanTripOption() {
        final Integer travelMode = preference(PlanTripPreferenceType.TRAVEL_MODE, Integer.class);
        // The stored value is an index into TravelModeType.values(). A null or out-of-range index,
        // such as -1 or values().length, falls back to PUBLIC_TRANSPORT, so the array always holds
        // exactly one mode.
        final TravelModeType[] travelModes = {travelMode != null && travelMode >= 0
                && travelMode < TravelModeType.values().length ? TravelModeType.values()[travelMode]
                : TravelModeType.PUBLIC_TRANSPORT};
        // Read as a raw set because the stored element type is not fixed. Each element becomes
        // text through String.valueOf, so the number 5 becomes "5". An unset preference gives an
        // empty list.
        final Set<?> operators = preference(PlanTripPreferenceType.TRANSIT_PROVIDER, HashSet.class);
        final List<String> operatorIds = new ArrayList<>();
        if (operators != null) {
            for (final Object operator : operators) {
                operatorIds.add(String.valueOf(operator));
            }
        }
        final Set<String> modes = new HashSet<>();
        // Turned into text the same way as the operators, and an unset preference leaves the set
        // empty.
        final Set<?> modePreference = preference(PlanTripPreferenceType.TRANSPORT_MODE, HashSet.class);
        if (modePreference != null) {
            for (final Object mode : modePreference) {
                modes.add(String.valueOf(mode));
            }
        }
        // The arguments must follow PlanTripOption's constructor order. Distances, speeds and the
        // bike flags may be null, the two all-flags become false when unset, both park options
        // carry null as their second value, and the accessibility flag is sent as text, so an
        // unset one becomes "null".
        return new PlanTripOption(travelModes,
                preference(PlanTripPreferenceType.WALKING_DISTANCE, Integer.class),
                preference(PlanTripPreferenceType.WALKING_SPEED, Integer.class),
                preference(PlanTripPreferenceType.CAR_DISTANCE, Integer.class),
                preference(PlanTripPreferenceType.BIKE_DISTANCE, Integer.class),
                preference(PlanTripPreferenceType.BIKE_SPEED, Integer.class),
                preference(PlanTripPreferenceType.TAKE_BIKE_ON_TRANSIT, Boolean.class),
                preference(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, Boolean.class),
                operatorIds, Boolean.TRUE.equals(preference(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL, Boolean.class)),
                modes, Boolean.TRUE.equals(preference(PlanTripPreferenceType.TRANSPORT_MODE_ALL, Boolean.class)),
                new PlanTripOption.ParkOptions(preference(PlanTripPreferenceType.CAR_PARK_MODE, Boolean.class), null),
                new PlanTripOption.ParkOptions(preference(PlanTripPreferenceType.BIKE_PARK_MODE, Boolean.class), null),
                String.valueOf(preference(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, Boolean.class)));
    }

    /** The trips from the trip's origin to its destination (by its intermediate point, if set), at the date given. */
    @Override
    public TripResultReply fetchTripResults(final Trip trip, final String date) {
        TripResultReply reply = new TripResultReply(StatusCodeType.NETWORK_ISSUE);
        try {
            // Built before the request is chosen, so a preference change made after the previous
            // call applies to this planning.
            final PlanTripOption option = toPlanTripOption();
            final TripPoint stop = trip.getIntermediate();
            // The via-stop request is used only when the intermediate point exists, has a
            // geolocalizable point and has an id other than -1, and only that request carries the
            // stop-over duration. The date type, algorithm and date go with both requests.
            final TripResultResponse response = stop != null && stop.getGeoLocalizablePoint() != null
                    && stop.getGeoLocalizablePoint().getId() != -1
                    ? requestMaker.planTripWithStop(trip.getOrigin(), trip.getDestination(), stop, option,
                            trip.getDateType(), trip.getAlgorithm(), date, trip.getStopOverDuration()).getBody()
                    : requestMaker.planTrip(trip.getOrigin(), trip.getDestination(), option, trip.getDateType(),
                            trip.getAlgorithm(), date).getBody();
            if (response == null) {
                reply = new TripResultReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // parseTripDetailsList receives the original trip along with the response, and the
                // request info, app token and differences all come from the same response.
                reply = status.isSuccessful() ? new TripResultReply(tripResultTranslator.parseTripDetailsList(trip, response),
                        response.requestInfo, response.appToken, tripResultTranslator.extractDifferences(response), status) : new TripResultReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    @Override
    public TripDetailsFromCacheReply fetchTripDetails(final ServerTripId serverTripId) {
        // Unpacks the trip code as the cache key, together with the index.
        return fetchTripDetailsFromCache(serverTripId.getTripCode(), serverTripId.getIndex());
    }

    /** One trip of a planning the server keeps under its cache key. */
    @Override
    public TripDetailsFromCacheReply fetchTripDetailsFromCache(final String cacheKey, final int index) {
        TripDetailsFromCacheReply reply = new TripDetailsFromCacheReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final TripResultResponse response = requestMaker.getTripResult(cacheKey, index).getBody();
            // getTripResponse is given the response even when it is null, and the null checks
            // below rely on its result.
            final TripResultTripResponse tripResponse = tripResultTranslator.getTripResponse(response, index);
            if (tripResponse == null) {
                // The status is chosen in three cases. A null body gives UNKNOWN_ERROR, a
                // successful code with no trip at that index gives NOT_FOUND, and otherwise the
                // failing code itself is reported.
                reply = new TripDetailsFromCacheReply(response == null ? StatusCodeType.UNKNOWN_ERROR
                        : StatusCodeType.fromHttpStatus(response.statusCode).isSuccessful() ? StatusCodeType.NOT_FOUND
                        : StatusCodeType.fromHttpStatus(response.statusCode));
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // Builds the details with no originating trip and the differences of the first
                // data entry, keeping the cache key and index. It reads response.data.get(0), so
                // it depends on a found trip implying a non-empty data list.
                final TripDetails tripDetails = tripResultTranslator.buildTripDetails(null, tripResponse,
                        response.data.get(0).differences, cacheKey, index);
                // The details are built before the status check and dropped when the status fails.
                reply = status.isSuccessful() ? new TripDetailsFromCacheReply(tripDetails, status)
                        : new TripDetailsFromCacheReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /**
     * Null text, or text with no "/Date(" number, gives null. Otherwise the result is the captured
     * milliseconds since the epoch.
     */
    private static Date toDate(final String serverDate) {
        final Matcher matcher = serverDate == null ? null : MILLIS.matcher(serverDate);
        // find() searches anywhere in the text, so the date marker need not be at the start.
        return matcher != null && matcher.find() ? new Date(Long.parseLong(matcher.group(1))) : null;
    }

    /** The journeys that go straight from one stop to another on a date. */
    @Override
    public GetDirectTripsReply fetchDirectTrips(final int fromId, final int toId, final String date,
            final String language) {
        GetDirectTripsReply reply = new GetDirectTripsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetDirectTripsResponse response = requestMaker.getDirectTrips(fromId, toId, date, language).getBody();
            if (response == null) {
                reply = new GetDirectTripsReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                final List<DirectTrip> directTrips = new ArrayList<>();
                // A null data list leaves the list empty, so a successful status can return no
                // direct trips.
                if (response.data != null) {
                    for (final DirectTripDetailResponse trip : response.data) {
                        // Either date may be null when its field is missing or not in the /Date(
                        // form, and DirectTrip receives it as null.
                        final Date departure = toDate(trip.departureTime);
                        final Date arrival = toDate(trip.arrivalTime);
                        // The schedule's mapper reads the line number, colour, operator, name, disruption and line id
                        // from these slots (duration in minutes); there is no real time here.
                        directTrips.add(new DirectTrip((int) trip.journeyId, departure, arrival, null, null,
                                trip.lineNumber, new ColorTranslator().translateColor(trip.lineColor), trip.operatorName,
                                TransportModeType.fromCode(trip.transportMode), trip.duration / 60, trip.lineName,
                                trip.disruption, trip.lineId, null));
                    }
                }
                // The list is built before the status check and discarded when the status fails.
                reply = status.isSuccessful() ? new GetDirectTripsReply(directTrips, status) : new GetDirectTripsReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The details of one direct journey between two stops. */
    @Override
    public GetDirectTripDetailReply fetchDirectTripDetail(final Trip trip, final int departureId, final int arrivalId,
            final String dateTime, final int vehicleJourneyId) {
        GetDirectTripDetailReply reply = new GetDirectTripDetailReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetDirectTripDetailResponse response = requestMaker.getDirectTripDetail(departureId, arrivalId, dateTime,
                    vehicleJourneyId).getBody();
            // A body without data counts as UNKNOWN_ERROR even when its status is a failure, so in
            // that case UNKNOWN_ERROR is reported instead of the body's own status.
            if (response == null || response.data == null) {
                reply = new GetDirectTripDetailReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // The vehicle journey id is passed as text, together with the original trip and
                // the returned data.
                reply = status.isSuccessful() ? new GetDirectTripDetailReply(tripResultTranslator.buildDirectTripDetails(trip,
                        response.data, String.valueOf(vehicleJourneyId)), status) : new GetDirectTripDetailReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The next departures from one stop towards another on a line direction. */
    @Override
    public GetNextDepartureReply fetchNextDeparture(final int departureId, final int arrivalId, final String lineId,
            final int direction) {
        GetNextDepartureReply reply = new GetNextDepartureReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetNextDepartureResponse response = requestMaker.getNextDeparture(departureId, arrivalId, lineId,
                    direction).getBody();
            if (response == null) {
                reply = new GetNextDepartureReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // A successful status with null departures gives a status-only reply, so a success
                // may carry no passing times.
                reply = status.isSuccessful() && response.nextDepartures != null
                        ? new GetNextDepartureReply(nextPassingTimeTranslator.toNextPassingTimes(response.nextDepartures), status)
                        : new GetNextDepartureReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
