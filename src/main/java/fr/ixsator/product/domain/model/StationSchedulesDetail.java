/*
 * Carries one departure of a station's board as sixteen final fields set by the constructor, each
 * read through its own getter. The departure time appears three times: as departureTime,
 * timeMillis and formattedTime. The caller supplies all three independently, and nothing here
 * keeps them consistent. The same holds for direction and directionName, and for the line's id,
 * name and number.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.BoardingStatusType;

/**
 * One departure of a station's board: its time, destination and line, with its boarding status.
 */
public class StationSchedulesDetail {

    /**
     * A text value taken as given. It is not parsed into timeMillis or formattedTime.
     */
    private final String departureTime;

    private final String destination;

    /**
     * Stored separately from directionName and destination. This class relates none of them.
     */
    private final String direction;

    private final String lineId;

    private final String lineName;

    private final String lineNumber;

    private final String operatorId;

    private final String color;

    private final String directionName;

    /**
     * Kept beside color as its own value and not derived from it.
     */
    private final String textColor;

    private final String transportModeId;

    private final BoardingStatusType boardingStatus;

    private final boolean realTime;

    /**
     * A primitive long, so it is never null. The caller chooses its value, and 0 is accepted.
     */
    private final long timeMillis;

    private final String formattedTime;

    private final String additionalInformation;

    /**
     * The first eleven arguments are all Strings in a row, so passing two of them in the wrong
     * order compiles and goes unnoticed.
     */
    public StationSchedulesDetail(String departureTime, String destination, String direction, String lineId, String lineName, String lineNumber, String operatorId, String color, String directionName, String textColor, String transportModeId, BoardingStatusType boardingStatus, boolean realTime, long timeMillis, String formattedTime, String additionalInformation) {
        this.departureTime = departureTime;
        this.destination = destination;
        this.direction = direction;
        this.lineId = lineId;
        this.lineName = lineName;
        this.lineNumber = lineNumber;
        this.operatorId = operatorId;
        this.color = color;
        this.directionName = directionName;
        this.textColor = textColor;
        this.transportModeId = transportModeId;
        this.boardingStatus = boardingStatus;
        this.realTime = realTime;
        this.timeMillis = timeMillis;
        this.formattedTime = formattedTime;
        this.additionalInformation = additionalInformation;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getColor() {
        return color;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTransportModeId() {
        return transportModeId;
    }

    public BoardingStatusType getBoardingStatus() {
        return boardingStatus;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

}
