/*
 * Converts server responses, Algolia search hits, notification payloads, database rows and
 * serializable objects into domain TripPoint values, and converts TripPoints back into database
 * and serializable objects. Most paths first build a GeoLocalizablePoint from the raw fields. They
 * then wrap it in a TripPoint builder, and the response decides the TripPoint type and extras:
 * parent stop, transport mode, dock availability, line hours or public attributes. Category
 * lookups go through DataCategoryType with the injected Context, distances come from
 * DistanceCalculator, and each passing time goes through NextPassingTimeTranslator with either a
 * caller-supplied date or the date from DateConfig. Apart from its final injected collaborators
 * the class keeps no state, so its public methods need no particular call order.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.database.model.TripPointDataBaseObject;
import fr.ixsator.product.data.database.model.TripPointSerializableObject;
import fr.ixsator.product.data.http.response.AccessibilityResponse;
import fr.ixsator.product.data.http.response.AmenitiesResponse;
import fr.ixsator.product.data.http.response.BikeStationDataResponse;
import fr.ixsator.product.data.http.response.DirectionNextPassingTimeListResponse;
import fr.ixsator.product.data.http.response.GetAirportsResponse;
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.LineNextPassingTimeListResponse;
import fr.ixsator.product.data.http.response.LineStopResponse;
import fr.ixsator.product.data.http.response.NextPassingTimeResponse;
import fr.ixsator.product.data.http.response.ParkingDataResponse;
import fr.ixsator.product.data.http.response.PlaceInformationDataResponse;
import fr.ixsator.product.data.http.response.PlaceInformationResponse;
import fr.ixsator.product.data.http.response.PlacePublicAttributesResponse;
import fr.ixsator.product.data.http.response.StopDataResponse;
import fr.ixsator.product.data.http.response.StopDetailResponse;
import fr.ixsator.product.data.http.response.TimeTableResponse;
import fr.ixsator.product.data.http.response.TripPointByIdResponse;
import fr.ixsator.product.data.http.response.TripPointResponse;
import fr.ixsator.product.data.http.response.TripPointResponseWithData;
import fr.ixsator.product.data.http.response.TripResultSectionGeoPointResponse;
import fr.ixsator.product.data.http.response.algolia.AlgoliaPointResponse;
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;
import fr.ixsator.product.data.http.response.notification.NotificationTripPointResponse;
import fr.ixsator.product.data.infrastructure.category.DataCategoryType;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.ParkingStatusType;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.model.trippoint.BikeDockable;
import fr.ixsator.product.domain.model.trippoint.Dockable;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.LinesHours;
import fr.ixsator.product.domain.model.trippoint.LinesHoursImpl;
import fr.ixsator.product.domain.model.trippoint.ParkingDockable;
import fr.ixsator.product.domain.model.trippoint.PlacePublicAttributesObject;
import fr.ixsator.product.domain.model.trippoint.PublicAttributesEnum;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.Stop;
import fr.ixsator.product.domain.model.trippoint.StopImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.BikeStationStatusType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.LineDirectionType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class TripPointTranslator {
    /**
     * Used only to resolve category ids through DataCategoryType, both when mapping a category and
     * when comparing against the primary id of a category.
     */
    private final Context context;
    /**
     * Gives the distance stored on each point built by boundingBoxToTripPoints and
     * responsesWithDataToTripPoints. Every other path sets a fixed distance instead.
     */
    private final DistanceCalculator distanceCalculator;
    /**
     * Converts each raw passing time into a NextPassingTimeHours relative to a given date.
     */
    private final NextPassingTimeTranslator nextPassingTimeTranslator;
    /**
     * Builds the accessibility list of a stop from its amenities and its accessibility block.
     */
    private final AmenitiesTranslator amenitiesTranslator;
    /**
     * Extracts the coordinate and street number from an Algolia hit. A null coordinate is handled
     * by the caller.
     */
    private final AlgoliaParser algoliaParser;
    /**
     * Normalises the raw colour of a line before it is stored in SingleLineHours.
     */
    private final ColorTranslator colorTranslator;
    /**
     * Supplies the reference date for passing times that toNextPassingTimeHours converts.
     */
    private final DateConfig dateConfig;


    @Inject
    public TripPointTranslator(Context context,
                               DistanceCalculator distanceCalculator,
                               NextPassingTimeTranslator nextPassingTimeTranslator,
                               AmenitiesTranslator amenitiesTranslator,
                               AlgoliaParser algoliaParser,
                               ColorTranslator colorTranslator,
                               DateConfig dateConfig) {
        this.context = context;
        this.distanceCalculator = distanceCalculator;
        this.nextPassingTimeTranslator = nextPassingTimeTranslator;
        this.amenitiesTranslator = amenitiesTranslator;
        this.algoliaParser = algoliaParser;
        this.colorTranslator = colorTranslator;
        this.dateConfig = dateConfig;
    }

    /**
     * Null-tolerant ordering where null sorts before any number. For example, (null, 3) gives -1,
     * (3, null) gives 1, (5, 3) gives 1, and two nulls give 0 through the first check. The null
     * checks must run before Integer.compare, which would otherwise unbox a null.
     */
    private int compareNullableIntegers(Integer lhs, Integer rhs) {
        if (lhs == rhs) {
            return 0;
        }
        if (lhs == null) {
            return -1;
        }
        if (rhs == null) {
            return 1;
        }
        return Integer.compare(lhs, rhs);
    }

    /**
     * Maps one Algolia hit to a TripPoint. The TripPoint type comes from the hit's point level,
     * and the category is resolved from its category id.
     */
    private TripPoint fromAlgoliaPoint(AlgoliaPointResponse pointResponse) {
        final String name = pointResponse.name;
        final Coordinate coordinate = algoliaParser.parseCoordinate(pointResponse);
        final CategoryType categoryType = DataCategoryType.fromCategoryId(context, pointResponse.categoryId);
        final PointType pointType = PointType.fromLevel(pointResponse.pointType);
        // A missing coordinate becomes latitude 0 and longitude 0, so the point is still built.
        // The distance is set to -1, as in the other single-point conversions, rather than
        // computed.
        return new TripPoint.TripPointBuilder(TripPointType.fromPointType(pointType)).geoLocalizablePoint(new GeoLocalizablePointBuilder(pointResponse.id, name,
                coordinate == null ? 0 : coordinate.getLatitude(),
                coordinate == null ? 0 : coordinate.getLongitude())
                .cityName(pointResponse.cityName)
                .pointType(pointType).category(categoryType).distance(-1)
                .streetNumber(algoliaParser.parseStreetNumber(pointResponse))
                .roadLength(pointResponse.roadLength)
                .roadStartNumber(pointResponse.roadStartNumber)
                .roadEndNumber(pointResponse.roadEndNumber).build())
                .build();
    }

    /**
     * Builds one SingleLineHours per line of a stop, in response order and without merging equal
     * line ids. A null stop or null line list gives an empty list, never null.
     */
    private List<SingleLineHours> toSingleLineHours(StopDataResponse stopDataResponse) {
        List<SingleLineHours> singleLineHoursList = new ArrayList<>();
        if (stopDataResponse != null && stopDataResponse.lines != null) {
            for (final LineNextPassingTimeListResponse lineResponse : stopDataResponse.lines) {
                final String lineColor = colorTranslator.translateColor(lineResponse.color);

                // The transport mode goes through TransportModeType.fromValue and back through
                // getValue, so what is stored is the enum's own value. groupLinesById stores the
                // raw value instead.
                final SingleLineHours singleLineHours = new SingleLineHours(
                        lineResponse.lineId,
                        lineResponse.lineName,
                        lineColor,
                        lineResponse.textColor,
                        TransportModeType.fromValue(lineResponse.transportMode).getValue(),
                        toDirectionHours(lineResponse.directions),
                        lineResponse.order,
                        lineResponse.lineCode,
                        lineResponse.network
                );
                singleLineHoursList.add(singleLineHours);
            }
        }
        return singleLineHoursList;
    }

    /**
     * Wraps all directions in a single SingleLineHours. The line id is read from the first passing
     * time, so the list must hold at least one entry or get(0) throws.
     */
    private List<SingleLineHours> buildSingleLineHoursList(
            final List<NextPassingTimeResponse> nextPassingTimeResponseList,
            int stopId,
            Date now) {
        final NextPassingTimeResponse refItem = nextPassingTimeResponseList.get(0);
        final List<SingleLineDirectionHours> singleLineDirectionHours = buildSingleLineDirectionHours(nextPassingTimeResponseList, stopId, now);

        // Only the line id is real here. Name, text colour, mode, code and network are null, the
        // colour is Line.NULL_STRING and the order is 0, because a timetable response carries none
        // of them per passing time.
        return Lists.newArrayList(
                new SingleLineHours(
                        refItem.lineId,
                        null,
                        Line.NULL_STRING,
                        null,
                        null,
                        singleLineDirectionHours,
                        0,
                        null,
                        null
                )
        );
    }

    /**
     * The accessibility block is added into the same list that the amenities translator returned,
     * so the result holds both sources.
     */
    private List<AccessibilityType> toAccessibilityTypes(List<AmenitiesResponse> amenitiesResponseList,
                                                         AccessibilityResponse accessibility) {
        List<AccessibilityType> accessibilityTypes = amenitiesTranslator.toAccessibilityTypes(amenitiesResponseList);
        amenitiesTranslator.addAccessibility(accessibilityTypes, accessibility);
        return accessibilityTypes;
    }

    /**
     * Appends the point when no filter is given. A null or empty filter keeps every point, while a
     * non-empty filter keeps only the listed TripPointTypes.
     */
    private void addIfTypeMatches(final List<TripPoint> tripPoints, final TripPoint tripPoint,
                                  List<TripPointType> tripPointTypeFilter) {
        if (tripPointTypeFilter == null ||
                tripPointTypeFilter.isEmpty() ||
                tripPointTypeFilter.contains(tripPoint.getType())) {
            tripPoints.add(tripPoint);
        }
    }

    /**
     * Sorts by each TripPoint's own getOrder() (its line-stop order, set from the map), with null
     * orders first. Points whose id is not in the map are then dropped.
     */
    private void sortAndFilterByStopOrder(List<TripPoint> tripPoints, final SortedMap<Integer, Integer> stopOrderMap) {
        // Collections.sort is stable, so points with equal orders, including several null orders,
        // keep their relative insertion order.
        Collections.sort(tripPoints, new Comparator<TripPoint>() {
            public int compareStopIndex(TripPoint lhs, TripPoint rhs) {
                return compareNullableIntegers(lhs.getOrder(), rhs.getOrder());
            }

            @Override
            public int compare(TripPoint lhs, TripPoint rhs) {
                return compareStopIndex(lhs, rhs);
            }
        });

        //Filtre sur ce qui n'est pas dans la liste d'arrets dans les horaires
        final Iterator<TripPoint> iterator = tripPoints.iterator();
        // Removes elements through the iterator itself, because removing from the list inside the
        // loop would throw ConcurrentModificationException. Points without a geo point are dropped
        // as well as those whose id is not a key of the map.
        while (iterator.hasNext()) {
            TripPoint tripPoint = iterator.next();
            final GeoLocalizablePoint parentPoint = tripPoint.getGeoLocalizablePoint();
            if (parentPoint == null || !stopOrderMap.containsKey(parentPoint.getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Converts each direction of a line. A null list gives an empty list. The time for each
     * passing time comes from toNextPassingTimeHours, which uses the current date.
     */
    private List<SingleLineDirectionHours> toDirectionHours(List<DirectionNextPassingTimeListResponse> directionNextPassingTimeListResponseList) {
        List<SingleLineDirectionHours> singleLineDirectionHoursList = new ArrayList<>();

        if (directionNextPassingTimeListResponseList != null) {
            for (DirectionNextPassingTimeListResponse directionNextPassingTimeListResponse : directionNextPassingTimeListResponseList) {
                final SingleLineDirectionHours singleLineDirectionHours;
                // The destination id is passed as a String only when a destination is present.
                // Otherwise the constructor without a destination is used.
                if (directionNextPassingTimeListResponse.destination != null) {
                    singleLineDirectionHours = new SingleLineDirectionHours(
                            LineDirectionType.fromValue(directionNextPassingTimeListResponse.direction),
                            directionNextPassingTimeListResponse.directionName,
                            toNextPassingTimeHours(directionNextPassingTimeListResponse.nextPassingTimes),
                            String.valueOf(directionNextPassingTimeListResponse.destination.id)
                    );
                } else {
                    singleLineDirectionHours = new SingleLineDirectionHours(
                            LineDirectionType.fromValue(directionNextPassingTimeListResponse.direction),
                            directionNextPassingTimeListResponse.directionName,
                            toNextPassingTimeHours(directionNextPassingTimeListResponse.nextPassingTimes)
                    );
                }
                singleLineDirectionHoursList.add(singleLineDirectionHours);

            }
        }

        return singleLineDirectionHoursList;
    }

    /**
     * Keeps only passing times whose stopId equals the given stopId. All of them go under
     * FIRST_DIRECTION with no direction name. The result always holds exactly one entry, even when
     * no time matches.
     */
    private List<SingleLineDirectionHours> buildSingleLineDirectionHours(
            List<NextPassingTimeResponse> nextPassingTimeResponseList,
            final int stopId,
            final Date now
    ) {
        // Times for other stops in the same response are skipped, so a stop with no matching entry
        // still gets one direction with an empty time list.
        final List<NextPassingTimeHours> nextPassingTimeList = new ArrayList<>();
        for (final NextPassingTimeResponse nextPassingTimeResponse : nextPassingTimeResponseList) {
            // timeTableToLogicalStops passes the trip point id here. The filter therefore selects
            // a stop's own passing times.
            if (nextPassingTimeResponse.stopId == stopId) {
                nextPassingTimeList.add(nextPassingTimeTranslator.toNextPassingTimeHours(nextPassingTimeResponse, now));
            }
        }
        // Uses the three-argument constructor, so no destination id is set on this direction.
        final SingleLineDirectionHours singleLineDirectionHour = new SingleLineDirectionHours(
                LineDirectionType.FIRST_DIRECTION,
                null,
                nextPassingTimeList
        );
        return Lists.newArrayList(
                singleLineDirectionHour
        );
    }

    /**
     * Groups the lines of a stop by line id. A TreeMap orders the groups by ascending id. For
     * example, lines with ids 7, 3 and 7 give {3: [second line], 7: [first line, third line]}. A
     * null stop or null line list gives an empty map.
     */
    private Map<Integer, List<SingleLineHours>> groupLinesById(StopDataResponse stopDataResponse) {
        Map<Integer, List<SingleLineHours>> resultMap = new TreeMap<>();
        if (stopDataResponse != null && stopDataResponse.lines != null) {
            SingleLineHours singleLineHours;
            List<SingleLineHours> singleLineHoursLlist;
            for (final LineNextPassingTimeListResponse lineResponse : stopDataResponse.lines) {
                // Creates the group on the first occurrence of an id and reuses it afterwards, so
                // repeated line ids share one list in arrival order.
                singleLineHoursLlist = resultMap.get(lineResponse.lineId);
                if (singleLineHoursLlist == null) {
                    singleLineHoursLlist = new ArrayList<>();
                    resultMap.put(lineResponse.lineId, singleLineHoursLlist);
                }
                String lineColor = colorTranslator.translateColor(lineResponse.color);

                // Unlike toSingleLineHours, the transport mode is passed through exactly as the
                // response gives it.
                singleLineHours = new SingleLineHours(
                        lineResponse.lineId,
                        lineResponse.lineName,
                        lineColor,
                        lineResponse.textColor,
                        lineResponse.transportMode,
                        toDirectionHours(lineResponse.directions),
                        lineResponse.order,
                        lineResponse.lineCode,
                        lineResponse.network
                );
                singleLineHoursLlist.add(singleLineHours);

            }
        }

        return resultMap;
    }

    /**
     * A null input gives an empty list. Each entry is converted against the date that DateConfig
     * supplies.
     */
    private List<NextPassingTimeHours> toNextPassingTimeHours(List<NextPassingTimeResponse> nextPassingTimeResponseList) {
        List<NextPassingTimeHours> nextPassingTimeHoursList = new ArrayList<>();

        if (nextPassingTimeResponseList != null) {
            for (NextPassingTimeResponse nextPassingTimeResponse : nextPassingTimeResponseList) {
                // getCurrentDate is called again for each entry rather than once before the loop,
                // so in a long list later entries may use a slightly later reference date.
                nextPassingTimeHoursList.add(nextPassingTimeTranslator.toNextPassingTimeHours(nextPassingTimeResponse, dateConfig.getCurrentDate()));
            }
        }

        return nextPassingTimeHoursList;
    }

    /**
     * Maps stop id to its order along the line. If a stop id occurs twice, the later entry
     * overwrites the earlier one. For example, (12→2), (5→1), (12→4) gives {5→1, 12→4}. The list
     * is iterated without a null check.
     */
    private SortedMap<Integer, Integer> stopOrderMap(List<LineStopResponse> stopResponseList) {
        final SortedMap<Integer, Integer> stopOrderMap = new TreeMap<>();

        for (LineStopResponse stopResponse : stopResponseList) {
            stopOrderMap.put(stopResponse.stopId, stopResponse.order);
        }

        return stopOrderMap;
    }

    // region ----- PUBLIC METHODS

    public TripPointDataBaseObject toDataBaseObject(final TripPoint tripPoint) {
        // Copies the geo fields and, for transport points only, the transport mode into a new
        // database row. Only the geo point is read without a check, so it must be present.
        final TripPointDataBaseObject dataBaseObject = new TripPointDataBaseObject();

        final GeoLocalizablePoint tripPointGeo = tripPoint.getGeoLocalizablePoint();
        final PublicTransportPoint publicTransportPoint = tripPoint.getPublicTransportPoint();

        dataBaseObject.tripPointId = tripPointGeo.getId();
        // The row is stamped with the time of conversion, not with any time taken from the
        // TripPoint.
        dataBaseObject.insertedDate = new Date();
        dataBaseObject.name = tripPointGeo.getName();
        dataBaseObject.latitude = tripPointGeo.getLatitude();
        dataBaseObject.longitude = tripPointGeo.getLongitude();
        dataBaseObject.cityName = tripPointGeo.getCityName();
        dataBaseObject.type = tripPointGeo.getPointType();
        dataBaseObject.category = tripPointGeo.getCategory();
        dataBaseObject.streetNumber = tripPointGeo.getStreetNumber();
        dataBaseObject.roadLength = tripPointGeo.getRoadLength();
        dataBaseObject.roadStartNumber = tripPointGeo.getRoadStartNumber();
        dataBaseObject.roadEndNumber = tripPointGeo.getRoadEndNumber();

        // For a point without a public transport part the transport mode is left at the field's
        // default.
        if (publicTransportPoint != null) {
            dataBaseObject.transportMode = publicTransportPoint.getTransportModeType();
        }

        return dataBaseObject;
    }

    /**
     * Rebuilds a TripPoint from a stored row. The type comes from the stored point type, and the
     * distance is -1, as for responses.
     */
    public TripPoint fromDataBaseObject(final TripPointDataBaseObject dataBaseObject) {
        String number = "";
        if (!"".equals(dataBaseObject.streetNumber)) {
            number = dataBaseObject.streetNumber;
        }
        // Every restored point gets a PublicTransportPointImpl carrying the stored mode, whatever
        // its type. Accessibility and code come from PublicTransportPoint.EMPTY, because the row
        // does not store them.
        final TripPoint tripPoint = new TripPoint.TripPointBuilder(TripPointType.fromPointType(dataBaseObject.type))
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(
                        dataBaseObject.tripPointId,
                        dataBaseObject.name,
                        dataBaseObject.latitude,
                        dataBaseObject.longitude)
                        .cityName(dataBaseObject.cityName)
                        .pointType(dataBaseObject.type)
                        .category(dataBaseObject.category)
                        .distance(-1)
                        .streetNumber(number)
                        .roadLength(dataBaseObject.roadLength)
                        .roadStartNumber(dataBaseObject.roadStartNumber)
                        .roadEndNumber(dataBaseObject.roadEndNumber)
                        .build()
                )
                .publicTransportPoint(new PublicTransportPointImpl(dataBaseObject.transportMode, PublicTransportPoint.EMPTY.getAccessibilityTypes(), PublicTransportPoint.EMPTY.getCode()))
                .build();
        return tripPoint;
    }

    /**
     * Inverse of toSerializableObject for the fields that object keeps. The category is not
     * stored, so it comes back as UNKNOWN with distance 0, and road fields and transport mode are
     * not restored.
     */
    public TripPoint fromSerializableObject(final TripPointSerializableObject tripPointSerializableObject) {
        final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(
                tripPointSerializableObject.id,
                tripPointSerializableObject.name,
                tripPointSerializableObject.latitude,
                tripPointSerializableObject.longitude)
                .cityName(tripPointSerializableObject.localityName)
                .pointType(PointType.fromLevel(tripPointSerializableObject.pointType))
                .category(CategoryType.UNKNOWN)
                .distance(0)
                .streetNumber(tripPointSerializableObject.number)
                .build();
        // The TripPointType is derived from the point type restored from its level, so it matches
        // what fromResponse would choose for the same level.
        return new TripPoint.TripPointBuilder(TripPointType.fromPointType(geoLocalizablePoint.getPointType()))
                .geoLocalizablePoint(geoLocalizablePoint)
                .publicAttributes(tripPointSerializableObject.pubicAttributesList)
                .build();
    }

    /**
     * Builds a point from a by-id lookup, keeping only geo data, category and the fare and
     * capacity attributes.
     */
    public TripPoint fromIdResponse(TripPointByIdResponse tripPointResponse) {
        PointType pointType = null;
        CategoryType categoryType = null;
        PlacePublicAttributesObject placePublicAttributesObjectGreenPFare = null;
        Map<String, PlacePublicAttributesObject> placePublicAttributes = new HashMap<>();
        PlacePublicAttributesObject placePublicAttributesObjectGreenPReservablePlaces = null;

        // A response without a point type yields null instead of a TripPoint, so callers must
        // handle a null result.
        if (tripPointResponse.pointType == null) { //pointType Obligatoire
            return null;
        }
        if (tripPointResponse.pointType != null) {
            pointType = PointType.fromLevel(tripPointResponse.pointType);
        } else {
            pointType = PointType.UNKNOW;
        }

        // An explicit category id wins. Otherwise the first listed category is used, but only when
        // a place block is present and that category has an id. If neither applies, the category
        // ends up UNKNOWN.
        if (tripPointResponse.categoryId != null) {
            categoryType = CategoryType.fromValue(tripPointResponse.categoryId);
        } else if (tripPointResponse.place != null && tripPointResponse.categories != null && tripPointResponse.categories.size() > 0 && tripPointResponse.categories.get(0).id != null) {
            categoryType = CategoryType.fromValue(tripPointResponse.categories.get(0).id);
        }

        // Missing latitude or longitude become 0, so the geo point can always be built.
        final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(tripPointResponse.id, tripPointResponse.name,
                tripPointResponse.latitude != null ? tripPointResponse.latitude : 0,
                tripPointResponse.longitude != null ? tripPointResponse.longitude : 0)
                .category(categoryType == null ? CategoryType.UNKNOWN : categoryType)
                .pointType(pointType).build();

        // Only attributes named by the CAPACITY or RATE keys are kept. If a key repeats, the last
        // value wins. The map is passed to the builder even when empty, so the point never gets
        // null attributes from this path.
        if(tripPointResponse.publicAttributes!=null){
            for (PlacePublicAttributesResponse placePublicAttributesResponse : tripPointResponse.publicAttributes){
                if(placePublicAttributesResponse.name!=null &&
                        placePublicAttributesResponse.name.equals(PublicAttributesNamesType.CAPACITY.getKey())){
                    placePublicAttributesObjectGreenPReservablePlaces =  new PlacePublicAttributesObject(PublicAttributesNamesType.CAPACITY.getLabel(),placePublicAttributesResponse.value);
                }else  if(placePublicAttributesResponse.name!=null &&
                        placePublicAttributesResponse.name.equals(PublicAttributesNamesType.RATE.getKey())){
                    placePublicAttributesObjectGreenPFare = new PlacePublicAttributesObject(PublicAttributesNamesType.RATE.getLabel(),placePublicAttributesResponse.value);
                }
            }
            if(placePublicAttributesObjectGreenPFare != null){
                placePublicAttributes.put(PublicAttributesEnum.GREEN_P_FARE.getKey(),placePublicAttributesObjectGreenPFare);
            }
            if(placePublicAttributesObjectGreenPReservablePlaces != null){
                placePublicAttributes.put(PublicAttributesEnum.GREEN_P_CAPACITY.getKey(),placePublicAttributesObjectGreenPReservablePlaces);
            }

        }

        // TripPointType is derived from the same point type used for the geo point.
        final TripPointType tripPointType = TripPointType.fromPointType(pointType);
        return new TripPoint.TripPointBuilder(tripPointType)
                .geoLocalizablePoint(geoLocalizablePoint)
                .publicAttributes(placePublicAttributes)
                .build();

    }

    /**
     * Derives the TripPointType from the response's point level and delegates. No line order is
     * attached.
     */
    public TripPoint fromResponse(TripPointResponse tripPointResponse) {
        PointType pointType = PointType.fromLevel(tripPointResponse.pointType);
        final TripPointType tripPointType = TripPointType.fromPointType(pointType);
        return fromResponseWithType(tripPointResponse, tripPointType);
    }

    /**
     * Public entry for a caller-chosen type with no line order.
     */
    public TripPoint fromResponseWithType(TripPointResponse tripPointResponse, TripPointType tripPointType) {
        return fromResponseWithType(tripPointResponse, tripPointType, null);
    }

    /** The same, with the place of the point along a line. */
    private TripPoint fromResponseWithType(TripPointResponse tripPointResponse, TripPointType tripPointType, Integer order) {
        // A null street number and the value "0" both become an empty number. For example, "0"
        // gives "" and "12" stays "12".
        String number = "";
        if (tripPointResponse.streetNumber != null && !"0".equals(tripPointResponse.streetNumber)) {
            number = tripPointResponse.streetNumber;
        }
        // A missing locality gives an empty city name instead of a null dereference.
        String localityName = "";
        if (tripPointResponse.locality != null) {
            localityName = tripPointResponse.locality.name;
        }
        final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(tripPointResponse.id, tripPointResponse.name, tripPointResponse.latitude, tripPointResponse.longitude)
                .cityName(localityName).pointType(PointType.fromLevel(tripPointResponse.pointType))
                .category(DataCategoryType.fromCategoryId(context, tripPointResponse.categoryId))
                .distance(-1)
                .streetNumber(number)
                .build();
        TripPoint.TripPointBuilder tripPointBuilder = new TripPoint.TripPointBuilder(tripPointType)
                .geoLocalizablePoint(geoLocalizablePoint);
        // The parent stop carries only id and name. Its coordinates are set to 0.
        if (tripPointResponse.stop != null) {
            tripPointBuilder.stop(new StopImpl(tripPointResponse.stop.id, tripPointResponse.stop.name, 0, 0));
        }
        // Only logical stops get a public transport part, with the response's mode and EMPTY's
        // accessibility and code. Other types keep whatever the builder defaults to.
        if (tripPointType == TripPointType.LOGICAL_STOP) {
            tripPointBuilder.publicTransportPoint(new PublicTransportPointImpl(TransportModeType.fromValue(tripPointResponse.transportMode), PublicTransportPoint.EMPTY.getAccessibilityTypes(), PublicTransportPoint.EMPTY.getCode()));
        }
        tripPointBuilder.publicAttributes(tripPointResponse.publicAttributes);
        // order is null unless called from timeTableToTripPoints, and sortAndFilterByStopOrder
        // later sorts on this value.
        return tripPointBuilder.order(order).build();
    }

    /**
     * Delegates with no passing time.
     */
    public TripPoint fromGeoPointResponse(TripResultSectionGeoPointResponse tripResultSectionGeoPointResponse) {
        return fromGeoPointResponse(tripResultSectionGeoPointResponse, null);
    }

    /** The same, with the time a trip passes at the point. */
    public TripPoint fromGeoPointResponse(TripResultSectionGeoPointResponse tripResultSectionGeoPointResponse, Date passingTime) {
        // Geo points of a trip result encode the point type as a code, so PointType.fromCode is
        // used here rather than fromLevel.
        PointType pointType = PointType.fromCode(tripResultSectionGeoPointResponse.pointType);
        String number = "";
        // Only "0" is blanked. A null street number passes the check and is stored as null, unlike
        // fromResponseWithType, which turns null into "".
        if (!"0".equals(tripResultSectionGeoPointResponse.streetNumber)) {
            number = tripResultSectionGeoPointResponse.streetNumber;
        }
        // A missing coordinate gives latitude 0 and longitude 0.
        final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(tripResultSectionGeoPointResponse.id,
                tripResultSectionGeoPointResponse.name,
                tripResultSectionGeoPointResponse.coordinate == null ? 0 : tripResultSectionGeoPointResponse.coordinate.latitude,
                tripResultSectionGeoPointResponse.coordinate != null ? tripResultSectionGeoPointResponse.coordinate.longitude : 0)
                .cityName(tripResultSectionGeoPointResponse.localityName)
                .pointType(PointType.fromCode(tripResultSectionGeoPointResponse.pointType))
                .category(DataCategoryType.fromCategoryId(context, tripResultSectionGeoPointResponse.categoryId))
                .distance(-1)
                .streetNumber(number)
                .build();
        // The stop always gets the response's stopId with an empty name and 0 coordinates, even
        // when the point is not a stop.
        final Stop stop = new StopImpl(tripResultSectionGeoPointResponse.stopId, "", 0, 0);
        final TripPoint tripPoint = new TripPoint.TripPointBuilder(TripPointType.fromPointType(pointType))
                .geoLocalizablePoint(geoLocalizablePoint)
                .stop(stop)
                .passingTime(passingTime)
                .build();
        return tripPoint;
    }

    /**
     * A null notification point still returns a DEFAULT TripPoint, but that point has no geo point
     * set by this method.
     */
    public TripPoint fromNotificationResponse(NotificationTripPointResponse notificationTripPointResponse) {
        TripPoint tripPoint = new TripPoint.TripPointBuilder(TripPointType.DEFAULT)
                .build();
        if (null != notificationTripPointResponse) {
            final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(notificationTripPointResponse.id,
                    notificationTripPointResponse.name,
                    notificationTripPointResponse.latitude,
                    notificationTripPointResponse.longitude)
                    .cityName(notificationTripPointResponse.localityName)
                    .pointType(PointType.fromCode(notificationTripPointResponse.pointType))
                    .build();
            // Replaces the first placeholder with a point that carries id, name, coordinates, city
            // and point type, but no category or distance.
            tripPoint = new TripPoint.TripPointBuilder(TripPointType.DEFAULT)
                    .geoLocalizablePoint(geoLocalizablePoint)
                    .build();
        }
        return tripPoint;
    }

    /**
     * Converts each airport with fromResponse, so its type comes from its point level. A null
     * airport list gives an empty result, but the response itself must not be null.
     */
    public List<TripPoint> airportsToTripPoints(final GetAirportsResponse airportsResponse) {
        final List<TripPoint> airports = new ArrayList<>();
        if (airportsResponse.airports != null) {
            for (final TripPointResponse airportResponse : airportsResponse.airports) {
                final TripPoint airport = fromResponse(airportResponse);
                airports.add(airport);
            }
        }
        return airports;
    }

    /**
     * Same pattern as airportsToTripPoints. A null list of stop points gives an empty result.
     */
    public List<TripPoint> monitoredStopPointsToTripPoints(final GetMonitoredStopPointsResponse monitoredStopPointsResponse) {
        final List<TripPoint> monitoredStopPoints = new ArrayList<>();
        if (monitoredStopPointsResponse.stopPoints != null) {
            for (final TripPointResponse monitoredStopPointResponse : monitoredStopPointsResponse.stopPoints) {
                final TripPoint monitoredStopPoint = fromResponse(monitoredStopPointResponse);
                monitoredStopPoints.add(monitoredStopPoint);
            }
        }
        return monitoredStopPoints;
    }

    /**
     * Converts the points of a map area and records each point's distance to the given coordinate.
     * A null response or null list gives an empty result.
     */
    public List<TripPoint> boundingBoxToTripPoints(final GetTripPointByBoundingBoxResponse boundingBoxResponse, double coordinateLatitude, double coordinateLongitude) {
        List<TripPoint> currentTripPoints = new ArrayList<>();
        if (boundingBoxResponse != null && boundingBoxResponse.tripPoints != null) {
            for (final TripPointResponseWithData pointWithDataResponse : boundingBoxResponse.tripPoints) {
                final CategoryType category = DataCategoryType.fromCategoryId(context, pointWithDataResponse.categoryId);
                final double latitude = pointWithDataResponse.latitude;
                final double longitude = pointWithDataResponse.longitude;
                // Arguments are point first, then reference coordinate.
                // responsesWithDataToTripPoints passes them in the opposite order.
                final int distance = distanceCalculator.distanceBetween(
                        latitude,
                        longitude,
                        coordinateLatitude,
                        coordinateLongitude);
                final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(pointWithDataResponse.id,
                        pointWithDataResponse.name,
                        latitude,
                        longitude)
                        .cityName(pointWithDataResponse.localityName)
                        .pointType(PointType.fromCode(pointWithDataResponse.pointType))
                        .category(category)
                        .distance(distance)
                        .build();
                final TripPoint currentTripPoint;
                // Branches are tested in this order: cycle park, parking or park-and-ride, any
                // point with a stop, green P, and finally plain POI. So a point with a stop block
                // but a green P category becomes a logical stop.
                if (pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.CYCLE_PARK)) {
                    final BikeStationDataResponse bikeStationDataResponse = pointWithDataResponse.bikeStation;
                    // A null bike status is replaced by "UNKNOWN" before parsing. A missing bike block
                    // gives BikeDockable.EMPTY.
                    final Dockable dockable = bikeStationDataResponse == null ? BikeDockable.EMPTY : new BikeDockable(bikeStationDataResponse.availableBikes, bikeStationDataResponse.availableDocks, BikeStationStatusType.fromString(bikeStationDataResponse.status != null ? bikeStationDataResponse.status : "UNKNOWN"));
                    currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .dockable(dockable)
                            .build();
                } else if (pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.PARKING)
                        || pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.PARK_RIDE)) {
                    final ParkingDataResponse parkingDataResponse = pointWithDataResponse.parking;
                    Dockable dockable;
                    if (parkingDataResponse != null) {
                        // Missing available or total place counts become -1, so a ParkingDockable
                        // is still built from a partial parking block.
                        dockable = new ParkingDockable(parkingDataResponse.availablePlaces != null ? parkingDataResponse.availablePlaces : -1,
                                parkingDataResponse.totalPlaces != null ? parkingDataResponse.totalPlaces : -1,
                                ParkingStatusType.fromLabel(parkingDataResponse.status));
                    } else {
                        dockable = ParkingDockable.EMPTY;
                    }
                    currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .dockable(dockable)
                            .build();
                } else if (pointWithDataResponse.stop != null) {
                    // The stop's own code is kept here, while accessibility comes from
                    // PublicTransportPoint.EMPTY because amenities are not read on this path.
                    final TransportModeType transportMode = TransportModeType.fromValue(pointWithDataResponse.stop.transportMode);
                    final PublicTransportPoint publicTransportPoint = new PublicTransportPointImpl(
                            transportMode,
                            PublicTransportPoint.EMPTY.getAccessibilityTypes(),
                            pointWithDataResponse.stop.code);
                    currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .publicTransportPoint(publicTransportPoint)
                            .build();
                } else if (pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.GREEN_P)) {
                    // Green P points are plain POIs that carry only the fare and capacity
                    // attributes parsed from the response.
                    TripPoint.TripPointBuilder tripPointBuilder;
                    // A null attribute list is replaced by an empty one, so the loop below runs
                    // safely and finds nothing.
                    List<PlacePublicAttributesResponse> placePublicAttributesList = pointWithDataResponse.publicAttributes != null ? pointWithDataResponse.publicAttributes : Collections.<PlacePublicAttributesResponse>emptyList();
                    PlacePublicAttributesObject placePublicAttributesObjectGreenPFare = null;
                    Map<String, PlacePublicAttributesObject> placePublicAttributes = new HashMap<>();
                    PlacePublicAttributesObject placePublicAttributesObjectGreenPReservablePlaces = null;
                    // Only attributes named by the CAPACITY or RATE keys are kept. A repeated name
                    // overwrites the earlier value.
                    for (PlacePublicAttributesResponse placePublicAttributesResponse : placePublicAttributesList) {
                        if(placePublicAttributesResponse.name!=null &&
                                placePublicAttributesResponse.name.equals(PublicAttributesNamesType.CAPACITY.getKey())){
                            placePublicAttributesObjectGreenPReservablePlaces =  new PlacePublicAttributesObject(PublicAttributesNamesType.CAPACITY.getLabel(),placePublicAttributesResponse.value);
                        }else  if(placePublicAttributesResponse.name!=null &&
                                placePublicAttributesResponse.name.equals(PublicAttributesNamesType.RATE.getKey())){
                            placePublicAttributesObjectGreenPFare = new PlacePublicAttributesObject(PublicAttributesNamesType.RATE.getLabel(),placePublicAttributesResponse.value);
                        }

                    }
                    tripPointBuilder = new TripPoint.TripPointBuilder(TripPointType.POI)
                            .geoLocalizablePoint(geoLocalizablePoint);
                    // publicAttributes is set only when at least one known attribute was found.
                    // Otherwise the builder keeps its default, whereas fromIdResponse always
                    // passes a map.
                    if(placePublicAttributesObjectGreenPFare != null || placePublicAttributesObjectGreenPReservablePlaces != null){
                        if(placePublicAttributesObjectGreenPFare != null){
                            placePublicAttributes.put(PublicAttributesEnum.GREEN_P_FARE.getKey(),placePublicAttributesObjectGreenPFare);
                        }
                        if(placePublicAttributesObjectGreenPReservablePlaces != null){
                            placePublicAttributes.put(PublicAttributesEnum.GREEN_P_CAPACITY.getKey(),placePublicAttributesObjectGreenPReservablePlaces);
                        }
                        tripPointBuilder.publicAttributes(placePublicAttributes);
                    }

                    currentTripPoint = tripPointBuilder.build();

                } else {
                    // Any other category becomes a POI with only its geo point.
                    currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .build();
                }
                currentTripPoints.add(currentTripPoint);
            }
        }
        return currentTripPoints;
    }

    /**
     * Each response point goes through fromResponse and is then kept or dropped by the type
     * filter. A null filter or empty filter keeps all points. A null point list gives an empty
     * result.
     */
    public List<TripPoint> responseToTripPoints(
            final GetTripPointsResponse tripPointsResponse,
            final List<TripPointType> tripPointTypeFilter) {

        final List<TripPoint> currentTripPoints = new ArrayList<>();

        if (tripPointsResponse.tripPoints != null) {
            for (final TripPointResponse tripPoint : tripPointsResponse.tripPoints) {
                TripPoint translatedPoint = fromResponse(tripPoint);
                addIfTypeMatches(
                        currentTripPoints,
                        translatedPoint,
                        tripPointTypeFilter
                );
            }
        }

        return currentTripPoints;
    }

    /**
     * One TaxiInformation per place, in response order, with id, name, phone and url copied as
     * they are. A null place list gives an empty list.
     */
    public List<TaxiInformation> toTaxiInformations(PlaceInformationResponse placeInformationResponse) {
        final List<TaxiInformation> taxiInformationList = new ArrayList<>();
        if (placeInformationResponse.places != null) {
            for (PlaceInformationDataResponse response : placeInformationResponse.places) {
                taxiInformationList.add(
                        new TaxiInformation(
                                response.id,
                                response.name,
                                response.phone,
                                response.url
                        )
                );
            }
        }
        return taxiInformationList;
    }

    /**
     * Builds the physical stops of a stop detail. Entries with no stop block are skipped, so the
     * result can be shorter than the response list, or empty.
     */
    public List<TripPoint> stopDetailToTripPoints(final StopDetailResponse stopDetailResponse, int defaultStopId) {
        final List<TripPoint> tripPointList = new ArrayList<>();
        if (stopDetailResponse != null && stopDetailResponse.tripPoints != null) {
            if (!stopDetailResponse.tripPoints.isEmpty()) {
                final List<TripPointResponseWithData> pointWithDataResponseList =
                        stopDetailResponse.tripPoints;

                // Création de l'arrêt parent
                final String stopName = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.name : "";
                // The parent stop's name and coordinates are taken from the first entry's stop. If
                // that entry has none, the name is empty and the coordinates are 0.
                final double stopLatitude = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.latitude : 0;
                final double stopLongitude = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.longitude : 0;

                // The parent id is the caller's defaultStopId, not an id from the response. Every
                // physical stop built below shares this same parent.
                final Stop parentStop = new StopImpl(
                        defaultStopId,
                        stopName,
                        stopLatitude,
                        stopLongitude
                );

                // Null entries get fallback values (id 0, empty name, UNKNOWN type and category),
                // but the stop check below then drops them.
                for (final TripPointResponseWithData pointWithDataResponse : pointWithDataResponseList) {
                    final double latitude = pointWithDataResponse == null ? 0 : pointWithDataResponse.latitude;
                    final double longitude = pointWithDataResponse == null ? 0 : pointWithDataResponse.longitude;
                    final int id = pointWithDataResponse == null ? 0 : pointWithDataResponse.id;
                    final String name = pointWithDataResponse == null ? "" : pointWithDataResponse.name;
                    final String cityName = pointWithDataResponse == null ? "" : pointWithDataResponse.localityName;
                    final PointType pointType = pointWithDataResponse == null ?
                            PointType.UNKNOW : PointType.fromCode(pointWithDataResponse.pointType);
                    final CategoryType categoryType = pointWithDataResponse == null ?
                            CategoryType.UNKNOWN : DataCategoryType.fromCategoryId(context, pointWithDataResponse.categoryId);

                    final GeoLocalizablePoint geo = new GeoLocalizablePointBuilder(id, name, latitude, longitude)
                            .cityName(cityName)
                            .pointType(pointType)
                            .category(categoryType)
                            .distance(0)
                            .build();

                    final TripPoint currentTripPoint;
                    // Only here are amenities and accessibility read, so physical stops are the
                    // points that carry a real accessibility list.
                    if (pointWithDataResponse != null && pointWithDataResponse.stop != null) {
                        final TransportModeType transportModeType =
                                TransportModeType.fromValue(pointWithDataResponse.stop.transportMode);
                        final List<AccessibilityType> accessibilityTypeList =
                                toAccessibilityTypes(pointWithDataResponse.stop.amenities, pointWithDataResponse.stop.accessibility);
                        final PublicTransportPoint publicTransportPoint = new PublicTransportPointImpl(
                                transportModeType,
                                accessibilityTypeList,
                                pointWithDataResponse.stop.code
                        );

                        final List<SingleLineHours> singleLineHoursList = toSingleLineHours(pointWithDataResponse.stop);
                        // LinesHours.EMPTY stays when the stop has no lines, so callers never
                        // receive a LinesHoursImpl with an empty list.
                        LinesHours linesHours = LinesHours.EMPTY;
                        if (singleLineHoursList != null && !singleLineHoursList.isEmpty()) {
                            linesHours = new LinesHoursImpl(singleLineHoursList);
                        }
                        currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.PHYSICAL_STOP)
                                .linesHours(linesHours)
                                .geoLocalizablePoint(geo)
                                .publicTransportPoint(publicTransportPoint)
                                .stop(parentStop)
                                .build();
                        tripPointList.add(currentTripPoint);
                    }
                }

            }
        }
        return tripPointList;
    }

    /**
     * Builds the points of a line timetable in line order. Each point gets its order from
     * lineStops, then the list is sorted and every point not in lineStops is removed. For example,
     * lineStops {12→2, 5→1} and tripPoints 5, 12, 9 give order 1, 2, null. After sorting and
     * filtering the result is [5, 12]. Both lists are iterated without null checks.
     */
    public List<TripPoint> timeTableToTripPoints(TimeTableResponse timeTableResponse, TripPointType type) {
        final List<TripPoint> timetableTripPoints = new ArrayList<>();
        final SortedMap<Integer, Integer> stopOrderMap = stopOrderMap(timeTableResponse.lineStops);
        // stopOrderMap.get returns null for a point that is not among the line stops. That null is
        // what sortAndFilterByStopOrder sorts first and then removes.
        for (TripPointResponse tripPointResponse : timeTableResponse.tripPoints) {
            timetableTripPoints.add(fromResponseWithType(tripPointResponse, type, stopOrderMap.get(tripPointResponse.id)));
        }
        // Sorting must follow the loop because the order values are set on the TripPoints during
        // construction.
        sortAndFilterByStopOrder(timetableTripPoints, stopOrderMap);

        return timetableTripPoints;
    }

    /**
     * Builds one LOGICAL_STOP per timetable point, each holding only the passing times whose
     * stopId equals that point's id. A null response or null point list gives an empty result.
     */
    public List<TripPoint> timeTableToLogicalStops(TimeTableResponse timeTableResponse, Date now) {
        final List<TripPoint> logicalStopList = new ArrayList<>();
        if (timeTableResponse != null) {
            if (timeTableResponse.tripPoints != null) {
                for (final TripPointResponse tripPointResponse : timeTableResponse.tripPoints) {
                    final CategoryType category = DataCategoryType.fromCategoryId(context, tripPointResponse.categoryId);
                    // The locality is dereferenced without a check, so every timetable point needs
                    // one on this path.
                    final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(tripPointResponse.id, tripPointResponse.name, tripPointResponse.latitude, tripPointResponse.longitude)
                            .cityName(tripPointResponse.locality.name)
                            .pointType(PointType.fromLevel(tripPointResponse.pointType))
                            .category(category)
                            .distance(0)
                            .build();
                    // The full passing-time list is passed for each point and filtered by id, so a
                    // list of n points and m times does n times m comparisons. The line id comes
                    // from the first passing time.
                    final List<SingleLineHours> singleLineHoursList = buildSingleLineHoursList(timeTableResponse.nextPassingTimes, tripPointResponse.id, now);

                    LinesHours linesHours = LinesHours.EMPTY;
                    if (!singleLineHoursList.isEmpty()) {
                        linesHours = new LinesHoursImpl(singleLineHoursList);
                    }
                    final Stop stop;
                    // A point without a stop block gets Stop.EMPTY rather than a null stop.
                    if (tripPointResponse.stop != null) {
                        stop = new StopImpl(tripPointResponse.stop.id, tripPointResponse.stop.name, 0, 0);
                    } else {
                        stop = Stop.EMPTY;
                    }
                    logicalStopList.add(new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                            .linesHours(linesHours)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .stop(stop)
                            .build());
                }
            }
        }

        return logicalStopList;
    }

    /**
     * Same flow as responseToTripPoints, but each hit goes through fromAlgoliaPoint. A null hit
     * list gives an empty result.
     */
    public List<TripPoint> algoliaToTripPoints(final AlgoliaTripPointResponse algoliaTripPointResponse,
                                               final List<TripPointType> tripPointTypeFilter) {

        final List<TripPoint> currentTripPoints = new ArrayList<>();

        if (algoliaTripPointResponse.points != null) {
            for (final AlgoliaPointResponse algoliaPointResponse : algoliaTripPointResponse.points) {
                TripPoint translatedPoint = fromAlgoliaPoint(algoliaPointResponse);
                addIfTypeMatches(
                        currentTripPoints,
                        translatedPoint,
                        tripPointTypeFilter
                );
            }
        }

        return currentTripPoints;
    }

    /**
     * Converts rows one by one in the same order. A null list gives an empty list.
     */
    public List<TripPoint> dataBaseObjectsToTripPoints(final List<TripPointDataBaseObject> tripPointDataBaseObjects) {

        final List<TripPoint> currentTripPoints = new ArrayList<>();

        if (tripPointDataBaseObjects != null) {
            for (final TripPointDataBaseObject tripPointDataBaseObject : tripPointDataBaseObjects) {
                currentTripPoints.add(fromDataBaseObject(tripPointDataBaseObject));
            }
        }

        return currentTripPoints;
    }

    /**
     * Like boundingBoxToTripPoints, but a stop is split into one LOGICAL_STOP per distinct line
     * id, and there is no green P branch. The input list must not be null.
     */
    public List<TripPoint> responsesWithDataToTripPoints(
            final List<TripPointResponseWithData> pointWithDataResponseList,
            double coordinateLatitude,
            double coordinateLongitude) {

        final List<TripPoint> currentTripPoints = new ArrayList<>();

        for (final TripPointResponseWithData pointWithDataResponse : pointWithDataResponseList) {
            // Arguments are the reference coordinate first, then the point.
            final int distance = distanceCalculator.distanceBetween(
                    coordinateLatitude,
                    coordinateLongitude,
                    pointWithDataResponse.latitude,
                    pointWithDataResponse.longitude);
            final CategoryType category = DataCategoryType.fromCategoryId(context, pointWithDataResponse.categoryId);
            final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(pointWithDataResponse.id,
                    pointWithDataResponse.name,
                    pointWithDataResponse.latitude,
                    pointWithDataResponse.longitude)
                    .cityName(pointWithDataResponse.localityName)
                    .pointType(PointType.fromCode(pointWithDataResponse.pointType))
                    .category(category)
                    .distance(distance)
                    .build();
            final TripPoint currentTripPoint;
            // Unlike boundingBoxToTripPoints, the bike status is passed to fromString as it is,
            // with no fallback for a null value.
            if (pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.CYCLE_PARK)) {
                final BikeStationDataResponse bikeStationDataResponse = pointWithDataResponse.bikeStation;
                final Dockable dockable;
                if (bikeStationDataResponse != null) {
                    dockable = new BikeDockable(bikeStationDataResponse.availableBikes, bikeStationDataResponse.availableDocks,
                            BikeStationStatusType.fromString(bikeStationDataResponse.status));
                } else {
                    dockable = BikeDockable.EMPTY;
                }
                currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                        .geoLocalizablePoint(geoLocalizablePoint)
                        .dockable(dockable)
                        .build();
                currentTripPoints.add(currentTripPoint);
            } else if (pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.PARKING)
                    || pointWithDataResponse.categoryId == DataCategoryType.getPrimaryCategoryId(context, CategoryType.PARK_RIDE)) {
                final ParkingDataResponse parkingDataResponse = pointWithDataResponse.parking;
                Dockable dockable;
                if (parkingDataResponse != null) {
                    dockable = new ParkingDockable(parkingDataResponse.availablePlaces != null ? parkingDataResponse.availablePlaces : -1,
                            parkingDataResponse.totalPlaces != null ? parkingDataResponse.totalPlaces : -1,
                            ParkingStatusType.fromLabel(parkingDataResponse.status));
                } else {
                    dockable = ParkingDockable.EMPTY;
                }
                currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                        .geoLocalizablePoint(geoLocalizablePoint)
                        .dockable(dockable)
                        .build();

                currentTripPoints.add(currentTripPoint);
            } else if (pointWithDataResponse.stop != null) {
                Map<Integer, List<SingleLineHours>> lineListHashMap = groupLinesById(pointWithDataResponse.stop);
                for (List<SingleLineHours> singleLineHoursList : lineListHashMap.values()) {
                    // Mode and code come from the stop, so every TripPoint produced for one stop
                    // carries the same values.
                    final TransportModeType transportMode = TransportModeType.fromValue(pointWithDataResponse.stop.transportMode);
                    final PublicTransportPoint publicTransportPoint = new PublicTransportPointImpl(transportMode, PublicTransportPoint.EMPTY.getAccessibilityTypes(), pointWithDataResponse.stop.code);

                    LinesHours linesHours = LinesHours.EMPTY;
                    if (singleLineHoursList != null && !singleLineHoursList.isEmpty()) {
                        linesHours = new LinesHoursImpl(singleLineHoursList);
                    }
                    final TripPoint tripPoint = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                            .linesHours(linesHours)
                            .geoLocalizablePoint(geoLocalizablePoint)
                            .publicTransportPoint(publicTransportPoint)
                            .build();
                    currentTripPoints.add(tripPoint);
                }
            } else {
                // Cas classique

                currentTripPoint = new TripPoint.TripPointBuilder(TripPointType.POI)
                        .geoLocalizablePoint(geoLocalizablePoint)
                        .build();
                // Any other point becomes a POI with only its geo point and distance.
                currentTripPoints.add(currentTripPoint);
            }
        }
        return currentTripPoints;
    }

    /**
     * Keeps only geo fields, the point level and the public attributes. Category, distance, road
     * fields and transport mode are not stored, so fromSerializableObject cannot restore them.
     */
    public TripPointSerializableObject toSerializableObject(final TripPoint tripPoint) {
        final TripPointSerializableObject TripPointSerializableObject = new TripPointSerializableObject();

        final GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
        TripPointSerializableObject.latitude = geoLocalizablePoint.getLatitude();
        TripPointSerializableObject.longitude = geoLocalizablePoint.getLongitude();
        TripPointSerializableObject.id = geoLocalizablePoint.getId();
        TripPointSerializableObject.localityName = geoLocalizablePoint.getCityName();
        TripPointSerializableObject.name = geoLocalizablePoint.getName();
        TripPointSerializableObject.number = geoLocalizablePoint.getStreetNumber();
        // The point type is stored as its level, which fromSerializableObject turns back with
        // PointType.fromLevel. A null point type would throw here.
        TripPointSerializableObject.pointType = geoLocalizablePoint.getPointType().getLevel();
        TripPointSerializableObject.pubicAttributesList = tripPoint.getPublicAttributes();

        return TripPointSerializableObject;
    }

    /**
     * Builds a single LOGICAL_STOP for a stop detail. A null response, null list or empty list
     * gives a LOGICAL_STOP with no geo point set by this method.
     */
    public TripPoint stopDetailToLogicalStop(final StopDetailResponse stopDetailResponse, int defaultStopId) {
        final TripPoint.TripPointBuilder tripPointBuilder = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP);
        if (stopDetailResponse != null && stopDetailResponse.tripPoints != null) {
            List<TripPointResponseWithData> pointWithDataResponseList =
                    stopDetailResponse.tripPoints;

            if (!pointWithDataResponseList.isEmpty()) {

                // Création de l'arrêt parent
                final String stopName = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.name : "";
                final double stopLatitude = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.latitude : 0;
                final double stopLongitude = pointWithDataResponseList.get(0).stop != null ? pointWithDataResponseList.get(0).stop.longitude : 0;

                // Id, name and coordinates come from defaultStopId and the first entry's stop
                // block, while the city name comes from the first entry itself. The point type is
                // always STOP_PLACE.
                tripPointBuilder.geoLocalizablePoint(
                        new GeoLocalizablePointBuilder(
                                defaultStopId,
                                stopName,
                                stopLatitude,
                                stopLongitude
                        ).cityName(pointWithDataResponseList.get(0).localityName)
                                .pointType(PointType.STOP_PLACE)
                                .category(CategoryType.UNKNOWN)
                                .distance(0)
                                .build()
                );
            }
        }

        return tripPointBuilder.build();
    }

    /**
     * A null response returns an empty DEFAULT TripPoint. Any other response becomes a
     * PHYSICAL_STOP with a parent stop and an accessibility list.
     */
    public TripPoint responseToDefaultTripPoint(final TripPointResponse tripPointResponse) {
        TripPoint.TripPointBuilder tripPointBuilder = new TripPoint.TripPointBuilder(TripPointType.DEFAULT);

        if (tripPointResponse != null) {

            final GeoLocalizablePoint geoLocalizablePoint = new GeoLocalizablePointBuilder(
                    tripPointResponse.id,
                    tripPointResponse.name,
                    tripPointResponse.latitude,
                    tripPointResponse.longitude)
                    .cityName(tripPointResponse.locality.name)
                    .pointType(PointType.fromLevel(tripPointResponse.pointType))
                    .category(DataCategoryType.fromCategoryId(context, tripPointResponse.categoryId))
                    .distance(0)
                    .build();

            // Création de l'arrêt parent
            final Stop parentStop;
            // The stop block and the locality above are dereferenced without checks, so a non-null
            // response on this path must carry both.
            parentStop = new StopImpl(
                    tripPointResponse.stop.id,
                    tripPointResponse.stop.name,
                    0,
                    0
            );

            // Accessibility combines the response's amenities with its accessibility block, as for
            // physical stops in stopDetailToTripPoints.
            final List<AccessibilityType> accessibilityTypeList =
                    toAccessibilityTypes(tripPointResponse.amenities, tripPointResponse.accessibility);
            // The code comes from PublicTransportPoint.EMPTY, because this response supplies none
            // for the stop.
            final PublicTransportPoint publicTransportPoint =
                    new PublicTransportPointImpl(
                            TransportModeType.fromValue(Integer.valueOf(tripPointResponse.transportMode)),
                            accessibilityTypeList,
                            PublicTransportPoint.EMPTY.getCode());

            // Replaces the DEFAULT builder, so the returned type depends only on whether a
            // response was given.
            tripPointBuilder = new TripPoint.TripPointBuilder(TripPointType.PHYSICAL_STOP)
                    .geoLocalizablePoint(geoLocalizablePoint)
                    .stop(parentStop)
                    .publicTransportPoint(publicTransportPoint);
        }

        return tripPointBuilder.build();
    }

    // endregion
}
