/*
 * Converts trip-planning data between three shapes: trip-result HTTP responses, the domain model
 * (TripDetails with its sections, steps and trip points), and the serializable database objects
 * used to store planned trips. For each trip in a response, buildTripDetails walks the sections in
 * order and makes each one either a personal or a public section, while it gathers trip-wide
 * messages, real-time flags, a stop-over point and carpooling state, then returns a TripDetails or
 * TripDetails.EMPTY. parseTripDetailsList calls it for every trip in every data block whose status
 * is OK. buildDirectTripDetails builds a single public section from a direct-trip response and
 * orders its stops by their order field. toPlannedTripDataObject and toTripDetailsDataObject
 * flatten the domain objects for storage, with geometry kept as nested coordinate lists, and
 * toPlannedTrip and toTripDetails rebuild them from that form.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.TODInformationSerializableObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsSectionCoordinateSerializableObject;
import fr.ixsator.product.data.database.model.TripDetailsSectionSerializableObject;
import fr.ixsator.product.data.database.model.TripDetailsSectionStepSerializableObject;
import fr.ixsator.product.data.database.model.TripDetailsSectionStepTripPointsSerializableObject;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import fr.ixsator.product.data.http.response.DirectTripDetailResponse;
import fr.ixsator.product.data.http.response.DirectTripStepResponse;
import fr.ixsator.product.data.http.response.PublicOperatorResponse;
import fr.ixsator.product.data.http.response.TODInformationResponse;
import fr.ixsator.product.data.http.response.TripResultDataResponse;
import fr.ixsator.product.data.http.response.TripResultLineResponse;
import fr.ixsator.product.data.http.response.TripResultPersonalTransportResponse;
import fr.ixsator.product.data.http.response.TripResultPointResponse;
import fr.ixsator.product.data.http.response.TripResultPublicTransportResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.TripResultResponseResponse;
import fr.ixsator.product.data.http.response.TripResultSectionCarpoolingResponse;
import fr.ixsator.product.data.http.response.TripResultSectionGeoPointPositionResponse;
import fr.ixsator.product.data.http.response.TripResultSectionGeoPointResponse;
import fr.ixsator.product.data.http.response.TripResultSectionPathLinkResponse;
import fr.ixsator.product.data.http.response.TripResultSectionPathLinksResponse;
import fr.ixsator.product.data.http.response.TripResultSectionResponse;
import fr.ixsator.product.data.http.response.TripResultSectionStepResponse;
import fr.ixsator.product.data.http.response.TripResultTripResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Diversion;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.model.TodInformation;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.RelativeDirectionType;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.SourceTimeType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Has no mutable state of its own. Every field is final and is set once in the constructor, so one
 * instance can serve any number of conversions.
 */
public class TripResultTranslator {

    private final TripPointTranslator tripPointTranslator;
    private final DurationConverter durationConverter;
    private final GeometryTranslator geometryTranslator;
    private final AmenitiesTranslator amenitiesTranslator;
    private final TripTranslator tripTranslator;
    private final ColorTranslator colorTranslator;
    private final DateTimeManager dateTimeManager;
    private final WatchdogTranslator watchdogTranslator;
    /**
     * When true, a public section in buildTripDetails uses the response's train number as its line
     * number whenever a train number is present, even if the line has a number of its own.
     */
    private final boolean useTrainNumberToDetermineVariant;
    /**
     * Colour code given to every Diversion that buildTripDetails creates for a public section.
     */
    private final String deviationShapeColorCode;

    @Inject
    public TripResultTranslator(TripPointTranslator tripPointTranslator, DurationConverter durationConverter, DateTimeManager dateTimeManager, GeometryTranslator geometryTranslator, AmenitiesTranslator amenitiesTranslator, TripTranslator tripTranslator, WatchdogTranslator watchdogTranslator, ColorTranslator colorTranslator, Context context) {
        this.tripPointTranslator = tripPointTranslator;
        this.durationConverter = durationConverter;
        this.dateTimeManager = dateTimeManager;
        this.geometryTranslator = geometryTranslator;
        this.amenitiesTranslator = amenitiesTranslator;
        this.tripTranslator = tripTranslator;
        this.watchdogTranslator = watchdogTranslator;
        this.colorTranslator = colorTranslator;
        // Read once here. Changing the resource afterwards has no effect on an instance that
        // already exists.
        this.useTrainNumberToDetermineVariant = context.getResources().getBoolean(R.bool.generated__use_train_number_to_determine_variant);
        this.deviationShapeColorCode = context.getResources().getString(R.string.generated__deviation_shape_color);
    }

    /**
     * Converts the duration string to seconds and lifts a zero result to 1 second in two cases:
     * when fallback is set (buildTripDetails passes true for public sections) or when the trip has
     * exactly one section. Example: a personal section whose duration converts to 0 stays 0 in a
     * three-section trip, but becomes 1 when it is the only section.
     */
    private int computeDuration(int sectionCount, String duration, boolean fallback) {
        int durationSeconds = this.durationConverter.toSeconds(duration);
        // Only an exact zero is raised. Any positive value, however small, is returned unchanged.
        if (durationSeconds == 0 && (fallback || sectionCount == 1)) durationSeconds = 1;
        return durationSeconds;
    }

    /**
     * Sums the distance of every path link in the section. An empty link list gives 0. pathLinks
     * and its links list must not be null, because they are dereferenced without a check.
     */
    private int computeDistance(TripResultPersonalTransportResponse response) {
        int distance = 0;

        for (TripResultSectionPathLinkResponse link : response.pathLinks.links) {
            distance += link.distance;
        }

        return distance;
    }

    /**
     * A null input maps to null. Otherwise the seven TOD fields are copied one for one into the
     * storage object.
     */
    private TODInformationSerializableObject toSerializableTodInformation(TodInformation todInformation) {
        if (todInformation == null) {
            return null;
        }

        TODInformationSerializableObject serializableObject = new TODInformationSerializableObject();
        serializableObject.todMail = todInformation.getMail();
        serializableObject.todTel = todInformation.getPhone();
        serializableObject.todName = todInformation.getName();
        serializableObject.todComment = todInformation.getComment();
        serializableObject.todUrl = todInformation.getUrl();
        serializableObject.todAreaCode = todInformation.getAreaCode();
        serializableObject.todProviderId = todInformation.getProviderId();
        return serializableObject;
    }

    private TripDetailsSectionCoordinateSerializableObject toSerializableCoordinate(Coordinate coordinate) {
        if (coordinate == null) {
            return null;
        }

        TripDetailsSectionCoordinateSerializableObject serializableObject = new TripDetailsSectionCoordinateSerializableObject();
        serializableObject.latitude = coordinate.getLatitude();
        serializableObject.longitude = coordinate.getLongitude();
        return serializableObject;
    }

