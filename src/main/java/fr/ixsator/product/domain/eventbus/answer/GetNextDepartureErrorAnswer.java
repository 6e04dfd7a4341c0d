package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.Date;

/**
 * Answer posted on the event bus: next departures at a stop error.
 */
public class GetNextDepartureErrorAnswer {

    private final int networkId;

    private final int stopId;

    private final String stopCode;

    private final int departureCount;

    private final Date periodStart;

    private final Date periodEnd;

    private final StatusCodeType statusCode;

    public GetNextDepartureErrorAnswer(int networkId, int stopId, String stopCode, int departureCount, Date periodStart, Date periodEnd, StatusCodeType statusCode) {
        this.networkId = networkId;
        this.stopId = stopId;
        this.stopCode = stopCode;
        this.departureCount = departureCount;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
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
