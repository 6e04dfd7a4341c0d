/*
 * Converts between domain TripPoint objects and TripPointViewModel, and builds the stop-hour and
 * itinerary view models from them. The single-point transforms differ mainly in the marker id and
 * distance they set. All of them go through withPoint, which fills the one injected
 * TripPointViewModelBuilder, and then call build on that same builder. The list transform maps
 * each stop through the single-point transform and gets its times from NextPassingTimeMapper.
 * distanceCalculator is used only for addresses measured from the user.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.BikeDockable;
import fr.ixsator.product.domain.model.trippoint.Dockable;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.Stop;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TripPointNextStopHoursEntity;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns domain trip points into the points that screens show and hand on, and back. A missing
 * point gives the empty point.
 */
public class TripPointModelMapper {

    /** The marker id of the user's own position. */
    private static final int USER_LOCATION_MARKER_ID = -69;
    /**
     * The id of a point that is not set. isSet treats any other id as set.
     */
    private static final int NO_ID = -1;
    /**
     * Passed to NextPassingTimeMapper for every stop's times.
     */
    private static final boolean DISPLAY_REMAINING_TIME_IN_MINUTES = true;

    /**
     * Shared by every method below: each one configures this one builder and calls build on it.
     */
    private final TripPointViewModelBuilder tripPointViewModelBuilder;
    private final NextPassingTimeMapper nextPassingTimeMapper;
    private final DistanceCalculator distanceCalculator;

    @Inject
    public TripPointModelMapper(TripPointViewModelBuilder tripPointViewModelBuilder, NextPassingTimeMapper nextPassingTimeMapper,
                                Context context, DistanceCalculator distanceCalculator) {
        this.tripPointViewModelBuilder = tripPointViewModelBuilder;
        this.nextPassingTimeMapper = nextPassingTimeMapper;
        this.distanceCalculator = distanceCalculator;
    }

