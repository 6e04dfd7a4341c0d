/*
 * Adapts blocking HTTP calls made through the request maker into the domain's reply objects for
 * trip points. Every fetch builds the request arguments, runs one call, reads the status code
 * carried inside the response body, and hands the body to the translator only when that status is
 * successful. The by-id lookup is the one exception, since it translates before checking the
 * status. List-returning fetches share one generic helper driven by three lambdas: the call, the
 * status getter and the translation. Single-object fetches repeat the same steps inline. Category
 * filters are widened into numeric ids with the Android context, and text search is handed off
 * whole to the search provider.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse;
import fr.ixsator.product.data.http.response.GetAirportsResponse;
import fr.ixsator.product.data.http.response.GetAroundMeResponse;
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse;
import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointByIdResponse;
import fr.ixsator.product.data.http.response.GetTripPointResponse;
import fr.ixsator.product.data.http.response.PlaceInformationResponse;
import fr.ixsator.product.data.http.response.StopDetailResponse;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.category.DataCategoryType;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetOneTripPointReply;
import fr.ixsator.product.domain.repository.response.GetTripPointByIdReply;
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.StopDetailsReply;
import fr.ixsator.product.domain.repository.response.TaxiInformationReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fetches trip points over HTTP: around a place or a stop, in a map area, by id, from an address,
 * stop details, taxi information, airports and monitored stops; searches go through the search
 * provider. As in the other providers, a failed call leaves NETWORK_ISSUE, an answer without body
 * UNKNOWN_ERROR, and the body's status decides.
 */
public class WebTripPointsProvider implements TripPointsProvider {

    /**
     * Logger name for every failed-request warning in this class.
     */
    private static final String tag = WebTripPointsProvider.class.getSimpleName();

    private final HttpRequestMaker requestMaker;
    private final TripPointTranslator translator;
    private final CancellableRequestController requestController;
    private final SearchWebTripPointProvider searchProvider;
    /**
     * Needed only by categoryIds, which looks up the numeric ids of each category through
     * DataCategoryType.
     */
    private final Context context;

    public WebTripPointsProvider(final HttpRequestMaker requestMaker, final TripPointTranslator translator,
            final CancellableRequestController requestController, final SearchWebTripPointProvider searchProvider,
            final Context context) {
        this.requestMaker = requestMaker;
        this.translator = translator;
        this.requestController = requestController;
        this.searchProvider = searchProvider;
        this.context = context;
    }

    /**
     * A deferred request; as a lambda it lets points run it inside its own try, so an IOException
     * is caught there rather than at the call site.
     */
    private interface Call<T> {
        T run() throws IOException;
    }

    /**
     * Turns a body already known to carry a successful status into the domain list.
     */
    private interface Points<T> {
        List<TripPoint> of(T response);
    }

