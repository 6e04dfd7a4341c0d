/*
 * Declares trip point lookups: text search, searches around a stop, around a position or inside a
 * map rectangle, lookup from coordinates, lookups by id, fixed lists of airports and monitored
 * stops, and stop details and taxi information. Positions are passed as latitude and longitude
 * doubles. Filters are passed as lists of TripPointType, PointType, CategoryType or
 * TransportModeType.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetOneTripPointReply;
import fr.ixsator.product.domain.repository.response.GetTripPointByIdReply;
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.StopDetailsReply;
import fr.ixsator.product.domain.repository.response.TaxiInformationReply;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public interface TripPointsProvider
{
    /**
     * Takes whole TripPoint objects rather than ids, unlike the other lookups here.
     */
    TaxiInformationReply fetchTaxiInformation(final List<TripPoint> tripPoints);

    StopDetailsReply fetchStopDetails(final int tripPointId);

    GetTripPointsReply searchTripPoints(final String searchTerm,
                                final List<TripPointType> tripPointTypes,
                                final double latitude, final double longitude,
                                final boolean isAround);

    /**
     * Combines a stop id with a radius, a position and a withoutHours flag.
     */
    GetTripPointsReply fetchTripPointsByRadius(final int stopId,
                                              final int radius,
                                              final boolean withoutHours,
                                              final double latitude,
                                              final double longitude);

    /**
     * Here the radius follows the position, while fetchTripPointsByRadius takes it after the stop
     * id.
     */
    GetTripPointsReply fetchNearbyTripPoints(final double latitude, final double longitude,
                                             final int radius, final List<CategoryType> categories);

    /**
     * The area is given by its top-left and bottom-right corners plus a centre, each as a latitude
     * and longitude pair, and is filtered by three lists.
     */
    GetTripPointsReply fetchTripPointsInArea(final double topLeftLat, final double topLeftLon,
                                              final double bottomRightLat, final double bottomRightLon, final double centerLat,
                                              final double centerLon, final List<PointType> pointTypes,
                                              final List<CategoryType> categories, final List<TransportModeType> transportModes);

    /**
     * Takes only a position and replies with a GetTripPointFromAddressReply.
     */
    GetTripPointFromAddressReply fetchTripPointFromAddress(final double latitude, final double longitude);

    /**
     * The point id is an int, as in fetchStopDetails; the point type is passed by its name.
     */
    GetTripPointByIdReply fetchTripPointById(final int tripPointId,
                                            final String pointType);

    GetTripPointsReply fetchAirports();

    GetTripPointsReply fetchMonitoredStopPoints();

    /**
     * The stop point id is an int, as in fetchStopDetails.
     */
    GetOneTripPointReply fetchOneTripPoint(final int stopPointId);

    GetTripPointsReply fetchTripPointsAround(final double latitude, final double longitude);
}
