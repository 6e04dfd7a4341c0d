package fr.ixsator.product.domain.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TripDetails {

    public static final String NULL_KEY = null;

    /**
     * Shared placeholder with no trip, zero transfers, a step count of 1 after normalising, and no
     * times or messages. Its sections list is one mutable list shared by every user of EMPTY.
     */
    public static final TripDetails EMPTY = new TripDetails(null, 0, 0, new ArrayList<>(), null, null, false, false, null, NULL_KEY, 0, false,"");

    // region properties

    private final int transferCount;

    private final int stepCount;

    private final List<TripDetailsSection> sections;

    private final Date startTime;

    private final Date endTime;

    private final Trip trip;

    private final boolean realTime;

    private final boolean partial;

    private final List<Message> messages;

    private final String serverTripCode;

    private final int serverTripIndex;

    private final boolean disrupted;

    private final ServerTripId serverTripId;

    private final String note;

    // endregion

    public TripDetails(Trip trip, int transferCount, int stepCount, List<TripDetailsSection> sections, Date startTime, Date endTime, boolean realTime, boolean partial, List<Message> messages, String serverTripCode, int serverTripIndex, boolean tripDisruption, String note) {

        this.transferCount = transferCount;
        // A step count of 0 is stored as 1, so EMPTY reports 1. Negative counts are kept as given.
        this.stepCount = stepCount == 0 ? 1 : stepCount;
        this.sections = sections;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trip = trip;
        this.realTime = realTime;
        this.partial = partial;
        this.messages = messages;
        this.serverTripCode = serverTripCode;
        this.serverTripIndex = serverTripIndex;
        this.disrupted = tripDisruption;
        // Built once from the code and the index. A null code shows as "null|<index>" in toString.
        this.serverTripId = new ServerTripId(serverTripCode, serverTripIndex);
        this.note = note;
    }

    // region getters

    public int getTransferCount() {
        return transferCount;
    }

    public int getStepCount() {
        return stepCount;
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

    public boolean isRealTime() {
        return realTime;
    }

    public boolean isPartial() {
        return partial;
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

    public boolean isDisrupted() {
        return disrupted;
    }

    public String getNote() {
        return note;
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
        // Equality and hash use the transfer and step counts, the times and the sections only. The
        // trip, flags, messages, server id and note are ignored.
        return getTransferCount() == that.getTransferCount() && getStepCount() == that.getStepCount() && Objects.equals(getStartTime(), that.getStartTime()) && Objects.equals(getEndTime(), that.getEndTime()) && Objects.equals(getSections(), that.getSections());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTransferCount(), getStepCount(), getStartTime(), getEndTime(), getSections());
    }
}
