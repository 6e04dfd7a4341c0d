/*
 * Describes one section of a trip in a result list. Each of three public constructors passes the
 * values its kind has to one private constructor, with neutral values (null, 0, false) for the
 * rest. Whether a line was given decides the kind afterwards: isPublic tests the stored line,
 * while getLine swaps a missing line for the shared NO_LINE placeholder, so callers can read line
 * fields without a null check. A public ride's duration is not passed in but worked out from its
 * start and end times.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;

/**
 * A section of a listed trip: a public transport ride on a line, a car-pool ride, or a walk, bike or car
 * section of which only the distance and duration are shown.
 */
public class TripSectionResult {

    /** The line of a section that rides none: no number, colour or operator. */
    private static final Line NO_LINE = new Line.LineBuilder(-1, "", "", null, -1, null, null, TransportModeType.UNKNOWN, null).build();

    private final int sectionId;
    private final TransportModeType transportMode;
    /**
     * Null for car-pool, walk, bike and car sections; read through getLine and isPublic.
     */
    private final Line line;
    private final int distance;
    /**
     * For a public ride this is in whole seconds, as its constructor derives it.
     */
    private final int duration;
    private final Date startTime;
    private final Date endTime;
    private final TripPoint departurePoint;
    private final TripPoint arrivalPoint;
    private final int direction;
    private final boolean realTime;
    private final boolean accessible;
    private final String destinationName;
    private final String carpoolingInfo;
    private final String carpoolingUrl;

    /** A public transport section. */
    public TripSectionResult(int sectionId, TransportModeType transportMode, Line line, int direction, String platform,
                             Date startTime, Date endTime, int stopCount, List<Step> intermediateStops,
                             TripPoint departurePoint, TripPoint arrivalPoint, boolean realTime, boolean accessible,
                             String destinationName) {
        // Duration in seconds from the two times: a start of 10:00:00 and an end of 10:25:00
        // differ by 1,500,000 ms, giving 1500. Both dates must be non-null because getTime is
        // called on each. A public ride's distance is set to 0.
        this(sectionId, transportMode, line, 0, (int) ((endTime.getTime() - startTime.getTime()) / 1000), startTime, endTime,
                departurePoint, arrivalPoint, direction, realTime, accessible, destinationName, null, null);
    }

    /** A car-pool section, with its provider's name and URL. */
    public TripSectionResult(int sectionId, TransportModeType transportMode, int distance, int duration, Date startTime,
                             Date endTime, TripPoint departurePoint, TripPoint arrivalPoint, String carpoolingInfo,
                             String carpoolingUrl) {
        // No line is given, so isPublic() is false and getLine() returns the placeholder;
        // direction is 0 and both flags are false.
        this(sectionId, transportMode, null, distance, duration, startTime, endTime, departurePoint, arrivalPoint, 0, false,
                false, null, carpoolingInfo, carpoolingUrl);
    }

    /** A walk, bike or car section. */
    public TripSectionResult(int sectionId, TransportModeType transportMode, int distance, int duration) {
        // Only the mode, distance and duration are kept; the times, points, destination and
        // car-pool fields stay null.
        this(sectionId, transportMode, null, distance, duration, null, null, null, null, 0, false, false, null, null, null);
    }

    /**
     * The only place where fields are assigned; the public constructors differ only in what they
     * pass here.
     */
    private TripSectionResult(int sectionId, TransportModeType transportMode, Line line, int distance, int duration,
                              Date startTime, Date endTime, TripPoint departurePoint, TripPoint arrivalPoint,
                              int direction, boolean realTime, boolean accessible, String destinationName,
                              String carpoolingInfo, String carpoolingUrl) {
        this.sectionId = sectionId;
        this.transportMode = transportMode;
        this.line = line;
        this.distance = distance;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.departurePoint = departurePoint;
        this.arrivalPoint = arrivalPoint;
        this.direction = direction;
        this.realTime = realTime;
        this.accessible = accessible;
        this.destinationName = destinationName;
        this.carpoolingInfo = carpoolingInfo;
        this.carpoolingUrl = carpoolingUrl;
    }

    public int getSectionId() {
        return sectionId;
    }

    public TransportModeType getTransportMode() {
        return transportMode;
    }

    public Line getLine() {
        // Never returns null: a section without a line gets the shared NO_LINE instance.
        return line != null ? line : NO_LINE;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public TripPoint getDeparturePoint() {
        return departurePoint;
    }

    public TripPoint getArrivalPoint() {
        return arrivalPoint;
    }

    public boolean isPublic() {
        // Tests the raw field rather than getLine(), which never returns null and would make every
        // section look public.
        return line != null;
    }

    public int getDirection() {
        return direction;
    }

    /** Whether the departure or arrival time of this ride is a real-time one. */
    public boolean isRealTime() {
        // Always false for car-pool, walk, bike and car sections, whose constructors pass false.
        return realTime;
    }

    /** Whether this public ride is accessible to disabled users. */
    public boolean isValid() {
        // Always false for sections built by the car-pool or the walk, bike and car constructors.
        return accessible;
    }

    public String getDestinationName() {
        return destinationName;
    }

    /** The car-pool provider's name. */
    public String getCarpoolingInfo() {
        return carpoolingInfo;
    }

    public String getCarpoolingUrl() {
        return carpoolingUrl;
    }
}
