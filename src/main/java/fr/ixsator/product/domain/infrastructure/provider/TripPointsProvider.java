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

/**
 * Trip point lookups. searchTripPoints filters by TripPointType, while the other methods take
 * CategoryType.
 */
public interface TripPointsProvider
{
    TaxiInformationReply fetchTaxiInformation(final List<TripPoint> tripPoints);

    StopDetailsReply fetchStopDetails(final int tripPointId);

    GetTripPointsReply searchTripPoints(final String searchTerm,
                                final List<TripPointType> categories,
                                final double latitude, final double longitude,
                                final boolean isServiceSearch);

    GetTripPointsReply fetchTripPointsByRadius(final int networkId,
                                              final int stopPointId,
                                              final boolean getDetails,
                                              final double latitude,
                                              final double longitude);

    GetTripPointsReply fetchNearbyTripPoints(final double latitude, final double longitude,
                                             final int count, final List<CategoryType> categories);

    /**
     * The area is the box between the top-left and bottom-right corners. The centre is passed
     * separately, along with three independent filter lists.
     */
    GetTripPointsReply fetchTripPointsInArea(final double topLeftLat, final double topLeftLon,
                                              final double bottomRightLat, final double bottomRightLon, final double centerLat,
                                              final double centerLon, final List<PointType> bulletType,
                                              final List<CategoryType> categories, final List<TransportModeType> transportModes);

    GetTripPointFromAddressReply fetchTripPointFromAddress(final double latitude, final double longitude);

    /**
     * The point id is a String here but an int in fetchStopDetails.
     */
    GetTripPointByIdReply fetchTripPointById(final int networkId,
                                            final String tripPointId);

    GetTripPointsReply fetchAirports();

    GetTripPointsReply fetchMonitoredStopPoints();

    /**
     * The stop point id is an int, as in fetchStopDetails.
     */
    GetOneTripPointReply fetchOneTripPoint(final int stopPointId);

    GetTripPointsReply fetchTripPointsAround(final double latitude, final double longitude);
}