    public TripPointViewModel transform(TripPoint tripPoint) {
        // A null trip point, or one without a geolocalizable point, gives the builder's default
        // point instead of null. Every single-point transform below starts with this same guard.
        if (tripPoint == null || tripPoint.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
        // The marker id is the point's own id, and the distance is the one already stored on the
        // point, not a computed one.
        return withPoint(tripPoint, point.getId()).withDistance(point.getDistance()).build();
    }

    /** The address found at the user's position, kept as the user's own position (its marker id). */
    public TripPointViewModel transformWithMyLocation(TripPoint tripPoint) {
        if (tripPoint == null || tripPoint.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        // No distance is set here. The marker id USER_LOCATION_MARKER_ID lets isSet count this
        // point as set even when its id is NO_ID.
        return withPoint(tripPoint, USER_LOCATION_MARKER_ID).build();
    }

    /** A station (airport or train station) to open the schedules of: the point, with its stop as physical id. */
    public TripPointViewModel transformForStationSchedule(TripPoint tripPoint, StationType stationType) {
        if (tripPoint == null || tripPoint.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        TripPointViewModelBuilder builder = withPoint(tripPoint, tripPoint.getGeoLocalizablePoint().getId());
        // The stop's id is given as physical id, on top of the physical stop id that withPoint
        // sets. Without a stop, neither is set.
        if (tripPoint.getStop() != null) {
            builder.withPhysicalId(tripPoint.getStop().getId());
        }
        return builder.build();
    }

    /** A point found on the map under another marker id (a station's). */
    public TripPointViewModel transformForMapMarker(TripPoint tripPoint, int markerId) {
        if (tripPoint == null || tripPoint.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        // The point's own id still becomes the id. Only the marker takes the given id.
        return withPoint(tripPoint, markerId).withDistance(tripPoint.getGeoLocalizablePoint().getDistance()).build();
    }

    /** An end of a trip section: the stop or place, with no distance to the user. */
    public TripPointViewModel transformForODSchedule(TripPoint tripPoint) {
        if (tripPoint == null || tripPoint.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        return withPoint(tripPoint, tripPoint.getGeoLocalizablePoint().getId()).build();
    }

    /** An address found for a place on the map, at its distance from the user when the user is located. */
    public TripPointViewModel transformForAddresses(TripPoint address, UserLocation userLocation) {
        if (address == null || address.getGeoLocalizablePoint() == null) {
            return tripPointViewModelBuilder.buildDefault();
        }
        GeoLocalizablePoint point = address.getGeoLocalizablePoint();
        TripPointViewModelBuilder builder = withPoint(address, point.getId());
        // The distance is computed only when both of the user's coordinates are known; otherwise
        // no distance is set.
        if (userLocation != null && userLocation.getLatitude() != null && userLocation.getLongitude() != null) {
            builder.withDistance(distanceCalculator.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                    point.getLatitude(), point.getLongitude()));
        }
        return builder.build();
    }

    /** A physical stop of a line drawn on the map. */
    public TripPointViewModel transform(PhysicalStopMapEntity stop) {
        // The logical stop id becomes the id, and the physical stop id serves as both marker and
        // physical stop id. The type is always BOARDING_POSITION, and a null stop throws on the
        // first getter.
        return tripPointViewModelBuilder.withId(stop.getLogicalStopId()).withMarkerId(stop.getPhysicalStopId())
                .withPhysicalStopId(stop.getPhysicalStopId()).withName(stop.getPhysicalStopName())
                .withLocalityName(stop.getLocalityName()).withTripPointLatitude(stop.getLatitude())
                .withTripPointLongitude(stop.getLongitude()).withTripPointType(PointType.BOARDING_POSITION).build();
    }

    /** The point a screen hands on, back as a domain trip point (the formatted distance is not kept). */
    public TripPoint transform(TripPointViewModel tripPointViewModel) {
        // Only the fields listed here are carried back. Marker id, physical stop ids, transport
        // mode and vehicle counts are not copied.
        GeoLocalizablePoint point = new GeoLocalizablePointBuilder(tripPointViewModel.getId(), tripPointViewModel.getName(),
                tripPointViewModel.getTripPointLatitude(), tripPointViewModel.getTripPointLongitude())
                .cityName(tripPointViewModel.getLocalityName())
                .pointType(tripPointViewModel.getType())
                .category(tripPointViewModel.getCategoryType())
                .streetNumber(tripPointViewModel.getStreetNumber())
                .roadStartNumber(tripPointViewModel.getRoadStartNumber())
                .roadEndNumber(tripPointViewModel.getRoadEndNumber())
                .roadLength(tripPointViewModel.getRoadLength())
                .build();
        // The TripPointType is derived from the view model's point type, and only the
        // geolocalizable point is given to the builder.
        return new TripPoint.TripPointBuilder(TripPointType.fromPointType(tripPointViewModel.getType()))
                .geoLocalizablePoint(point).build();
    }

    /**
     * The next passing times of a line's stops, in the stops' order: each stop with the times of
     * its first line and direction.
     */
    public TripPointNextStopHoursEntity transform(List<TripPoint> nextStopHours) {
        List<StopHourViewModel> stopHours = new ArrayList<>();
        // Counts 0, 1, 2 and so on in list order, so each StopHourViewModel keeps its place along
        // the line.
        int order = 0;
        for (TripPoint tripPoint : nextStopHours) {
            GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
            // Stays empty when the stop has no line hours, or when its first line has no
            // directions.
            List<NextPassingTimeEntity> passingTimes = new ArrayList<>();
            if (tripPoint.getLinesHours() != null && !tripPoint.getLinesHours().getSingleLineHours().isEmpty()) {
                SingleLineHours line = tripPoint.getLinesHours().getSingleLineHours().get(0);
                if (line.getDirections() != null && !line.getDirections().isEmpty()) {
                    SingleLineDirectionHours direction = line.getDirections().get(0);
                    passingTimes = nextPassingTimeMapper.translateNextPassingTime(direction.getNextPassingTimes(), DISPLAY_REMAINING_TIME_IN_MINUTES);
                }
            }
            Stop stop = tripPoint.getStop();
            // The stop's id if there is a stop, else the point's own id: a stop 12 on a point 7
            // gives 12.
            int stopId = stop != null ? stop.getId() : point.getId();
            // transform(tripPoint) gives each stop the stored distance and the point's id as its
            // marker.
            stopHours.add(new StopHourViewModel(stopId, point.getName(), point.getAddress(),
                    point.getLatitude(), point.getLongitude(), passingTimes, transform(tripPoint), order++));
        }
        return new TripPointNextStopHoursEntity(stopHours);
    }

    /**
     * The itinerary of these points: its state tells which of departure and arrival are set (the
     * user's position counts as set).
     */
    public ItineraryViewModel transform(TripPointViewModel departure, TripPointViewModel arrival, TripPointViewModel stopOver,
                                        boolean hasAStopOver, int stopOverDuration) {
        boolean hasDeparture = isSet(departure);
        boolean hasArrival = isSet(arrival);
        // For example, a departure with a real id and an arrival with id NO_ID give
        // WITH_DEPARTURE_ONLY. Both unset give DEFAULT_STATE.
        ItineraryPanelState state = hasDeparture && hasArrival ? ItineraryPanelState.DEPARTURE_AND_ARRIVAL
                : hasDeparture ? ItineraryPanelState.WITH_DEPARTURE_ONLY
                : hasArrival ? ItineraryPanelState.WITH_ARRIVAL_ONLY
                : ItineraryPanelState.DEFAULT_STATE;
        // The stop-over and its flag are passed through as given and play no part in the state.
        return new ItineraryViewModel(departure, arrival, stopOver, state, hasAStopOver, stopOverDuration);
    }

    private static boolean isSet(TripPointViewModel tripPoint) {
        // A null point is not set. Id -1 with marker -69 is set, while id -1 with any other marker
        // is not.
        return tripPoint != null && (tripPoint.getId() != NO_ID || tripPoint.getMarkerId() == USER_LOCATION_MARKER_ID);
    }

    /**
     * Fills the shared builder with every field the point and the trip point supply. It returns
     * the builder unbuilt, so callers can add a distance or physical id before calling build.
     */
    private TripPointViewModelBuilder withPoint(TripPoint tripPoint, int markerId) {
        GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
        // The point's own type wins. Only when it has none is the type taken from the trip point's
        // type.
        PointType pointType = point.getPointType() != null ? point.getPointType() : tripPoint.getType().getPointType();
        tripPointViewModelBuilder.withId(point.getId()).withMarkerId(markerId).withName(point.getName())
                .withLocalityName(point.getCityName()).withTripPointLatitude(point.getLatitude())
                .withTripPointLongitude(point.getLongitude()).withCategory(point.getCategory()).withTripPointType(pointType)
                .withStreetNumber(point.getStreetNumber())
                .withRoad(point.getRoadStartNumber(), point.getRoadEndNumber(), point.getRoadLength());
        // Stop, public transport point and dockable are each optional, and a missing one makes no
        // builder call.
        if (tripPoint.getStop() != null) {
            tripPointViewModelBuilder.withPhysicalStopId(tripPoint.getStop().getId());
        }
        if (tripPoint.getPublicTransportPoint() != null) {
            tripPointViewModelBuilder.withTransportModeType(tripPoint.getPublicTransportPoint().getTransportModeType());
        }
        Dockable dockable = tripPoint.getDockable();
        if (dockable != null) {
            // As the info sheet shows them: a bike station's bikes and free docks, a car park's places and free places.
            tripPointViewModelBuilder.withVehicules(dockable instanceof BikeDockable ? dockable.getAvailableBikes() : dockable.getTotalCount(),
                    dockable.getAvailablePlaces());
        }
        return tripPointViewModelBuilder;
    }
}