    /**
     * Flattens one domain section into a single storage class that holds the fields of both kinds.
     * Any section that is not a TripDetailsSectionPersonal is cast to TripDetailsSectionPublic, so
     * the method assumes every section is one of those two types.
     */
    private TripDetailsSectionSerializableObject toSerializableSection(TripDetailsSection section) {
        if (section == null) {
            return null;
        }

        TripDetailsSectionSerializableObject serializableObject = new TripDetailsSectionSerializableObject();
        boolean isPersonalSection = section instanceof TripDetailsSectionPersonal;
        // This flag is what fromSerializableSection later reads to choose which domain constructor
        // to call.
        serializableObject.personalTransportRide = isPersonalSection;
        serializableObject.sectionType = section.getSectionType();
        serializableObject.transportModeType = section.getTransportModeType();
        serializableObject.distanceInMeter = section.getDistance();
        serializableObject.durationInSecond = section.getDuration();
        serializableObject.departureTime = section.getDepartureTime();
        serializableObject.arrivalTime = section.getArrivalTime();
        // Trip points, geometry and steps are converted by the sibling toSerializable methods, and
        // each of those maps null to null or to an empty list.
        serializableObject.departure = toSerializableTripPoint(section.getDepartureTripPoint());
        serializableObject.arrival = toSerializableTripPoint(section.getArrivalTripPoint());
        serializableObject.sectionGeometry = toSerializableGeometry(section.getGeometry());
        serializableObject.steps = toSerializableSteps((Collection<Step>) section.getSteps());
        if (isPersonalSection) {
            TripDetailsSectionPersonal personalSection = (TripDetailsSectionPersonal) section;
            serializableObject.carpoolingProviderName = personalSection.getCarpoolingProviderName();
            serializableObject.carpoolingProviderUrl = personalSection.getCarpoolingProviderUrl();
            // Personal sections are always stored as not real-time, because they carry no
            // real-time information of their own.
            serializableObject.departureRealTime = false;
            serializableObject.arrivalRealTime = false;
            // Only personal sections store TOD information. Public sections leave that field at
            // its default.
            serializableObject.todInformation = toSerializableTodInformation(personalSection.getTodInformation());
        } else {
            TripDetailsSectionPublic publicSection = (TripDetailsSectionPublic) section;
            serializableObject.lineId = publicSection.getLineId();
            serializableObject.lineName = publicSection.getLineName();
            serializableObject.lineNumber = publicSection.getLineNumber();
            serializableObject.lineColor = publicSection.getLineColor();
            serializableObject.disruption = publicSection.isDisrupted();
            serializableObject.lineOperatorName = publicSection.getLineOperatorName();
            serializableObject.lineOperatorId = publicSection.getLineOperatorId();
            serializableObject.journeyId = publicSection.getJourneyId();
            serializableObject.direction = publicSection.getDirection();
            serializableObject.disabledFriendly = publicSection.isDisabledFriendly();
            serializableObject.bikeFriendly = publicSection.isBikeFriendly();
            serializableObject.messages = publicSection.getMessages();
            serializableObject.destinationName = publicSection.getDestinationName();
            serializableObject.departureRealTime = publicSection.isDepartureRealTime();
            serializableObject.arrivalRealTime = publicSection.isArrivalRealTime();
        }
        return serializableObject;
    }

    /**
     * A null step maps to null. Distance, direction, both end points and geometry are copied into
     * the storage object.
     */
    private TripDetailsSectionStepSerializableObject toSerializableStep(Step step) {
        if (step == null) {
            return null;
        }

        TripDetailsSectionStepSerializableObject serializableObject = new TripDetailsSectionStepSerializableObject();
        serializableObject.distance = step.getDistance();
        serializableObject.relativeDirection = step.getDirection();
        serializableObject.departure = toSerializableTripPoint(step.getOrigin());
        serializableObject.arrival = toSerializableTripPoint(step.getDestination());
        // When the step has no geometry, coordinates is left at its default instead of being set
        // to an empty list.
        if (step.getGeometry() != null) {
            // Only the outer list is copied. The inner coordinate lists are the same objects the
            // step holds.
            serializableObject.coordinates = new ArrayList<>(step.getGeometry());
        }
        return serializableObject;
    }

    private Coordinate fromSerializableCoordinate(TripDetailsSectionCoordinateSerializableObject serializableObject) {
        if (serializableObject == null) {
            return null;
        }

        return new Coordinate(serializableObject.latitude, serializableObject.longitude);
    }

    /**
     * Inverse of toSerializableStep. The stored coordinates are handed to the Step constructor as
     * they are, and a null end point becomes a null trip point.
     */
    private Step fromSerializableStep(TripDetailsSectionStepSerializableObject serializableObject) {
        if (serializableObject == null) {
            return null;
        }

        return new Step(fromSerializableTripPoint(serializableObject.departure), fromSerializableTripPoint(serializableObject.arrival), serializableObject.relativeDirection, serializableObject.distance, serializableObject.coordinates);
    }

