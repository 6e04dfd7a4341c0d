package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.NextPassingTimeHours;
import java.util.Date;
import java.util.List;

/**
 * Answer posted on the event bus: next departures at a stop.
 */
public class GetNextDepartureAnswer {

    private final int networkId;

    private final int stopId;

    private final String stopCode;

    private final int departureCount;

    private final Date periodStart;

    private final Date periodEnd;

    private final List<NextPassingTimeHours> departures;

    public GetNextDepartureAnswer(int networkId, int stopId, String stopCode, int departureCount, Date periodStart, Date periodEnd, List<NextPassingTimeHours> departures) {
        this.networkId = networkId;
        this.stopId = stopId;
        this.stopCode = stopCode;
        this.departureCount = departureCount;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.departures = departures;
    }

    public List<NextPassingTimeHours> getDepartures() {
        return departures;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getStopId() {
        return stopId;
    }

    public String getStopCode() {
        return stopCode;
    }

    public int getDepartureCount() {
        return departureCount;
    }
}
