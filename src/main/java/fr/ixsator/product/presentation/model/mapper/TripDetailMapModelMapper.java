/*
 * Converts a trip's detail sections into the data for its map: marker points and coloured
 * polylines. For each section in turn, the public transform adds endpoint markers whose roles
 * depend on the section type. It then adds intermediate step markers for TripDetailsSectionPublic
 * sections, and finally the section's polylines. Diversion polylines come first in the diversion
 * colour, and the regular geometry follows in the line colour. Polyline ids combine the two
 * endpoint ids with a running position, while marker ids combine the point id with its role name.
 * GeometryMapper converts the coordinate lists into LatLng lists.
 */
package fr.ixsator.product.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Diversion;
import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.map.GeoPointType;
import fr.ixsator.product.presentation.model.TripDetailMapModel;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.MapTripPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class TripDetailMapModelMapper {
    private static final String GEOMETRY_SECTION_ID_SEPARATOR = "-";
    private final GeometryMapper geometryMapper;

    @Inject
    public TripDetailMapModelMapper(GeometryMapper geometryMapper) {
        this.geometryMapper = geometryMapper;
    }

    /**
     * Builds a polyline id as departure id, separator, arrival id, separator, position. A section
     * from A to B at position 2 gives "A-B-2". The position keeps ids distinct among the polylines
     * of one section.
     */
    private String createIdFromSection(TripDetailsSection tripDetailsSection, int position) {
        return tripDetailsSection.getDepartureTripPoint().getGeoLocalizablePoint().getId() + GEOMETRY_SECTION_ID_SEPARATOR +
                tripDetailsSection.getArrivalTripPoint().getGeoLocalizablePoint().getId() + GEOMETRY_SECTION_ID_SEPARATOR + position;
    }

    /**
     * Diversion polylines take positions 0 to d-1 and the regular ones take d upward. With 2
     * diversion polylines and 3 regular ones, the ids end in 0 and 1 (diversion colour) and in 2,
     * 3 and 4 (line colour). A null diversion, or one with empty geometry, adds nothing, and the
     * regular ids then start at 0.
     */
    private List<GeometrySectionEntity> getGeometrySectionEntityList(TripDetailsSection tripDetailsSection) {
        List<List<Coordinate>> coordinatesList = tripDetailsSection.getGeometry();
        List<GeometrySectionEntity> geometrySectionEntities = new ArrayList<>();
        int diversionPosition = 0;

        Diversion diversion = tripDetailsSection.getDiversion();

        if (diversion != null && !diversion.getGeometry().isEmpty()) {
            ListIterator<List<Coordinate>> iter = diversion.getGeometry().listIterator();

            while (iter.hasNext()) {
                List<LatLng> latLngList = geometryMapper.convertCoordinateToLatLngAsList(iter.next());
                // Diversion polylines carry the diversion colour rather than the section's.
                GeometrySectionEntity geometrySectionEntity = new GeometrySectionEntity(
                        createIdFromSection(tripDetailsSection, diversionPosition), latLngList,
                        tripDetailsSection.getTransportModeType(), diversion.getColor());
                geometrySectionEntities.add(geometrySectionEntity);
                diversionPosition++;
            }
        }

        // Ids of the regular geometry continue after the diversion ones
        ListIterator<List<Coordinate>> coordinateListIterator = coordinatesList.listIterator();
        while (coordinateListIterator.hasNext()) {
            List<LatLng> latLngList = geometryMapper.convertCoordinateToLatLngAsList(coordinateListIterator.next());
            // After next(), previousIndex() is the index of the polyline just read, so adding
            // diversionPosition shifts that index past the diversion ids.
            GeometrySectionEntity geometrySectionEntity = new GeometrySectionEntity(
                    createIdFromSection(tripDetailsSection, coordinateListIterator.previousIndex() + diversionPosition), latLngList,
                    tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor());
            geometrySectionEntities.add(geometrySectionEntity);
        }

        return geometrySectionEntities;
    }

    /**
     * Each kept step adds its origin as an INTERMEDIATE marker in the section's transport mode and
     * line colour. With 3 steps, the origins of steps 1 and 2 are added, and with one step its own
     * origin is added. With no steps nothing is added, because the loop would run from 1 to 0.
     */
    private List<MapTripPoint> getMapTripPointSteps(TripDetailsSectionPublic tripDetailsPublic) {
        List<Step> stepList = tripDetailsPublic.getSteps();
        List<MapTripPoint> intermediateStepList = new ArrayList<>();
        // The first step is skipped unless it is the only one
        int start = 1;
        int end = stepList.size();
        if (end == 1) {
            start = 0;
        }
        for (int i = start; i < end; i++) {
            intermediateStepList.add(transform(stepList.get(i).getOrigin(), GeoPointType.INTERMEDIATE,
                    tripDetailsPublic.getTransportModeType(), tripDetailsPublic.getLineColor()));
        }
        return intermediateStepList;
    }

    /**
     * Builds a marker whose id appends the role name to the point id, so the same point used in
     * two roles yields two distinct ids. For example, point id X as SECTION_ARRIVAL gives
     * "XSECTION_ARRIVAL".
     */
    private MapTripPoint transform(TripPoint tripPoint, GeoPointType geoPointType,
                                   TransportModeType transport, String lineColor) {
        GeoLocalizablePoint point = tripPoint.getGeoLocalizablePoint();
        return new MapTripPoint(String.valueOf(point.getId() + geoPointType.name()), point.getLatitude(), point.getLongitude(),
                point.getName(), point.getAddress(), geoPointType, transport, lineColor);
    }

    /**
     * Builds markers and polylines section by section. Within one section, the endpoint markers
     * come first, then the step markers, then the polylines.
     */
    public TripDetailMapModel transform(List<TripDetailsSection> tripDetailsSectionList) {
        List<GeometrySectionEntity> geometrySectionEntiyList = new ArrayList<>();
        List<MapTripPoint> mapTripPointList = new ArrayList<>();

        for (TripDetailsSection tripDetailsSection : tripDetailsSectionList) {
            // The section type picks the endpoint roles. DEPARTURE pairs TRIP_DEPARTURE with
            // SECTION_ARRIVAL, ARRIVAL pairs SECTION_DEPARTURE with TRIP_ARRIVAL, and
            // DEPARTURE_AND_ARRIVAL uses both trip roles. STOPOVER adds only its departure point,
            // and any other type adds no endpoint marker but still gets steps and geometry.
            switch (tripDetailsSection.getSectionType()) {
                case DEPARTURE:
                    mapTripPointList.add(transform(tripDetailsSection.getDepartureTripPoint(), GeoPointType.TRIP_DEPARTURE,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    mapTripPointList.add(transform(tripDetailsSection.getArrivalTripPoint(), GeoPointType.SECTION_ARRIVAL,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    break;
                case ARRIVAL:
                    mapTripPointList.add(transform(tripDetailsSection.getDepartureTripPoint(), GeoPointType.SECTION_DEPARTURE,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    mapTripPointList.add(transform(tripDetailsSection.getArrivalTripPoint(), GeoPointType.TRIP_ARRIVAL,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    break;
                case DEPARTURE_AND_ARRIVAL:
                    mapTripPointList.add(transform(tripDetailsSection.getDepartureTripPoint(), GeoPointType.TRIP_DEPARTURE,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    mapTripPointList.add(transform(tripDetailsSection.getArrivalTripPoint(), GeoPointType.TRIP_ARRIVAL,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    break;
                case STEP:
                    mapTripPointList.add(transform(tripDetailsSection.getDepartureTripPoint(), GeoPointType.SECTION_DEPARTURE,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    mapTripPointList.add(transform(tripDetailsSection.getArrivalTripPoint(), GeoPointType.SECTION_ARRIVAL,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    break;
                case STOPOVER:
                    mapTripPointList.add(transform(tripDetailsSection.getDepartureTripPoint(), GeoPointType.STOPOVER,
                            tripDetailsSection.getTransportModeType(), tripDetailsSection.getLineColor()));
                    break;
                default:
                    break;
            }

            // Step markers are added only for TripDetailsSectionPublic sections, after the
            // endpoint markers of the same section.
            if (tripDetailsSection instanceof TripDetailsSectionPublic) {
                mapTripPointList.addAll(getMapTripPointSteps((TripDetailsSectionPublic) tripDetailsSection));
            }
            geometrySectionEntiyList.addAll(getGeometrySectionEntityList(tripDetailsSection));
        }

        return new TripDetailMapModel(geometrySectionEntiyList, mapTripPointList);
    }
}
