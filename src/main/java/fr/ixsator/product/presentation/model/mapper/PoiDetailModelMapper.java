/*
 * Builds PoiDetailsViewModel objects for a point-of-interest screen. Three translate overloads
 * cover a single point without map data, a point looked up by id in a list, and a point given
 * directly. The last two also build map markers for the whole list through MainActivityModelMapper
 * and mark the matching marker selected. Dock counts and status come from the point's Dockable. A
 * fourth overload indexes points by id.
 */
package fr.ixsator.product.presentation.model.mapper;

import com.google.common.collect.Lists;

import fr.ixsator.product.domain.model.ParkingStatusType;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.BikeStationStatusType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.PoiDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.controller.PoiActivityVisualState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PoiDetailModelMapper {

    //STATIC DATA
    private static final String SEPARATOR_ADDRESS_AND_CITY_NAME = ", ";
    /**
     * Distance shown when there is no map context.
     */
    private static final int NO_DISTANCE_TO_USER = 0;

    //Inject
    private final MainActivityModelMapper mainActivityModelMapper;
    private final TripPointModelMapper tripPointModelMapper;

    //CONSTRUCTOR
    @Inject
    public PoiDetailModelMapper(MainActivityModelMapper mainActivityModelMapper, TripPointModelMapper tripPointModelMapper) {
        this.mainActivityModelMapper = mainActivityModelMapper;
        this.tripPointModelMapper = tripPointModelMapper;
    }


    /**
     * An address A and a point in city C give "A, C". A null address yields the text "null" before
     * the separator.
     */
    private String concatenateAddressAndCityName(String address, TripPoint tripPoint){
        return address + SEPARATOR_ADDRESS_AND_CITY_NAME + tripPoint.getGeoLocalizablePoint().getCityName();
    }

    /**
     * Only CYCLE_PARK points get the bike-station layout; every other category shows the generic
     * POI layout.
     */
    private PoiActivityVisualState determineVisualStateType(GeoLocalizablePoint geoLocalizablePoint) {
        if(geoLocalizablePoint.getCategory() == CategoryType.CYCLE_PARK){
            return PoiActivityVisualState.DISPLAY_BIKE_STATION;
        }
        return PoiActivityVisualState.DISPLAY_OTHER_POI;
    }

    /**
     * Every marker is made visible. Marker ids are parsed as integers, so a non-numeric id throws
     * NumberFormatException. Markers already selected are never cleared here.
     */
    private void selectMarkerCorrespondingToTripPoint(List<MapMarkerEntity> mapMarkerEntities, GeoLocalizablePoint geoLocalizablePoint) {
        for (MapMarkerEntity mapMarkerEntity : mapMarkerEntities) {
            mapMarkerEntity.setVisibility(true);
            if(geoLocalizablePoint.getId() == Integer.valueOf(mapMarkerEntity.getMapMarkerId())) {
                mapMarkerEntity.setSelected(true);
            }
        }
    }

    /* Looks up the selected tripPoint in the given list so that its up-to-date
     information is used; falls back to an empty POI tripPoint when not found.
     */

    private TripPoint updateRealTimeTripPoint(int tripPointId, List<TripPoint> tripPoints) {
        // The first point with a matching id wins.
        for (TripPoint tripPoint : tripPoints) {
            if (tripPointId == tripPoint.getGeoLocalizablePoint().getId()) {
                return tripPoint;
            }
        }
        return new TripPoint.TripPointBuilder(TripPointType.POI).build();
    }

    /**
     * Builds the view model without map data: an empty marker list, a false flag,
     * NO_DISTANCE_TO_USER and DISPLAY_OTHER_POI, whatever the point's category. The last field is
     * the city name alone. The same status string is parsed both as a bike-station status and as a
     * parking status.
     */
    public PoiDetailsViewModel translate(TripPoint tripPoint) {
        TripPointViewModel tripPointViewModel = tripPointModelMapper.transform(tripPoint);
        PoiDetailsViewModel poiDetailsViewModel = new PoiDetailsViewModel(
                tripPointViewModel,
                tripPoint.getGeoLocalizablePoint().getAddress(),
                String.valueOf(tripPoint.getDockable().getAvailablePlaces()),
                String.valueOf(tripPoint.getDockable().getAvailableBikes()),
                BikeStationStatusType.fromString(tripPoint.getDockable().getStatus()),
                ParkingStatusType.fromLabel(tripPoint.getDockable().getStatus()),
                Lists.newArrayList(),
                false,
                NO_DISTANCE_TO_USER,
                PoiActivityVisualState.DISPLAY_OTHER_POI,
                tripPoint.getGeoLocalizablePoint().getCityName());
        return poiDetailsViewModel;
    }

    public PoiDetailsViewModel translate(List<TripPoint> idfItineraryPoints, int tripPointId, String addressFromLatLng) {

        // tripPointId is matched against point ids. If no point matches, an empty POI trip point is
        // shown instead.
        TripPoint tripPoint = updateRealTimeTripPoint(tripPointId, idfItineraryPoints);

        TripPointViewModel tripPointViewModel = tripPointModelMapper.transform(tripPoint);
        GeoLocalizablePoint tripPointGeoLocalizable = tripPoint.getGeoLocalizablePoint();
        // Markers come from the whole list, not just the selected point.
        List<MapMarkerEntity> mapMarkerEntities = mainActivityModelMapper.translateForMap(idfItineraryPoints);

        //each marker has a state; the one matching the tripPoint is selected
        selectMarkerCorrespondingToTripPoint(mapMarkerEntities, tripPointGeoLocalizable);

        // The last field joins the caller's addressFromLatLng with the point's city; it does not
        // use the point's own address.
        PoiDetailsViewModel poiDetailsViewModel = new PoiDetailsViewModel(
                tripPointViewModel,
                tripPoint.getGeoLocalizablePoint().getAddress(),
                String.valueOf(tripPoint.getDockable().getAvailablePlaces()),
                String.valueOf(tripPoint.getDockable().getAvailableBikes()),
                BikeStationStatusType.fromString(tripPoint.getDockable().getStatus()),
                ParkingStatusType.fromLabel(tripPoint.getDockable().getStatus()),
                mapMarkerEntities,
                true,
                tripPointGeoLocalizable.getDistance(),
                determineVisualStateType(tripPointGeoLocalizable),
                concatenateAddressAndCityName(addressFromLatLng, tripPoint));
        return poiDetailsViewModel;
    }

    public PoiDetailsViewModel translate(List<TripPoint> idfItineraryPoints, TripPoint fromLatLng, String addressFromLatLng) {

        // The point is used as given and not looked up. If its id matches no marker, no marker is
        // selected.
        TripPointViewModel tripPointViewModel = tripPointModelMapper.transform(fromLatLng);
        GeoLocalizablePoint tripPointGeoLocalizable = fromLatLng.getGeoLocalizablePoint();

        //each marker has a state; the one matching the tripPoint is selected
        List<MapMarkerEntity> mapMarkerEntities = mainActivityModelMapper.translateForMap(idfItineraryPoints);
        selectMarkerCorrespondingToTripPoint(mapMarkerEntities, tripPointGeoLocalizable);

        PoiDetailsViewModel poiDetailsViewModel = new PoiDetailsViewModel(
                tripPointViewModel,
                fromLatLng.getGeoLocalizablePoint().getAddress(),
                String.valueOf(fromLatLng.getDockable().getAvailablePlaces()),
                String.valueOf(fromLatLng.getDockable().getAvailableBikes()),
                BikeStationStatusType.fromString(fromLatLng.getDockable().getStatus()),
                ParkingStatusType.fromLabel(fromLatLng.getDockable().getStatus()),
                mapMarkerEntities,
                true,
                tripPointGeoLocalizable.getDistance(),
                determineVisualStateType(tripPointGeoLocalizable),
                concatenateAddressAndCityName(addressFromLatLng, fromLatLng));

        return poiDetailsViewModel;

    }

    /**
     * Points that share an id overwrite each other, so only the last one stays in the map.
     */
    public Map<Integer, TripPoint> translate(List<TripPoint> tripPoints) {
        Map<Integer, TripPoint> tripPointsMap = new HashMap<>();
        for (TripPoint tp : tripPoints) {
            tripPointsMap.put(tp.getGeoLocalizablePoint().getId(), tp);
        }
        return tripPointsMap;
    }


}