    /**
     * Generic path of every list fetch: run the call, then choose the reply from the body. The
     * translation lambda runs only after the status has been mapped and found successful, so
     * failure bodies are never translated.
     */
    private <T> GetTripPointsReply points(final Call<T> call, final ToIntFunction<T> statusCode,
            final Points<T> points) {
        // This starting value is what comes back when call.run throws, because the catch block
        // only logs and does not reassign.
        GetTripPointsReply reply = new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final T response = call.run();
            if (response == null) {
                reply = new GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                // The code is read from a field of the body through the statusCode lambda, not
                // from the transport's own status line.
                final StatusCodeType status = StatusCodeType.fromHttpStatus(statusCode.applyAsInt(response));
                reply = status.isSuccessful() ? new GetTripPointsReply(points.of(response), status)
                        : new GetTripPointsReply(status);
            }
        } catch (IOException e) {
            // Only IOException is caught; an unchecked exception, for example one thrown by the
            // translator, leaves this method and reaches the caller.
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /**
     * Expands category filters into server ids. A null list yields an empty list; each category
     * may add several ids, kept in category order, and ids are not deduplicated across categories.
     */
    private List<Integer> categoryIds(final List<CategoryType> categories) {
        final List<Integer> ids = new ArrayList<>();
        if (categories != null) {
            for (final CategoryType category : categories) {
                ids.addAll(DataCategoryType.getCategoryIds(context, category));
            }
        }
        return ids;
    }

    @Override
    public TaxiInformationReply fetchTaxiInformation(final List<TripPoint> tripPoints) {
        // Asks for place information on all given points in one request. A null tripPoints, or a
        // point whose geo-localizable point is null, throws before the try and is not turned into
        // a reply.
        TaxiInformationReply reply = new TaxiInformationReply(StatusCodeType.NETWORK_ISSUE);
        final List<Integer> ids = new ArrayList<>();
        // Ids follow the order of tripPoints, e.g. points with ids 12 and 7 send [12, 7].
        for (final TripPoint tripPoint : tripPoints) {
            ids.add(tripPoint.getGeoLocalizablePoint().getId());
        }
        try {
            final PlaceInformationResponse response = requestMaker.getPlaceInformation(ids).getBody();
            if (response == null) {
                reply = new TaxiInformationReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                reply = status.isSuccessful() ? new TaxiInformationReply(translator.toTaxiInformations(response), status)
                        : new TaxiInformationReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The lines and next passing times at a stop, with the stop itself. */
    @Override
    public StopDetailsReply fetchStopDetails(final int tripPointId) {
        StopDetailsReply reply = new StopDetailsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final StopDetailResponse response = requestMaker.getStopDetail(tripPointId).getBody();
            if (response == null) {
                reply = new StopDetailsReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                // Both the passing-time list and the logical stop are built from the same body and
                // are given the requested id, not one read back from the response.
                reply = status.isSuccessful() ? new StopDetailsReply(translator.stopDetailToTripPoints(response, tripPointId),
                        translator.stopDetailToLogicalStop(response, tripPointId), status)
                        : new StopDetailsReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    @Override
    public GetTripPointsReply searchTripPoints(final String searchTerm, final List<TripPointType> tripPointTypes,
            final double latitude, final double longitude, final boolean isAround) {
        // No HTTP work here: the search provider receives this provider's request maker and
        // translator, so searches use the same requests and translation as the other fetches.
        return searchProvider.fetchTripPoints(requestMaker, translator, searchTerm, tripPointTypes, latitude, longitude,
                isAround);
    }

    /** The points within a radius of a stop, with their distance from the given place. */
    @Override
    public GetTripPointsReply fetchTripPointsByRadius(final int stopId, final int radius, final boolean withoutHours,
            final double latitude, final double longitude) {
        // radius and withoutHours go unchanged to the server; the explicit GetAroundMeResponse
        // type on the last lambda names T for points.
        return points(() -> requestMaker.getAroundMeByStop(stopId, radius, withoutHours).getBody(),
                response -> response.statusCode, (GetAroundMeResponse response) -> translator.responsesWithDataToTripPoints(response.tripPoints,
                        latitude, longitude));
    }

    @Override
    public GetTripPointsReply fetchNearbyTripPoints(final double latitude, final double longitude, final int radius,
            final List<CategoryType> categories) {
        // categoryIds runs inside the call lambda, so it is evaluated only when points runs the
        // request; null categories send an empty id list.
        return points(() -> requestMaker.getAroundMe(latitude, longitude, radius, categoryIds(categories)).getBody(),
                response -> response.statusCode, (GetAroundMeResponse response) -> translator.responsesWithDataToTripPoints(response.tripPoints,
                        latitude, longitude));
    }

    /** The points of a map area, of the given point types, categories and transport modes. */
    @Override
    public GetTripPointsReply fetchTripPointsInArea(final double topLeftLat, final double topLeftLon,
            final double bottomRightLat, final double bottomRightLon, final double centerLat, final double centerLon,
            final List<PointType> pointTypes, final List<CategoryType> categories,
            final List<TransportModeType> transportModes) {
        // Unlike categories, pointTypes and transportModes must not be null, since both are looped
        // over directly; codes keep list order.
        final List<Integer> pointTypeCodes = new ArrayList<>();
        for (final PointType pointType : pointTypes) {
            pointTypeCodes.add(pointType.getCode());
        }
        final List<Integer> modeValues = new ArrayList<>();
        for (final TransportModeType transportMode : transportModes) {
            modeValues.add(transportMode.getValue());
        }
        // The centre coordinates are not sent; they reach only the translator, while the server
        // sees the two corners and the three filter lists.
        return points(() -> requestMaker.getTripPointsByBoundingBox(topLeftLat, topLeftLon, bottomRightLat,
                bottomRightLon, pointTypeCodes, categoryIds(categories), modeValues).getBody(),
                response -> response.statusCode, (GetTripPointByBoundingBoxResponse response) -> translator.boundingBoxToTripPoints(response,
                        centerLat, centerLon));
    }

    /** The address nearest to a place. */
    @Override
    public GetTripPointFromAddressReply fetchTripPointFromAddress(final double latitude, final double longitude) {
        GetTripPointFromAddressReply reply = new GetTripPointFromAddressReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetAddressFromLatLngResponse response = requestMaker.getAddressFromLatLng(latitude, longitude).getBody();
            // A missing trip point is checked before the status, so such a body reports
            // UNKNOWN_ERROR even when its own status is a failure.
            if (response == null || response.tripPoint == null) {
                reply = new GetTripPointFromAddressReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                reply = status.isSuccessful() ? new GetTripPointFromAddressReply(translator.fromResponse(response.tripPoint), status)
                        : new GetTripPointFromAddressReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** A point by its id and type name (e.g. "POI"). */
    @Override
    public GetTripPointByIdReply fetchTripPointById(final int tripPointId, final String pointType) {
        GetTripPointByIdReply reply = new GetTripPointByIdReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetTripPointByIdResponse response = requestMaker.getTripPointById(tripPointId, pointType).getBody();
            // Here translation runs before the status check, on any body that has a trip point; a
            // null from the translator is also reported as UNKNOWN_ERROR.
            final TripPoint tripPoint = response == null || response.tripPoint == null ? null
                    : translator.fromIdResponse(response.tripPoint);
            if (tripPoint == null) {
                reply = new GetTripPointByIdReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                // response cannot be null here, because a non-null tripPoint can only come from a
                // non-null body.
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                reply = status.isSuccessful() ? new GetTripPointByIdReply(tripPoint, status) : new GetTripPointByIdReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The airports. */
    @Override
    public GetTripPointsReply fetchAirports() {
        // Airports and monitored stops pass the whole body to the translator, not a list field of
        // it.
        return points(() -> requestMaker.getAirports().getBody(),
                response -> response.statusCode, (GetAirportsResponse response) -> translator.airportsToTripPoints(response));
    }

    /** The stops whose departures are monitored. */
    @Override
    public GetTripPointsReply fetchMonitoredStopPoints() {
        return points(() -> requestMaker.getMonitoredStopPoints().getBody(),
                response -> response.statusCode, (GetMonitoredStopPointsResponse response) -> translator.monitoredStopPointsToTripPoints(response));
    }

    /** One stop by its id. */
    @Override
    public GetOneTripPointReply fetchOneTripPoint(final int stopId) {
        GetOneTripPointReply reply = new GetOneTripPointReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final GetTripPointResponse response = requestMaker.getTripPoint(stopId).getBody();
            // Same checks as the address lookup: a body without a trip point becomes UNKNOWN_ERROR
            // whatever its status.
            if (response == null || response.tripPoint == null) {
                reply = new GetOneTripPointReply(StatusCodeType.UNKNOWN_ERROR);
            } else {
                final StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                reply = status.isSuccessful() ? new GetOneTripPointReply(translator.fromResponse(response.tripPoint), status)
                        : new GetOneTripPointReply(status);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

    /** The bike stations and car parks around a place, with their real-time state. */
    @Override
    public GetTripPointsReply fetchTripPointsAround(final double latitude, final double longitude) {
        // The four text arguments are fixed; the latitude and longitude that pick the area are
        // also given to the translator as the reference place.
        return points(() -> requestMaker.getRealTime(latitude, longitude, "", "true", "", "true").getBody(),
                response -> response.statusCode, (GetRealTimeResponse response) -> translator.responsesWithDataToTripPoints(response.tripPoints,
                        latitude, longitude));
    }
}
