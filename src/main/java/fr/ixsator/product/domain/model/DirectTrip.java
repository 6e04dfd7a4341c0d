/*
 * Carries one direct trip between two stops as a plain value holder. The constructor stores all
 * fourteen arguments in final fields, and each getter returns the stored value unchanged. Nothing
 * is computed or checked, so null dates or strings pass straight through. The Date objects are
 * kept and handed out as the same references, not copies.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TransportModeType;
import java.util.Date;

/**
 * A direct trip between two stops on one line: its planned and real times, ends, line, mode and duration.
 */
public class DirectTrip {

    private final int id;

    private final Date departureTime;

    private final Date arrivalTime;

    /**
     * Stored apart from departureTime. Nothing here compares the two or derives one from the
     * other.
     */
    private final Date realDepartureTime;

    private final Date realArrivalTime;

    private final String lineNumber;

    private final String lineColor;

    private final String operatorName;

    private final TransportModeType transportMode;

    /**
     * Taken as given and not computed from the dates, so nothing keeps it in step with departure
     * and arrival times.
     */
    private final int duration;

    private final String lineName;

    /**
     * The caller sets this flag. It is not derived from any gap between planned and real times.
     */
    private final boolean disrupted;

    /**
     * A numeric line id kept beside the text lineNumber and lineName. The three are not checked
     * against each other.
     */
    private final int lineId;

    private final String note;

    /**
     * All arguments are positional, and several neighbours share a type (four Dates, three
     * Strings), so swapping two of them still compiles.
     */
    public DirectTrip(int id, Date departureTime, Date arrivalTime, Date realDepartureTime, Date realArrivalTime, String lineNumber, String lineColor, String operatorName, TransportModeType transportMode, int duration, String lineName, boolean disrupted, int lineId, String note) {
        this.id = id;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.realDepartureTime = realDepartureTime;
        this.realArrivalTime = realArrivalTime;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.operatorName = operatorName;
        this.transportMode = transportMode;
        this.duration = duration;
        this.lineName = lineName;
        this.disrupted = disrupted;
        this.lineId = lineId;
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public Date getRealDepartureTime() {
        return realDepartureTime;
    }

    public Date getRealArrivalTime() {
        return realArrivalTime;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public TransportModeType getTransportMode() {
        return transportMode;
    }

    public int getDuration() {
        return duration;
    }

    public String getLineName() {
        return lineName;
    }

    public boolean isDisrupted() {
        return disrupted;
    }

    public int getLineId() {
        return lineId;
    }

    public String getNote() {
        return note;
    }

}
