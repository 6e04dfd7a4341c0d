package fr.ixsator.product.domain.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TripDetails {

    public static final String NULL_KEY = null;

    /**
     * Shared placeholder with no trip, zero distance, a duration of 1 after normalising, and no
     * times or messages. Its sections list is one mutable list shared by every user of EMPTY.
     */
    public static final TripDetails EMPTY = new TripDetails(null, 0, 0, new ArrayList<>(), null, null, false, false, null, NULL_KEY, 0, false,"");

    // region properties

    private final int tripDistance;

    private final int duration;

    private final List<TripDetailsSection> sections;

    private final Date startTime;

    private final Date endTime;

    private final Trip trip;

    private final boolean departureRealTime;

    private final boolean arrivalRealTime;

    private final List<Message> messages;

    private final String serverTripCode;

    private final int serverTripIndex;

    private final boolean carpoolingTrip;

    private final ServerTripId serverTripId;

    private final String tripKey;

    // endregion

    public TripDetails(Trip trip, int tripDistance, int duration, List<TripDetailsSection> sections, Date startTime, Date endTime, boolean departureRealTime, boolean arrivalRealTime, List<Message> messages, String serverTripCode, int serverTripIndex, boolean carpoolingTrip, String tripKey) {

        this.tripDistance = tripDistance;
        // A duration of 0 is stored as 1, so EMPTY reports 1. Negative durations are kept as given.
        this.duration = duration == 0 ? 1 : duration;
        this.sections = sections;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trip = trip;
        this.departureRealTime = departureRealTime;
        this.arrivalRealTime = arrivalRealTime;
        this.messages = messages;
        this.serverTripCode = serverTripCode;
        this.serverTripIndex = serverTripIndex;
        this.carpoolingTrip = carpoolingTrip;
        // Built once from the code and the index. A null code shows as "null|<index>" in toString.
        this.serverTripId = new ServerTripId(serverTripCode, serverTripIndex);
        this.tripKey = tripKey;
    }

    // region getters

    public int getTripDistance() {
        return tripDistance;
    }

    public int getDuration() {
        return duration;
    }

    public List<TripDetailsSection> getSections() {
        return sections;
    }

    /** The length of the trip: the sum of its sections' distances. */
    public int getDistance() {
        int distance = 0;
        for (TripDetailsSection section : sections) {
            distance += section.getDistance();
        }
        return distance;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Trip getTrip() {
        return trip;
    }

    public boolean isDepartureRealTime() {
        return departureRealTime;
    }

    public boolean isArrivalRealTime() {
        return arrivalRealTime;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public ServerTripId getServerTripId() {
        return serverTripId;
    }

    public String getServerTripCode() {
        return serverTripCode;
    }

    public int getServerTripIndex() {
        return serverTripIndex;
    }

    public boolean isCarpoolingTrip() {
        return carpoolingTrip;
    }

    public String getTripKey() {
        return tripKey;
    }

    // endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripDetails that = (TripDetails) o;
        // Equality and hash use the trip distance and duration, the times and the sections only. The
        // trip, flags, messages, server id and trip key are ignored.
        return getTripDistance() == that.getTripDistance() && getDuration() == that.getDuration() && Objects.equals(getStartTime(), that.getStartTime()) && Objects.equals(getEndTime(), that.getEndTime()) && Objects.equals(getSections(), that.getSections());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTripDistance(), getDuration(), getStartTime(), getEndTime(), getSections());
    }
}
