/*
 * Holds a public transport ride as a section of a trip's details, adding the line, operator,
 * journey and two real-time flags to the base section. The constructor hands the shared part to
 * TripDetailsSection and keeps the rest in final fields, storing the lists as given rather than
 * copying them. The two flags are read alone or combined by isRealTime and isPartial. getLineColor
 * and getDiversion replace the base versions, which return null, and getFareId reads the journey
 * id.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;

/**
 * A public transport section of a trip: the line and its operator, the journey and direction, whether its
 * times are real time, its accessibility, messages, destination, disruption and diversion.
 */
public class TripDetailsSectionPublic extends TripDetailsSection {

    /**
     * Read directly and also combined with arrivalRealTime by isRealTime and isPartial.
     */
    private final boolean departureRealTime;
    private final boolean arrivalRealTime;
    private final int lineId;
    private final String lineName;
    private final String lineNumber;
    private final String lineColor;
    private final String lineOperatorName;
    private final int lineOperatorId;
    private final String lineOperatorCode;
    private final String journeyId;
    private final int direction;
    private final boolean disabledFriendly;
    private final boolean bikeFriendly;
    private final List<Message> messages;
    private final String destinationName;
    private final boolean disrupted;
    private final Diversion diversion;

    public TripDetailsSectionPublic(SectionType sectionType, TransportModeType transportModeType, int distance, int duration,
                                    Date departureTime, Date arrivalTime, boolean departureRealTime, boolean arrivalRealTime,
                                    int lineId, String lineName, String lineNumber, String lineColor,
                                    String lineOperatorName, int lineOperatorId, String lineOperatorCode, String journeyId,
                                    int direction, TripPoint departureTripPoint, TripPoint arrivalTripPoint,
                                    List<List<Coordinate>> geometry, List<Step> steps, boolean disabledFriendly,
                                    boolean bikeFriendly, List<Message> messages, String destinationName,
                                    boolean disrupted, Diversion diversion) {
        // Unlike TripDetailsSectionPersonal, the arguments already come in the base constructor's
        // order (distance before duration, departure point before arrival point), so they pass
        // straight through.
        super(sectionType, transportModeType, distance, duration, departureTime, arrivalTime, departureTripPoint,
                arrivalTripPoint, geometry, steps);
        this.departureRealTime = departureRealTime;
        this.arrivalRealTime = arrivalRealTime;
        this.lineId = lineId;
        this.lineName = lineName;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.lineOperatorName = lineOperatorName;
        this.lineOperatorId = lineOperatorId;
        this.lineOperatorCode = lineOperatorCode;
        this.journeyId = journeyId;
        this.direction = direction;
        this.disabledFriendly = disabledFriendly;
        this.bikeFriendly = bikeFriendly;
        this.messages = messages;
        this.destinationName = destinationName;
        this.disrupted = disrupted;
        this.diversion = diversion;
    }

    /**
     * Callers can tell this subclass from TripDetailsSectionPersonal, which returns false, without
     * a type check.
     */
    @Override
    public boolean isPublicTransport() {
        return true;
    }

    public boolean isDepartureRealTime() {
        return departureRealTime;
    }

    public boolean isArrivalRealTime() {
        return arrivalRealTime;
    }

    /** Both the departure and the arrival time are real-time ones. */
    public boolean isRealTime() {
        // Example: a real-time departure with a scheduled arrival gives false here; only two
        // real-time times give true.
        return departureRealTime && arrivalRealTime;
    }

    /** Only one of the departure and arrival times is a real-time one. */
    public boolean isPartial() {
        // True exactly when the two flags differ: (true, false) and (false, true) give true, while
        // (true, true) and (false, false) give false, so isRealTime and isPartial are never both
        // true.
        return departureRealTime != arrivalRealTime;
    }

    /** The fare that the fares server priced this ride with, under the ride's journey id. */
    public String getFareId() {
        // Returns the same value as getJourneyId; no separate fare field is kept.
        return journeyId;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    /**
     * Replaces TripDetailsSection.getLineColor, which returns null, so a caller holding the base
     * type gets this ride's colour.
     */
    public String getLineColor() {
        return lineColor;
    }

    public String getLineOperatorName() {
        return lineOperatorName;
    }

    public int getLineOperatorId() {
        return lineOperatorId;
    }

    public String getLineOperatorCode() {
        return lineOperatorCode;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public int getDirection() {
        return direction;
    }

    public boolean isDisabledFriendly() {
        return disabledFriendly;
    }

    public boolean isBikeFriendly() {
        return bikeFriendly;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public boolean isDisrupted() {
        return disrupted;
    }

    /**
     * Replaces the base getDiversion, which returns null; the result is still null if the ride was
     * built with a null diversion.
     */
    public Diversion getDiversion() {
        return diversion;
    }
}
