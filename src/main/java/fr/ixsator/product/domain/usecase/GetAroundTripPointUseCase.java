/*
 * Finds trip points around a reference point and posts them on the event bus, together with a
 * chosen centre point and a display name. It works in two modes. Built with an id, it asks the
 * provider for the points within the radius of that id; built with a trip point, it searches near
 * that point's coordinates and uses -1 as the id. findOrCreateTripPoint then takes the centre from
 * the results or rebuilds it with a distance to the origin, and a reverse address lookup may
 * replace its name.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl;
import fr.ixsator.product.domain.model.trippoint.PublicAttributesEnum;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointByIdReply;
import fr.ixsator.product.domain.repository.response.GetTripPointFromAddressReply;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.List;

public class GetAroundTripPointUseCase implements ConcurrentUseCase {

    /**
     * Static and shared by every instance; the shown code never fills it, so the coordinate search
     * is sent an empty category list.
     */
    private final static List<CategoryType> searchCategories = new ArrayList<>();

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final TripPointsProvider tripPointsProvider;

    private final DistanceCalculator distanceCalculator;

    /**
     * -1 marks the point-based mode, so the id-based constructor must not be given -1, or execute
     * would take the coordinate branch with the placeholder point.
     */
    private final int tripPointId;

    private final TripPoint tripPoint;

    private final boolean withoutHours;

    private final int radius;

    private final double originLatitude;

    private final double originLongitude;

    public GetAroundTripPointUseCase(EventBus eventBus, AnswerFactory answerFactory, TripPointsProvider tripPointsProvider,
                                     DistanceCalculator distanceCalculator, int tripPointId, boolean withoutHours, int radius,
                                     double originLatitude, double originLongitude) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.distanceCalculator = distanceCalculator;
        this.tripPointId = tripPointId;
        // Placeholder POI; in this mode the tripPointId checks in execute and
        // findOrCreateTripPoint route around it.
        this.tripPoint = new TripPoint.TripPointBuilder(TripPointType.POI).build();
        this.withoutHours = withoutHours;
        this.radius = radius;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
    }

    public GetAroundTripPointUseCase(EventBus eventBus, AnswerFactory answerFactory, TripPointsProvider tripPointsProvider,
                                     DistanceCalculator distanceCalculator, TripPoint tripPoint, boolean withoutHours,
                                     int radius, double originLatitude, double originLongitude) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.distanceCalculator = distanceCalculator;
        // -1 is the sentinel that sends execute to the coordinate search and findOrCreateTripPoint
        // to build from the given point.
        this.tripPointId = -1;
        this.tripPoint = tripPoint;
        this.withoutHours = withoutHours;
        this.radius = radius;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
    }

    /**
     * Returns null both when the call fails and when it succeeds without a point, so callers
     * cannot tell the two apart.
     */
    private TripPoint fetchTripPointById(int tripPointId, TripPointType tripPointType) {
        GetTripPointByIdReply getTripPointByIdReply = tripPointsProvider.fetchTripPointById(tripPointId, tripPointType.name());
        if (getTripPointByIdReply.getStatus().isSuccessful()) {
            if (getTripPointByIdReply.getTripPoint() != null) {
                return getTripPointByIdReply.getTripPoint();
            }
        }
        return null;
    }

    /**
     * Returns the result entry whose id equals tripPointId. GREEN_P entries get fare and capacity
     * copied in place, so the list passed to the answer is changed too. With no match, a new point
     * is built from tripPoint, or in the id-based form from the point fetched by id; null is
     * returned when that fetch finds nothing.
     */
    private TripPoint findOrCreateTripPoint(List<TripPoint> tripPoints, int tripPointId) {
        for (TripPoint listTripPoint: tripPoints) {
            if (listTripPoint.getGeoLocalizablePoint().getId() == tripPointId) {
                // Details are fetched only for the first entry with a matching id, because the
                // loop returns on that match; later duplicates are ignored.
                TripPoint tripPointWithDetails = fetchTripPointById(tripPointId, TripPointType.POI);
                // The detail fetch runs for any matching entry, but its result is used only for
                // GREEN_P and only when a point came back.
                if (listTripPoint.getGeoLocalizablePoint().getCategory() == CategoryType.GREEN_P && tripPointWithDetails != null) {
                    copyGreenPAttributes(listTripPoint, tripPointWithDetails);
                }
                return listTripPoint;
            }
        }

        // In point mode the loop compared entries against -1, so unless an entry has that id the
        // given point is rebuilt here; in id mode the fetched point replaces it.
        TripPoint source = tripPoint;
        if (tripPointId != -1) {
            source = fetchTripPointById(tripPointId, TripPointType.POI);
            if (source == null || source.getGeoLocalizablePoint() == null) {
                return null;
            }
        }

        // Distance from the source point to the origin coordinates, stored on the rebuilt point.
        int distance = distanceCalculator.distanceBetween(
                source.getGeoLocalizablePoint().getLatitude(),
                source.getGeoLocalizablePoint().getLongitude(),
                originLatitude,
                originLongitude);

        // Only the id, name, coordinates, address, city, category, postal code and the new
        // distance are set on the rebuilt point; the source's public attributes are not given to
        // the builder.
        GeoLocalizablePointImpl finalPoint = new GeoLocalizablePointBuilder(
                source.getGeoLocalizablePoint().getId(),
                source.getGeoLocalizablePoint().getName(),
                source.getGeoLocalizablePoint().getLatitude(),
                source.getGeoLocalizablePoint().getLongitude())
                .address(source.getGeoLocalizablePoint().getAddress())
                .cityName(source.getGeoLocalizablePoint().getCityName())
                .category(source.getGeoLocalizablePoint().getCategory())
                .distance(distance)
                .postalCode(source.getGeoLocalizablePoint().getPostalCode())
                .build();

        return new TripPoint.TripPointBuilder(source.getType())
                .geoLocalizablePoint(finalPoint)
                .build();
    }

    /**
     * Writes the detail point's fare and capacity values into target's own public attributes under
     * the same keys, so target is changed in place.
     */
    private void copyGreenPAttributes(TripPoint target, TripPoint tripPointWithDetails) {
        // add fare
        target.getPublicAttributes().put(
                PublicAttributesEnum.GREEN_P_FARE.getKey(),
                tripPointWithDetails.getPublicAttributes().get(
                        PublicAttributesEnum.GREEN_P_FARE.getKey()));
        // add capacity
        target.getPublicAttributes().put(
                PublicAttributesEnum.GREEN_P_CAPACITY.getKey(),
                tripPointWithDetails.getPublicAttributes().get(
                        PublicAttributesEnum.GREEN_P_CAPACITY.getKey()));
    }

    @Override
    public void execute() {
        GetTripPointsReply getTripPointsReply;
        // Point mode searches around the given point's coordinates and leaves withoutHours and the
        // origin unused; id mode hands the radius search to the provider by id.
        if (tripPointId == -1) {
            getTripPointsReply = tripPointsProvider.fetchNearbyTripPoints(tripPoint.getGeoLocalizablePoint().getLatitude(),
                    tripPoint.getGeoLocalizablePoint().getLongitude(),
                    radius,
                    searchCategories);
        } else {
            getTripPointsReply = tripPointsProvider.fetchTripPointsByRadius(
                    tripPointId,
                    radius,
                    withoutHours,
                    originLatitude,
                    originLongitude);
        }

        Object answer;
        if (getTripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> result = getTripPointsReply.getTripPoints();
            // An empty successful result is reported as NO_SOLUTION before any centre point is
            // looked for.
            if (result.isEmpty()) {
                answer = answerFactory.createAroundTripPointErrorAnswer(StatusCodeType.NO_SOLUTION);
            } else {
                TripPoint candidate = findOrCreateTripPoint(result, tripPointId);
                // A missing centre also gives NO_SOLUTION; the early return skips the post below,
                // so only one answer is posted.
                if (candidate == null) {
                    eventBus.post(answerFactory.createAroundTripPointErrorAnswer(StatusCodeType.NO_SOLUTION));
                    return;
                }
                String name = candidate.getGeoLocalizablePoint().getName();

                GetTripPointFromAddressReply tripPointFromAddressReply = tripPointsProvider.fetchTripPointFromAddress(candidate.getGeoLocalizablePoint().getLatitude(), candidate.getGeoLocalizablePoint().getLongitude());
                // The name defaults to the centre's own name and is replaced by the reverse
                // lookup's address only when that lookup succeeds and returns a point.
                if (tripPointFromAddressReply.getStatus().isSuccessful() && tripPointFromAddressReply.getTripPoint() != null) {
                    name = tripPointFromAddressReply.getTripPoint().getGeoLocalizablePoint().getAddress();
                }

                // result is the full list, including any GREEN_P entry just enriched in place; the
                // centre is either one of its entries or a new point outside it.
                answer = answerFactory.createAroundTripPointAnswer(result, candidate, name);
            }
        } else {
            answer = answerFactory.createAroundTripPointErrorAnswer(getTripPointsReply.getStatus());
        }

        eventBus.post(answer);
    }
}
