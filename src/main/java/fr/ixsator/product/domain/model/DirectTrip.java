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

    private final Date realDepartureTime;

    private final Date realArrivalTime;

    private final String originName;

    private final String destinationName;

    private final String lineName;

    private final TransportModeType transportMode;

    private final int duration;

    private final String description;

    private final boolean partial;

    private final int rank;

    private final String note;

    public DirectTrip(int id, Date departureTime, Date arrivalTime, Date realDepartureTime, Date realArrivalTime, String originName, String destinationName, String lineName, TransportModeType transportMode, int duration, String description, boolean partial, int rank, String note) {
        this.id = id;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.realDepartureTime = realDepartureTime;
        this.realArrivalTime = realArrivalTime;
        this.originName = originName;
        this.destinationName = destinationName;
        this.lineName = lineName;
        this.transportMode = transportMode;
        this.duration = duration;
        this.description = description;
        this.partial = partial;
        this.rank = rank;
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

    public String getOriginName() {
        return originName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getLineName() {
        return lineName;
    }

    public TransportModeType getTransportMode() {
        return transportMode;
    }

    public int getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPartial() {
        return partial;
    }

    public int getRank() {
        return rank;
    }

    public String getNote() {
        return note;
    }

}
