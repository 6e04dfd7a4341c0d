/*
 * Builds the view models for airport and train station cards from trip points. Each card gets the
 * point as mapped for a station schedule with its station type, an id, the point's name and city,
 * and a distance. The distance is computed from the user's last known location when that location
 * has both coordinates, and otherwise falls back to the distance already stored on the point. The
 * two transform methods differ only in the view model class and the station type they pass.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.model.AirportSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.SingleStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.TrainStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import javax.inject.Inject;

/**
 * The airport and train station cards of the stations overview, each at its distance from the user
 * when the user is located (else the distance the server gave).
 */
public class AllStationSchedulesModelMapper {

    private final TripPointModelMapper tripPointModelMapper;
    private final DistanceCalculator distanceCalculator;
    private final LocationServicesController locationServicesController;

    @Inject
    public AllStationSchedulesModelMapper(TripPointModelMapper tripPointModelMapper, DistanceCalculator distanceCalculator,
                                          LocationServicesController locationServicesController, Context context) {
        this.tripPointModelMapper = tripPointModelMapper;
        this.distanceCalculator = distanceCalculator;
        this.locationServicesController = locationServicesController;
    }

    public SingleStationSchedulesItemViewModel transformAirport(TripPoint tripPoint) {
        GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
        return new AirportSchedulesItemViewModel(tripPointModelMapper.transformForStationSchedule(tripPoint, StationType.AIRPORT), physicalIdOf(tripPoint), point.getName(),
                point.getCityName(), distanceTo(point));
    }

    public SingleStationSchedulesItemViewModel transformTrain(TripPoint tripPoint) {
        GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
        return new TrainStationSchedulesItemViewModel(tripPointModelMapper.transformForStationSchedule(tripPoint, StationType.TRAINSTATION), physicalIdOf(tripPoint), point.getName(),
                point.getCityName(), distanceTo(point));
    }

    /**
     * Uses the stop's id when the trip point has a stop, and otherwise the geographic point's own
     * id.
     */
    private static int physicalIdOf(TripPoint tripPoint) {
        return tripPoint.getStop() != null ? tripPoint.getStop().getId() : tripPoint.getGeoLocalizablePoint().getId();
    }

    private int distanceTo(GeoLocalizablePoint point) {
        UserLocation userLocation = locationServicesController.getLastLocation();
        // Uses the stored distance when there is no location, when the location is the NO_LOCATION
        // marker, or when its latitude or longitude is missing. The marker is compared by
        // identity, not by value.
        if (userLocation == null || userLocation == LocationProvider.NO_LOCATION || userLocation.getLatitude() == null || userLocation.getLongitude() == null) {
            return point.getDistance();
        }
        // With a located user, the card shows the calculator's user-to-point result and ignores
        // point.getDistance() entirely.
        return distanceCalculator.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                point.getLatitude(), point.getLongitude());
    }
}