    /**
     * Builds the step between two consecutive stops of a direct trip. Both points become
     * LOGICAL_STOP trip points, and a stop with no position is placed at latitude 0.0 and
     * longitude 0.0. The step gets direction UNKNOWN, distance 0 and an empty geometry list, so
     * buildGeometry draws a straight two-point segment for it when the response has no encoded
     * geometry.
     */
    private Step buildStepBetween(DirectTripStepResponse departureStep, DirectTripStepResponse arrivalStep) {
        GeoLocalizablePointBuilder departurePointBuilder = new GeoLocalizablePointBuilder(
                departureStep.id,
                departureStep.name,
                departureStep.position == null ? 0.0d : departureStep.position.latitude,
                departureStep.position == null ? 0.0d : departureStep.position.longitude
        );
        GeoLocalizablePointImpl departurePoint = departurePointBuilder.build();
        GeoLocalizablePointBuilder arrivalPointBuilder = new GeoLocalizablePointBuilder(
                arrivalStep.id,
                arrivalStep.name,
                arrivalStep.position == null ? 0.0d : arrivalStep.position.latitude,
                arrivalStep.position == null ? 0.0d : arrivalStep.position.longitude
        );
        return new Step(
                new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).geoLocalizablePoint(departurePoint).build(),
                new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).geoLocalizablePoint(arrivalPointBuilder.build()).build(),
                RelativeDirectionType.UNKNOWN,
                0,
                new ArrayList<List<Coordinate>>()
        );
    }

    /**
     * Field-by-field inverse of toSerializableTodInformation. The constructor takes its arguments
     * in the order url, name, comment, phone, mail, area code, provider id.
     */
    private TodInformation fromSerializableTodInformation(TODInformationSerializableObject serializableObject) {
        return new TodInformation(serializableObject.todUrl, serializableObject.todName, serializableObject.todComment, serializableObject.todTel, serializableObject.todMail, serializableObject.todAreaCode, serializableObject.todProviderId);
    }

    /**
     * Same constructor argument order as fromSerializableTodInformation, this time filled from the
     * HTTP response fields.
     */
    private TodInformation fromTodInformationResponse(TODInformationResponse response) {
        return new TodInformation(response.url, response.name, response.comment, response.phone, response.mail, response.areaCode, response.providerId);
    }

    /**
     * Rebuilds a Trip when the caller supplied none. It returns null while either end is still
     * TripPoint.EMPTY, which in buildTripDetails leads to a TripDetails.EMPTY result. Algorithm
     * and date type are fixed to FASTEST and DEPARTURE.
     */
    private Trip buildTrip(TripPoint departure, TripPoint arrival, TripPoint stopOver) {
        if (departure == TripPoint.EMPTY || arrival == TripPoint.EMPTY) {
            return null;
        }

        TripBuilder builder = new TripBuilder();
        builder.setOrigin(departure)
                .setDestination(arrival)
                .setAlgorithm(PlanTripAlgorithmType.FASTEST)
                .setDateType(PlanTripDateType.DEPARTURE);
        // buildTripDetails passes TripPoint.EMPTY when it saw no VIA section. That value is not
        // null, so setIntermediate is still called, with the empty point.
        if (stopOver != null)
            builder.setIntermediate(stopOver);

        return builder.build();
    }

    /**
     * Inverse of toSerializableSection. The stored personalTransportRide flag chooses between the
     * two constructors, and every other field is read straight from the storage object.
     */
    private TripDetailsSection fromSerializableSection(TripDetailsSectionSerializableObject serializableObject) {
        if (serializableObject == null) {
            return null;
        }

        boolean personalTransportRide = serializableObject.personalTransportRide;
        TripPoint arrival = fromSerializableTripPoint(serializableObject.arrival);
        TripPoint departure = fromSerializableTripPoint(serializableObject.departure);

        if (personalTransportRide) {
            // The two constructors take duration and distance in opposite orders: duration comes
            // first for personal sections and distance first for public ones. buildTripDetails
            // uses the same orders, so keep these calls matched when editing either side.
            return new TripDetailsSectionPersonal(
                    serializableObject.sectionType,
                    serializableObject.transportModeType,
                    serializableObject.durationInSecond,
                    serializableObject.distanceInMeter,
                    serializableObject.departureTime,
                    serializableObject.arrivalTime,
                    arrival,
                    departure,
                    ensureGeometry(arrival, departure, fromSerializableGeometry(serializableObject.sectionGeometry)),
                    fromSerializableSteps((Collection<TripDetailsSectionStepSerializableObject>) serializableObject.steps),
                    serializableObject.carpoolingProviderName,
                    serializableObject.carpoolingProviderUrl,
                    fromSerializableTodInformation(serializableObject.todInformation)
            );
        } else {
            return new TripDetailsSectionPublic(
                    serializableObject.sectionType,
                    serializableObject.transportModeType,
                    serializableObject.distanceInMeter,
                    serializableObject.durationInSecond,
                    serializableObject.departureTime,
                    serializableObject.arrivalTime,
                    serializableObject.departureRealTime,
                    serializableObject.arrivalRealTime,
                    serializableObject.lineId,
                    serializableObject.lineName,
                    serializableObject.lineNumber,
                    serializableObject.lineColor,
                    serializableObject.lineOperatorName,
                    serializableObject.lineOperatorId,
                    serializableObject.lineOperatorCode,
                    serializableObject.journeyId,
                    serializableObject.direction,
                    departure,
                    arrival,
                    fromSerializableGeometry(serializableObject.sectionGeometry),
                    fromSerializableSteps((Collection<TripDetailsSectionStepSerializableObject>) serializableObject.steps),
                    serializableObject.disabledFriendly,
                    serializableObject.bikeFriendly,
                    serializableObject.messages,
                    serializableObject.destinationName,
                    serializableObject.disruption,
                    serializableObject.diversion
            );
        }
    }

    /**
     * Turns three boolean flags of a public section into messages, always in the order stay in
     * vehicle, preliminary schedule, last schedule. No flags set gives an empty list.
     */
    private ArrayList<Message> extractMessages(TripResultPublicTransportResponse response) {
        ArrayList<Message> messages = new ArrayList<>();
        if (response.stayInVehicle) messages.add(Message.STAY_IN_VEHICLE);
        if (response.preliminarySchedule) messages.add(Message.PRELIMINARY_SCHEDULE);
        if (response.lastSchedule) messages.add(Message.LAST_SCHEDULE);
        return messages;
    }

    /**
     * A null collection gives an empty list. A null element gives a null entry, because
     * toSerializableSection maps null to null.
     */
    private ArrayList<TripDetailsSectionSerializableObject> toSerializableSections(Collection<TripDetailsSection> tripDetailsSections) {
        ArrayList<TripDetailsSectionSerializableObject> serializableSections = new ArrayList<>();
        if (tripDetailsSections == null) {
            return serializableSections;
        }

        for (TripDetailsSection tripDetailsSection : tripDetailsSections) {
            serializableSections.add(toSerializableSection(tripDetailsSection));
        }

        return serializableSections;
    }

    /**
     * Joins every path link of a personal section into one polyline. A link with encoded geometry
     * adds its decoded coordinates. Any other link adds its departure and arrival positions when
     * all of them are present, and is skipped otherwise. Example: link A with 3 decoded points
     * followed by link B with only end positions gives one part of 5 coordinates.
     */
    private List<List<Coordinate>> parsePathLinks(TripResultSectionPathLinksResponse pathLinksResponse) {
        List<Coordinate> coordinateList = new ArrayList<>();
        for (TripResultSectionPathLinkResponse pathLinkResponse : pathLinksResponse.links) {
            if (pathLinkResponse.geometry != null && ! pathLinkResponse.geometry.isEmpty())
                coordinateList.addAll(geometryTranslator.toCoordinates(pathLinkResponse.geometry));
            else {
                TripResultPointResponse departureResponse = pathLinkResponse.departure;
                TripResultPointResponse arrivalResponse = pathLinkResponse.arrival;
                if (departureResponse == null || arrivalResponse == null)
                    continue;

                TripResultSectionGeoPointResponse pointDeparturePointResponse = departureResponse.geoPoint;
                TripResultSectionGeoPointResponse pointArrivalPointResponse = arrivalResponse.geoPoint;
                if (pointDeparturePointResponse == null || pointArrivalPointResponse == null) continue;

                TripResultSectionGeoPointPositionResponse pointPositionDeparturePointResponse = pointDeparturePointResponse.position;
                TripResultSectionGeoPointPositionResponse pointPositionArrivalPointResponse = pointArrivalPointResponse.position;
                if (pointPositionDeparturePointResponse == null || pointPositionArrivalPointResponse == null) continue;

                coordinateList.add(new Coordinate(pointPositionDeparturePointResponse.latitude, pointPositionDeparturePointResponse.longitude));
                coordinateList.add(new Coordinate(pointPositionArrivalPointResponse.latitude, pointPositionArrivalPointResponse.longitude));
            }
        }

        // The result always holds exactly one part, even when that part is empty. So
        // ensureGeometry, which tests only the outer list, leaves it unchanged.
        List<List<Coordinate>> geometry = new ArrayList<>();
        geometry.add(coordinateList);
        return geometry;
    }

    // Falls back to a straight line from departure to arrival when no geometry is known
    private List<List<Coordinate>> ensureGeometry(TripPoint arrival, TripPoint departure, List<List<Coordinate>> geometry) {
        if (geometry.isEmpty()) {
            geometry = new ArrayList<>();
            List<Coordinate> geoLocalizablePoints = new ArrayList<>();
            if (departure != null)
                geoLocalizablePoints.add(new Coordinate(departure.getGeoLocalizablePoint().getLatitude(), departure.getGeoLocalizablePoint().getLongitude()));
            if (arrival != null)
                geoLocalizablePoints.add(new Coordinate(arrival.getGeoLocalizablePoint().getLatitude(), arrival.getGeoLocalizablePoint().getLongitude()));
            geometry.add(geoLocalizablePoints);
        }
        return geometry;
    }

    /**
     * Prefers the encoded geometry string when it is non-empty. Otherwise each step adds its own
     * geometry parts, or, when it has none, a two-point segment from its origin to its
     * destination. Example: three steps without geometry give three parts of two coordinates each.
     * steps must not be null when the string is empty.
     */
    private List<List<Coordinate>> buildGeometry(String geometry, List<Step> steps) {
        List<List<Coordinate>> parsedGeometries = new ArrayList<>();
        if (geometry != null && !geometry.isEmpty()) {
            parsedGeometries = geometryTranslator.toGeometry(geometry);
        } else {
            for (Step step : steps) {
                if (step.getGeometry() != null && !step.getGeometry().isEmpty()) {
                    for (List<Coordinate> geometryPart : step.getGeometry()) {
                        parsedGeometries.add(geometryPart);
                    }
                } else {
                    List<Coordinate> coordinates = new ArrayList<>();
                    // Every step's origin and destination must carry a geolocalizable point,
                    // because they are read without a null check.
                    GeoLocalizablePoint departurePoint = step.getOrigin().getGeoLocalizablePoint();
                    GeoLocalizablePoint arrivalPoint = step.getDestination().getGeoLocalizablePoint();
                    coordinates.add(new Coordinate(departurePoint.getLatitude(), departurePoint.getLongitude()));
                    coordinates.add(new Coordinate(arrivalPoint.getLatitude(), arrivalPoint.getLongitude()));
                    parsedGeometries.add(coordinates);
                }
            }
        }
        return parsedGeometries;
    }

    /**
     * Reads stored geometry in either of two shapes. A null input gives an empty list. The normal
     * shape is a list of parts, and a null part becomes an empty part.
     */
    private List<List<Coordinate>> fromSerializableGeometry(ArrayList<ArrayList<TripDetailsSectionCoordinateSerializableObject>> serializableGeometry) {
        List<List<Coordinate>> geometry = new ArrayList<>();
        if (serializableGeometry == null) {
            return geometry;
        }

        try {
            // Because of generic erasure, each element is cast to Collection at runtime as the
            // loop reads it. A flat list of coordinate objects fails that cast and moves control
            // to the catch block.
            for (Collection<TripDetailsSectionCoordinateSerializableObject> serializableGeometryPart : serializableGeometry) {
                List<Coordinate> coordinates = new ArrayList<>();
                if (serializableGeometryPart != null) {
                    for (TripDetailsSectionCoordinateSerializableObject serializableCoordinate : serializableGeometryPart) {
                        coordinates.add(fromSerializableCoordinate(serializableCoordinate));
                    }
                }
                geometry.add(coordinates);
            }
        } catch (ClassCastException ignored) {
            // Flat list of coordinates instead of a list of geometry parts
            List<Coordinate> coordinates = new ArrayList<>();
            // Rebuilds the flat shape as a single part. Elements that are not coordinate objects
            // are skipped, and any parts already added before the exception stay in the result.
            for (Object coordinateObj : serializableGeometry) {
                if (coordinateObj instanceof TripDetailsSectionCoordinateSerializableObject) {
                    TripDetailsSectionCoordinateSerializableObject serializableCoordinate = (TripDetailsSectionCoordinateSerializableObject) coordinateObj;
                    coordinates.add(fromSerializableCoordinate(serializableCoordinate));
                }
            }
            geometry.add(coordinates);
        }
        return geometry;
    }

    /**
     * Puts the synthetic departure first and the arrival last, with the intermediate stops between
     * them, and sorts the whole array by order. It then builds one step for each consecutive pair,
     * so n intermediate stops give n + 1 steps. Example: 2 intermediate stops make 4 stops and 3
     * steps, and an empty list gives one step from departure to arrival. The list must not be
     * null.
     */
    private List<Step> buildDirectSteps(List<DirectTripStepResponse> directTripStepResponseList, DirectTripStepResponse departureStep, DirectTripStepResponse arrivalStep) {
        List<Step> steps = new ArrayList<>();
        DirectTripStepResponse[] allSteps = new DirectTripStepResponse[directTripStepResponseList.size() + 2];
        allSteps[0] = departureStep;
        int index = 1;
        for (DirectTripStepResponse step : directTripStepResponseList) {
            allSteps[index++] = step;
        }
        allSteps[allSteps.length - 1] = arrivalStep;

        // Needed because the intermediate stops may arrive in any order. The departure uses order
        // 1 and the arrival Integer.MAX_VALUE, so an intermediate with order 0 or less would sort
        // ahead of the departure.
        allSteps = sortStepsByIndex(allSteps);

        // The i + 1 bound stops at the last pair, so the arrival is only ever the destination of a
        // step and never its origin.
        for (int i = 0; i + 1 < allSteps.length; i++) {
            steps.add(buildStepBetween(allSteps[i], allSteps[i + 1]));
        }

        return steps;
    }

    /**
     * True when there is no carpooling data, or when either the provider name or the provider URL
     * is null or empty. Both values must be present for the result to be false.
     */
    private boolean isCarpoolingEmpty(TripResultSectionCarpoolingResponse carpoolingResponse) {
        return carpoolingResponse == null ||
                carpoolingResponse.providerName == null || carpoolingResponse.providerName.isEmpty() ||
                carpoolingResponse.providerUrl == null || carpoolingResponse.providerUrl.isEmpty();
    }

    /**
     * Sorts the array in place in ascending order of the order field and returns the same array.
     * Elements swap only when one is strictly smaller, so stops with equal order keep their input
     * order. Example: orders [1, 5, 3, MAX] become [1, 3, 5, MAX]. The inner loop does not stop
     * early, so the cost is quadratic in the number of stops.
     */
    private DirectTripStepResponse[] sortStepsByIndex(DirectTripStepResponse[] array) {
        DirectTripStepResponse temp;
        for (int i = 1; i < array.length; i++) {
            for (int k = i; k > 0; k--) {
                if (array[k].order < array[k - 1].order) {
                    // Swap
                    temp = array[k];
                    array[k] = array[k - 1];
                    array[k - 1] = temp;
                }
            }
        }
        return array;
    }

    /**
     * A null collection gives an empty list. Each element is rebuilt by fromSerializableSection,
     * and a null element stays null.
     */
    private List<TripDetailsSection> fromSerializableSections(Collection<TripDetailsSectionSerializableObject> sectionsDataObject) {
        List<TripDetailsSection> sections = new ArrayList<>();
        if (sectionsDataObject == null) {
            return sections;
        }

        for (TripDetailsSectionSerializableObject section : sectionsDataObject) {
            sections.add(fromSerializableSection(section));
        }

        return sections;
    }

    /**
     * Copies the list so the stored object does not share the list held by the domain object. The
     * list must not be null.
     */
    private static ArrayList<Message> copyMessages(List<Message> messages) {
        return new ArrayList<>(messages);
    }

    /**
     * Keeps only the messages whose isAlert() is true, in the order the collection iterates them.
     * From buildTripDetails that is the sorted order of a TreeSet. A null collection gives an
     * empty list.
     */
    private List<Message> filterVisibleMessages(Collection<Message> messages) {
        List<Message> visibleMessages = new ArrayList<>();
        if (messages == null) {
            return visibleMessages;
        }

        for (Message message : messages) {
            if (message.isAlert()) {
                visibleMessages.add(message);
            }
        }

        return visibleMessages;
    }

    private ArrayList<TripDetailsSectionStepSerializableObject> toSerializableSteps(Collection<Step> tripDetailsSectionSteps) {
        ArrayList<TripDetailsSectionStepSerializableObject> serializableSteps = new ArrayList<>();
        if (tripDetailsSectionSteps == null) {
            return serializableSteps;
        }

        for (Step tripDetailsSectionStep : tripDetailsSectionSteps) {
            serializableSteps.add(toSerializableStep(tripDetailsSectionStep));
        }

        return serializableSteps;
    }

    /**
     * A null geometry gives an empty list. Each part is converted coordinate by coordinate, so the
     * nested shape matches the normal shape that fromSerializableGeometry reads first.
     */
    private ArrayList<ArrayList<TripDetailsSectionCoordinateSerializableObject>> toSerializableGeometry(List<List<Coordinate>> geometry) {
        ArrayList<ArrayList<TripDetailsSectionCoordinateSerializableObject>> serializables = new ArrayList<>();
        if (geometry == null) {
            return serializables;
        }

        for (Collection<Coordinate> geometryPart : geometry) {
            ArrayList<TripDetailsSectionCoordinateSerializableObject> serializableGeometryPart = new ArrayList<>();
            for (Coordinate geometryCoordinate : geometryPart) {
                serializableGeometryPart.add(toSerializableCoordinate(geometryCoordinate));
            }
            serializables.add(serializableGeometryPart);
        }

        return serializables;
    }

    /**
     * Inverse of toSerializableSteps. A null collection gives an empty list, and null elements
     * stay null.
     */
    private List<Step> fromSerializableSteps(Collection<TripDetailsSectionStepSerializableObject> stepsSerializableObject) {
        List<Step> steps = new ArrayList<>();
        if (stepsSerializableObject == null) {
            return steps;
        }

        for (TripDetailsSectionStepSerializableObject stepSerializableObject : stepsSerializableObject) {
            steps.add(fromSerializableStep(stepSerializableObject));
        }

        return steps;
    }

    /**
     * Creates the trip-wide message set that buildTripDetails keeps adding to. A TreeSet drops
     * duplicates across sections and keeps Message values in their natural order. The differences
     * list must not be null.
     */
    private Set<Message> buildNonAccessibleMessages(List<Integer> tripDiffs) {
        Set<Message> messages = new TreeSet<>();

        if (tripDiffs.contains(TripDifferenceType.ACCESSIBILITY.getValue())) {
            messages.add(Message.NON_ACCESSIBLE);
        }
        return messages;
    }

    /**
     * Builds the stop-to-stop steps of a public section. Each end point carries its passing time
     * parsed from dateTime, which the caller needs to filter steps. Direction is always UNKNOWN,
     * and geometry comes from each step's own encoded string.
     */
    private List<Step> parseSectionSteps(List<TripResultSectionStepResponse> stepResponses) {
        List<Step> steps = new ArrayList<>();
        for (TripResultSectionStepResponse stepResponse : stepResponses) {
            TripPoint departurePoint = tripPointTranslator.fromGeoPointResponse(stepResponse.departure.geoPoint,
                    dateTimeManager.parseDate(stepResponse.departure.dateTime));
            TripPoint arrivalPoint = tripPointTranslator.fromGeoPointResponse(stepResponse.arrival.geoPoint,
                    dateTimeManager.parseDate(stepResponse.arrival.dateTime));

            Step step = new Step(
                    departurePoint,
                    arrivalPoint,
                    RelativeDirectionType.UNKNOWN,
                    stepResponse.distance,
                    geometryTranslator.toGeometry(stepResponse.geometry)
            );
            steps.add(step);
        }
        return steps;
    }

    /**
     * Builds the steps of a personal section from its path links. These points get no passing
     * time. The direction comes from the link's label, and every link must carry both a departure
     * and an arrival.
     */
    private List<Step> parsePathLinkSteps(List<TripResultSectionPathLinkResponse> pathLinkResponses) {
        List<Step> steps = new ArrayList<>();
        for (TripResultSectionPathLinkResponse pathLinkResponse : pathLinkResponses) {
            TripPoint departurePoint = tripPointTranslator.fromGeoPointResponse(pathLinkResponse.departure.geoPoint);
            TripPoint arrivalPoint = tripPointTranslator.fromGeoPointResponse(pathLinkResponse.arrival.geoPoint);

            Step step = new Step(
                    departurePoint,
                    arrivalPoint,
                    RelativeDirectionType.fromLabel(pathLinkResponse.relativeDirection),
                    pathLinkResponse.distance,
                    geometryTranslator.toGeometry(pathLinkResponse.geometry)
            );
            steps.add(step);
        }
        return steps;
    }

    /**
     * Returns null when tripDetails is null, because toTripDetailsDataObject gives null in that
     * case. The same key is written to the planned trip and to its details so the two stored
     * records line up. A null watchdog object leaves its field at its default.
     */
    public PlannedTripDataBaseObject toPlannedTripDataObject(UUID tripKey,
                                                             TripDetails tripDetails,
                                                             WatchdogDataBaseObject watchdogDataObject,
                                                             ScheduledWatchdogDataBaseObject scheduledWatchdogDataObject) {
        PlannedTripDataBaseObject plannedTripDataObject = new PlannedTripDataBaseObject();
        TripDetailsDataBaseObject tripDetailsDataObject = toTripDetailsDataObject(tripDetails);

        if (tripDetailsDataObject == null) {
            return null;
        }

        plannedTripDataObject.id = tripKey;
        tripDetailsDataObject.id = tripKey;
        plannedTripDataObject.tripDetails = tripDetailsDataObject;
        if (watchdogDataObject != null) {
            plannedTripDataObject.watchdog = watchdogDataObject;
        }
        if (scheduledWatchdogDataObject != null) {
            plannedTripDataObject.scheduledWatchdog = scheduledWatchdogDataObject;
        }

        return plannedTripDataObject;
    }

    /**
     * Flattens a TripDetails into one storage object. The trip and its server trip id must not be
     * null: the trip's fields are read directly, and the id is stored through toString().
     */
    public TripDetailsDataBaseObject toTripDetailsDataObject(TripDetails tripDetails) {
        if (tripDetails == null)
            return null;

        Trip trip = tripDetails.getTrip();
        TripDetailsDataBaseObject tripDetailsDataObject = new TripDetailsDataBaseObject();
        tripDetailsDataObject.distance = tripDetails.getTripDistance();
        tripDetailsDataObject.durationInSecond = tripDetails.getDuration();
        tripDetailsDataObject.departureDate = tripDetails.getStartTime();
        tripDetailsDataObject.arrivalDate = tripDetails.getEndTime();
        // Sections go through toSerializableSections, which gives an empty list when there are no
        // sections.
        tripDetailsDataObject.tripDetailsSections = toSerializableSections((Collection<TripDetailsSection>) tripDetails.getSections());
        tripDetailsDataObject.algorithm = trip.getAlgorithm().getValue();
        tripDetailsDataObject.dateType = trip.getDateType().getValue();
        tripDetailsDataObject.departure = tripPointTranslator.toSerializableObject(trip.getOrigin());
        tripDetailsDataObject.arrival = tripPointTranslator.toSerializableObject(trip.getDestination());
        tripDetailsDataObject.stopOver = tripPointTranslator.toSerializableObject(trip.getIntermediate());
        tripDetailsDataObject.stopOverDuration = trip.getStopOverDuration();
        // The server trip code and index are stored as cacheKey and cacheIndex, and toTripDetails
        // reads those two fields to restore them.
        tripDetailsDataObject.messages = copyMessages(tripDetails.getMessages());
        tripDetailsDataObject.cacheKey = tripDetails.getServerTripCode();
        tripDetailsDataObject.cacheIndex = tripDetails.getServerTripIndex();
        tripDetailsDataObject.serverId = tripDetails.getServerTripId().toString();
        tripDetailsDataObject.isDepartureRealTime = tripDetails.isDepartureRealTime();
        tripDetailsDataObject.isArrivalRealTime = tripDetails.isArrivalRealTime();
        tripDetailsDataObject.isCarpoolingTrip = tripDetails.isCarpoolingTrip();
        tripDetailsDataObject.tripKey = tripDetails.getTripKey();

        return tripDetailsDataObject;
    }

    /**
     * Stores only the trip point's geolocalizable point. The trip point's own type and passing
     * time are not kept, so fromSerializableTripPoint restores every point as
     * TripPointType.DEFAULT.
     */
    public TripDetailsSectionStepTripPointsSerializableObject toSerializableTripPoint(TripPoint tripPoint) {
        if (tripPoint == null) {
            return null;
        }

        TripDetailsSectionStepTripPointsSerializableObject serializableObject = new TripDetailsSectionStepTripPointsSerializableObject();
        GeoLocalizablePoint geoPoint = tripPoint.getGeoLocalizablePoint();

        serializableObject.id = geoPoint.getId();
        serializableObject.name = geoPoint.getName();
        serializableObject.latitude = geoPoint.getLatitude();
        serializableObject.longitude = geoPoint.getLongitude();
        serializableObject.cityName = geoPoint.getCityName();
        serializableObject.type = geoPoint.getPointType();
        serializableObject.category = geoPoint.getCategory();
        serializableObject.distance = geoPoint.getDistance();
        return serializableObject;
    }

    /**
     * Looks only at the first data block. It returns null when the response, its data, the inner
     * response, the trips or the items are missing, or when index is beyond the list. Example:
     * with 3 items, index 2 returns the last item and index 3 returns null.
     */
    public TripResultTripResponse getTripResponse(TripResultResponse tripResponse, int index) {
        if (tripResponse == null || tripResponse.data == null || tripResponse.data.isEmpty()) return null;

        TripResultResponseResponse responseResponse = tripResponse.data.get(0).response;
        if (responseResponse == null || responseResponse.trips == null || responseResponse.trips.items == null || responseResponse.trips.items.size() <= index) {
            return null;
        }

        return responseResponse.trips.items.get(index);
    }

    /**
     * Returns null when either the stored object or its trip details are missing. A missing
     * watchdog or scheduled watchdog is replaced by its null-object constant, so the PlannedTrip
     * built here never holds null for either.
     */
    public PlannedTrip toPlannedTrip(PlannedTripDataBaseObject plannedTripDataBaseObject) {
        if (plannedTripDataBaseObject == null) {
            return null;
        }

        TripDetails tripDetails = toTripDetails(plannedTripDataBaseObject.tripDetails);
        if (tripDetails == null) {
            return null;
        }

        Watchdog watchdog = watchdogTranslator.toWatchdog(plannedTripDataBaseObject.watchdog);
        if (watchdog == null) {
            watchdog = Watchdog.NULL_WATCHDOG;
        }

        ScheduledWatchdog scheduledWatchdog = watchdogTranslator.toScheduledWatchdog(plannedTripDataBaseObject.scheduledWatchdog);
        if (scheduledWatchdog == null) {
            scheduledWatchdog = ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG;
        }

        return new PlannedTrip(plannedTripDataBaseObject.id, tripDetails, watchdog, scheduledWatchdog, plannedTripDataBaseObject.tripState);
    }

    /**
     * Rebuilds the Trip through tripTranslator from the stored end points, stop-over, algorithm,
     * date type and stop-over duration. The stored serverId field is not read; cacheKey and
     * cacheIndex supply the server trip code and index instead.
     */
    public TripDetails toTripDetails(TripDetailsDataBaseObject tripDetailsDataBaseObject) {
        if (tripDetailsDataBaseObject == null) {
            return null;
        }

        Trip trip = tripTranslator.toTrip(tripDetailsDataBaseObject.departure, tripDetailsDataBaseObject.arrival, tripDetailsDataBaseObject.stopOver, tripDetailsDataBaseObject.algorithm, tripDetailsDataBaseObject.dateType, tripDetailsDataBaseObject.stopOverDuration);
        List<TripDetailsSection> sections = fromSerializableSections((Collection<TripDetailsSectionSerializableObject>) tripDetailsDataBaseObject.tripDetailsSections);
        return new TripDetails(trip, tripDetailsDataBaseObject.distance, tripDetailsDataBaseObject.durationInSecond, sections, tripDetailsDataBaseObject.departureDate, tripDetailsDataBaseObject.arrivalDate, tripDetailsDataBaseObject.isDepartureRealTime, tripDetailsDataBaseObject.isArrivalRealTime, tripDetailsDataBaseObject.messages, tripDetailsDataBaseObject.cacheKey, tripDetailsDataBaseObject.cacheIndex, tripDetailsDataBaseObject.isCarpoolingTrip, tripDetailsDataBaseObject.tripKey);
    }

    /**
     * Builds a TripDetails with exactly one DEPARTURE_AND_ARRIVAL public section from a
     * direct-trip response. Times are parsed with parseHour. Distance, direction and cache index
     * are 0, real-time flags are false, and operator code and trip key are empty. The trip must
     * not be null, because its origin and destination become the section's end points.
     */
    public TripDetails buildDirectTripDetails(Trip trip, DirectTripDetailResponse directTripDetailResponse, String serverId) {
        int transportDuration = directTripDetailResponse.duration;
        Date departureDate = dateTimeManager.parseHour(directTripDetailResponse.departureTime);
        Date arrivalDate = dateTimeManager.parseHour(directTripDetailResponse.arrivalTime);
        ArrayList<Message> messages = new ArrayList<>();
        // LAST_SCHEDULE is the only message a direct trip can carry. The same list instance is
        // given to both the section and the TripDetails.
        if (directTripDetailResponse.lastSchedule) messages.add(Message.LAST_SCHEDULE);

        List<TripDetailsSection> sections = new ArrayList<>();
        SectionType sectionType = SectionType.DEPARTURE_AND_ARRIVAL;
        TransportModeType transportModeType = TransportModeType.fromCode(directTripDetailResponse.transportMode);
        boolean disruption = directTripDetailResponse.disruption;
        int lineId = directTripDetailResponse.lineId;
        String lineName = directTripDetailResponse.lineName;
        String lineNumber = directTripDetailResponse.lineNumber;
        String lineColor = colorTranslator.translateColor(directTripDetailResponse.lineColor);
        String lineOperatorName = directTripDetailResponse.operatorName;
        int lineOperatorId = directTripDetailResponse.lineId;
        String journeyId = String.valueOf(directTripDetailResponse.journeyId);
        TripPoint departurePoint = trip.getOrigin();
        TripPoint arrivalPoint = trip.getDestination();
        List<DirectTripStepResponse> directTripStepResponses = directTripDetailResponse.steps;
        // Synthetic stops are built for both ends of the trip. Order 1 and Integer.MAX_VALUE keep
        // them at the two ends of the array after buildDirectSteps sorts it.
        DirectTripStepResponse departureStep = new DirectTripStepResponse();
        departureStep.position = directTripDetailResponse.departurePosition;
        departureStep.id = directTripDetailResponse.departureStopId;
        departureStep.name = directTripDetailResponse.departureStopName;
        departureStep.order = 1;
        DirectTripStepResponse arrivalStep = new DirectTripStepResponse();
        arrivalStep.position = directTripDetailResponse.arrivalPosition;
        arrivalStep.id = directTripDetailResponse.arrivalStopId;
        arrivalStep.name = directTripDetailResponse.arrivalStopName;
        arrivalStep.order = Integer.MAX_VALUE;
        String destinationName = directTripDetailResponse.arrivalStopName;
        List<Step> steps = buildDirectSteps(directTripStepResponses, departureStep, arrivalStep);
        // Uses the response's encoded geometry when present. Otherwise the steps built above
        // produce one straight segment per pair of consecutive stops.
        List<List<Coordinate>> geometry = buildGeometry(directTripDetailResponse.geometry, steps);
        boolean accessible = directTripDetailResponse.disabledFriendly;
        boolean bikeAccepted = directTripDetailResponse.bikeFriendly;
        Diversion diversion = null;
        sections.add(new TripDetailsSectionPublic(sectionType, transportModeType, 0, transportDuration, departureDate, arrivalDate, false, false, lineId, lineName, lineNumber, lineColor, lineOperatorName, lineOperatorId, "", journeyId, 0, departurePoint, arrivalPoint, geometry, steps, accessible, bikeAccepted, messages, destinationName, disruption, diversion));

        // The serverId argument becomes the server trip code, with index 0, and the trip key is
        // empty.
        return new TripDetails(trip, 0, transportDuration, sections, departureDate, arrivalDate, false, false, messages, serverId, 0, false, "");
    }

    /**
     * Turns one response trip into a TripDetails. Each section becomes personal or public, and
     * each public section adds its messages to the trip-wide set and updates the real-time flags.
     * The method returns TripDetails.EMPTY when a personal section lacks a geo point, when no trip
     * can be built, or when the last carpool section has no provider name or URL.
     */
    public TripDetails buildTripDetails(Trip trip, TripResultTripResponse tripResponse, List<Integer> differences, String cacheKey, int cacheIndex) {
        List<TripDetailsSection> sections = new ArrayList<>();
        Set<Message> allMessages = buildNonAccessibleMessages(differences);
        TripPoint departurePoint = TripPoint.EMPTY;
        TripPoint arrivalPoint = TripPoint.EMPTY;
        TripPoint stopOverPoint = TripPoint.EMPTY;
        // A missing departure or arrival leaves that point at TripPoint.EMPTY. buildTrip then
        // returns null, so the result is EMPTY unless the caller passed a trip.
        if (tripResponse.departure != null)
            departurePoint = tripPointTranslator.fromGeoPointResponse(tripResponse.departure.geoPoint);
        if (tripResponse.arrival != null)
            arrivalPoint = tripPointTranslator.fromGeoPointResponse(tripResponse.arrival.geoPoint);
        String tripKey = tripResponse.tripKey != null ? tripResponse.tripKey : "";
        boolean departureRealTime = false;
        boolean arrivalRealTime = false;
        boolean isCarpoolingTrip = false;
        // Overwritten by each CAR_POOL section, so the last carpool section decides whether the
        // whole trip is rejected.
        boolean carpoolingEmpty = false;
        if (tripResponse.sections != null) {
            List<TripResultSectionResponse> sectionsResponses = tripResponse.sections.items;
            // The full count is used for section positions and for the single-section duration
            // rule. It includes sections that neither branch below turns into a section.
            int allSectionsCount = sectionsResponses.size();
            boolean hasPublicSection = false;
            // A ListIterator is used so that previousIndex(), called after next(), gives the
            // current section's position. Example: the third section gets position 2.
            for (ListIterator<TripResultSectionResponse> it = sectionsResponses.listIterator(); it.hasNext(); ) {
                TripResultSectionResponse sectionResponse = it.next();
                TripResultPersonalTransportResponse personalTransportResponse = sectionResponse.personalTransport;
                TripResultPublicTransportResponse publicTransportResponse = sectionResponse.publicTransport;
                // A section matching neither branch, for example a personal section without
                // departure or arrival, is skipped silently, and no section object is added for
                // it.
                if (personalTransportResponse != null && personalTransportResponse.departure != null && personalTransportResponse.arrival != null) {
                    // A personal section whose end points lack a geo point rejects the whole trip,
                    // not just that section.
                    if (personalTransportResponse.departure.geoPoint == null || personalTransportResponse.arrival.geoPoint == null) {
                        return TripDetails.EMPTY;
                    }
                    int distance = computeDistance(personalTransportResponse);
                    List<List<Coordinate>> geometry = parsePathLinks(personalTransportResponse.pathLinks);
                    TripPoint departureSectionPoint = tripPointTranslator.fromGeoPointResponse(personalTransportResponse.departure.geoPoint);
                    TripPoint arrivalSectionPoint = tripPointTranslator.fromGeoPointResponse(personalTransportResponse.arrival.geoPoint);
                    // pathLinks and its links list must be present here, just as computeDistance
                    // and parsePathLinks need them.
                    List<Step> steps = parsePathLinkSteps(personalTransportResponse.pathLinks.links);
                    TransportModeType transportModeType = TransportModeType.fromCode(personalTransportResponse.transportMode);
                    // A VIA section makes its departure the stop-over, and a later VIA section
                    // replaces an earlier one.
                    if (TransportModeType.VIA == transportModeType)
                        stopOverPoint = departureSectionPoint;
                    // Personal sections are not lifted to 1 second unless the trip has a single
                    // section.
                    int duration = computeDuration(allSectionsCount, personalTransportResponse.duration, false);

                    TripResultSectionCarpoolingResponse carpoolingResponse = personalTransportResponse.carpooling;
                    String carpoolingProviderName = "";
                    String carpoolingProviderUrl = "";
                    if (TransportModeType.CAR_POOL == transportModeType) {
                        carpoolingEmpty = isCarpoolingEmpty(carpoolingResponse);
                        // When carpooling data is present, its name and URL are copied even if
                        // empty. The empty check above already decided whether the trip survives.
                        if (carpoolingResponse != null) {
                            carpoolingProviderName = carpoolingResponse.providerName;
                            carpoolingProviderUrl = carpoolingResponse.providerUrl;
                        }
                        isCarpoolingTrip = true;
                    }

                    // Only ON_DEMAND sections read TOD information from the response. All others
                    // keep TodInformation.EMPTY.
                    TodInformation todInformation = TodInformation.EMPTY;
                    if (TransportModeType.ON_DEMAND == transportModeType) {
                        todInformation = fromTodInformationResponse(personalTransportResponse.todInformation);
                    }

                    sections.add(new TripDetailsSectionPersonal(SectionType.fromPosition(it.previousIndex(), allSectionsCount, transportModeType), transportModeType, duration, distance, dateTimeManager.parseDate(personalTransportResponse.departure.dateTime), dateTimeManager.parseDate(personalTransportResponse.arrival.dateTime), arrivalSectionPoint, departureSectionPoint, ensureGeometry(arrivalSectionPoint, departureSectionPoint, geometry), steps, carpoolingProviderName, carpoolingProviderUrl, todInformation));
                } else if (publicTransportResponse != null && publicTransportResponse.line != null) {
                    PublicOperatorResponse operatorResponse = publicTransportResponse.operator;
                    TripResultLineResponse lineResponse = publicTransportResponse.line;
                    int lineId = Integer.valueOf(lineResponse.id);
                    String lineName = lineResponse.name;
                    boolean lineNumberEmpty = lineResponse.number == null || lineResponse.number.isEmpty();
                    // The train number is used when it is present and the flag is on, or whenever
                    // the line number is empty, and then it may itself be null. Example: number
                    // "12" with train number "845" gives "12" when the flag is off and "845" when
                    // it is on; an empty number gives "845" either way.
                    String lineNumber = (publicTransportResponse.trainNumber != null && useTrainNumberToDetermineVariant) || lineNumberEmpty ? publicTransportResponse.trainNumber : lineResponse.number;
                    String lineColor = colorTranslator.translateColor(lineResponse.color);
                    String lineOperatorName = operatorResponse.name;
                    int lineOperatorId = Integer.valueOf(operatorResponse.id);
                    String lineOperatorCode = operatorResponse.code;
                    String journeyId = publicTransportResponse.journeyId;
                    int direction = Integer.valueOf(publicTransportResponse.direction.id);
                    boolean disruption = publicTransportResponse.disruption;
                    boolean bikeFriendly = amenitiesTranslator.isBikeFriendly(publicTransportResponse.amenities);
                    // A section counts as disabled-friendly only when disabledAccess is above
                    // zero. Operator, direction and accessibility objects are all read without
                    // null checks.
                    boolean disabledFriendly = publicTransportResponse.accessibility.disabledAccess > 0;
                    ArrayList<Message> messages = extractMessages(publicTransportResponse);
                    // The same messages are kept on the section and merged into the trip-wide set.
                    // The set drops duplicates coming from several sections.
                    allMessages.addAll(messages);
                    TransportModeType transportModeType = TransportModeType.fromCode(publicTransportResponse.transportMode);
                    TripPoint sectionDeparture = tripPointTranslator.fromGeoPointResponse(publicTransportResponse.departure.geoPoint);
                    TripPoint sectionArrival = tripPointTranslator.fromGeoPointResponse(publicTransportResponse.arrival.geoPoint);
                    List<Step> allSteps = parseSectionSteps(publicTransportResponse.steps.items);
                    // Keep only the steps whose origin and destination passing times differ
                    List<Step> filtredSteps = new ArrayList<>();
                    for (int i = 0; i < allSteps.size(); i++) {
                        // Compares passing times in milliseconds, so every step needs a passing
                        // time. The steps that are dropped here still shape the geometry, because
                        // buildGeometry below is given allSteps.
                        if (allSteps.get(i).getDestination().getPassingTime().getTime() != allSteps.get(i).getOrigin().getPassingTime().getTime()) {
                            filtredSteps.add(allSteps.get(i));
                        }
                    }
                    if (TransportModeType.VIA.equals(transportModeType))
                        stopOverPoint = sectionDeparture;
                    List<List<Coordinate>> geometry = buildGeometry(publicTransportResponse.geometry, allSteps);
                    // A Diversion is created for every public section, always with the colour read
                    // from resources, whatever the diversion geometry holds.
                    Diversion diversion = new Diversion(geometryTranslator.toGeometry(publicTransportResponse.diversionGeometry), deviationShapeColorCode);

                    SourceTimeType departureSourceTimeType = SourceTimeType.fromValue(publicTransportResponse.departure.geoPoint.sourceTime);
                    SourceTimeType arrivalSourceTimeType = SourceTimeType.fromValue(publicTransportResponse.arrival.geoPoint.sourceTime);
                    // Each end of the section counts as real-time when SourceTimeType reports its
                    // source time as live.
                    boolean isDepartureRealTime = SourceTimeType.isLiveTime(departureSourceTimeType);
                    boolean isArrivalRealTime = SourceTimeType.isLiveTime(arrivalSourceTimeType);
                    // The trip departure follows the first public section, the arrival the last one
                    if (!hasPublicSection) {
                        // Only the first public section sets the departure flag, while each public
                        // section overwrites the arrival flag, so the last one wins. Example: a
                        // first section with a live departure followed by one with no live times
                        // gives departure true and arrival false.
                        departureRealTime = isDepartureRealTime || isArrivalRealTime;
                    }
                    arrivalRealTime = isDepartureRealTime || isArrivalRealTime;

                    // Public sections pass true, so a zero duration always becomes 1 second.
                    int duration = computeDuration(allSectionsCount, publicTransportResponse.duration, true);

                    sections.add(new TripDetailsSectionPublic(SectionType.fromPosition(it.previousIndex(), allSectionsCount, transportModeType), transportModeType, publicTransportResponse.distance, duration, dateTimeManager.parseDate(publicTransportResponse.departure.dateTime), dateTimeManager.parseDate(publicTransportResponse.arrival.dateTime), isDepartureRealTime, isArrivalRealTime, lineId, lineName, lineNumber, lineColor, lineOperatorName, lineOperatorId, lineOperatorCode, journeyId, direction, sectionDeparture, sectionArrival, geometry, filtredSteps, disabledFriendly, bikeFriendly, messages, publicTransportResponse.destinationName, disruption, diversion));
                    // Set after the section is added, so only the first public section reaches the
                    // departure branch above.
                    hasPublicSection = true;
                }
            }
        }

        // The trip-level times come from the trip response, not from the first or last section.
        Date arrivalDate = dateTimeManager.parseDate(tripResponse.arrivalDateTime);
        Date departureDate = dateTimeManager.parseDate(tripResponse.departureDateTime);
        // Without a cache key the trip id stays TripDetails.NULL_KEY and the index is reset to 0.
        // Example: index 2 with a null key gives NULL_KEY and 0.
        String tripId = TripDetails.NULL_KEY;
        if (cacheKey != null) {
            tripId = cacheKey;
        } else {
            cacheIndex = 0;
        }

        // A trip supplied by the caller is used as it is. Only when it is null is a trip rebuilt
        // from the response's end points and the stop-over.
        if (trip == null) {
            trip = buildTrip(departurePoint, arrivalPoint, stopOverPoint);
        }
        // The duration comes from the trip-level string, not from the sum of the section
        // durations. Only alert messages are kept.
        return trip != null && !carpoolingEmpty ? new TripDetails(trip, tripResponse.distance, durationConverter.toSeconds(tripResponse.duration), sections, departureDate, arrivalDate, departureRealTime, arrivalRealTime, filterVisibleMessages(allMessages), tripId, cacheIndex, isCarpoolingTrip, tripKey) : TripDetails.EMPTY;
    }

    /**
     * A null input gives null. The point is rebuilt with its id, name, coordinates, city, type,
     * category and distance, and the trip point always gets TripPointType.DEFAULT.
     */
    public TripPoint fromSerializableTripPoint(TripDetailsSectionStepTripPointsSerializableObject tripPointDataObject) {
        if (tripPointDataObject == null)
            return null;

        GeoLocalizablePointImpl point = new GeoLocalizablePointBuilder(tripPointDataObject.id, tripPointDataObject.name, tripPointDataObject.latitude, tripPointDataObject.longitude)
                .cityName(tripPointDataObject.cityName)
                .pointType(tripPointDataObject.type)
                .category(tripPointDataObject.category)
                .distance(tripPointDataObject.distance)
                .build();

        return new TripPoint.TripPointBuilder(TripPointType.DEFAULT).geoLocalizablePoint(point).build();
    }

    /**
     * Collects the difference types of every data block in order, and repeated values are kept.
     * The response must not be null, and a block whose differences are null adds nothing.
     */
    public List<TripDifferenceType> extractDifferences(TripResultResponse tripResultResponse) {
        List<TripDifferenceType> differences = new ArrayList<>();
        if (tripResultResponse.data != null)
            for (TripResultDataResponse data : tripResultResponse.data) {
                if (tripResultResponse.data != null && data.differences != null) {
                    differences.addAll(toTripDifferenceTypes(data.differences));
                }
            }
        return differences;
    }

    /**
     * Builds a TripDetails for every trip of every data block whose inner response is present,
     * whose status code is exactly "OK" and whose trips are present. The same trip argument is
     * passed to each one. Entries that came back as TripDetails.EMPTY are still added to the list.
     */
    public List<TripDetails> parseTripDetailsList(Trip trip, TripResultResponse tripResultResponse) {
        List<TripDetails> tripDetailsList = new ArrayList<>();
        if (tripResultResponse.data == null)
            return tripDetailsList;

        for (TripResultDataResponse data : tripResultResponse.data) {
            TripResultResponseResponse responseResponse = data.response;
            // The status must be present on every inner response, because its code is read without
            // a null check.
            if (responseResponse == null || !"OK".equals(responseResponse.status.code) || responseResponse.trips == null) {
                continue;
            }
            // The index restarts for each data block, so the cache index is a trip's position
            // within its own block. Example: two blocks of two trips give indexes 0, 1, 0, 1.
            int index = 0;
            for (TripResultTripResponse trips : responseResponse.trips.items) {
                tripDetailsList.add(buildTripDetails(trip, trips, data.differences, responseResponse.status.cacheKey, index));
                index++;
            }
        }
        return tripDetailsList;
    }

    /**
     * A null list gives an empty list. Null entries, and entries whose trip details cannot be
     * rebuilt, are dropped, so the result may be shorter than the input.
     */
    public List<PlannedTrip> toPlannedTrips(List<PlannedTripDataBaseObject> plannedTripDataObjects) {
        List<PlannedTrip> plannedTrips = new ArrayList<>();
        if (plannedTripDataObjects == null)
            return plannedTrips;

        for (PlannedTripDataBaseObject plannedTripDataObject : plannedTripDataObjects) {
            PlannedTrip plannedTrip = toPlannedTrip(plannedTripDataObject);
            if (plannedTrip != null) {
                plannedTrips.add(plannedTrip);
            }
        }
        return plannedTrips;
    }

    /**
     * Maps each raw value to its type with TripDifferenceType.fromValue and keeps the input order.
     * The list and each of its values must not be null, because intValue() is called on every
     * value.
     */
    public List<TripDifferenceType> toTripDifferenceTypes(List<Integer> tripDifferenceTypeValues) {
        List<TripDifferenceType> tripDifferenceTypes = new ArrayList<>();
        for (Integer differenceTypeValue : tripDifferenceTypeValues) {
            tripDifferenceTypes.add(TripDifferenceType.fromValue(differenceTypeValue.intValue()));
        }
        return tripDifferenceTypes;
    }
}
