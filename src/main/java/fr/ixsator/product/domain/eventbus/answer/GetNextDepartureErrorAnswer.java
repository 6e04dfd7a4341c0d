/*
 * Reports a failed next-departures request. It keeps the same request context as the success
 * answer (stop ids, line id, direction, dates), with a status code where the departures list would
 * be. A subscriber can therefore match the failure to the same request the success answer would
 * have matched.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.Date;

/**
 * Answer posted on the event bus: next departures at a stop error.
 */
public class GetNextDepartureErrorAnswer {

    private final int departureStopId;

    private final int arrivalStopId;

    private final String lineId;

    private final int direction;

    /**
     * Mutable Date objects, stored by reference without copying.
     */
    private final Date departureDate;

    private final Date arrivalDate;

    /**
     * The only field telling why the request failed; null is not rejected.
     */
    private final StatusCodeType statusCode;

    public GetNextDepartureErrorAnswer(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate, StatusCodeType statusCode) {
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        this.lineId = lineId;
        this.direction = direction;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.statusCode = statusCode;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public int getDepartureStopId() {
        return departureStopId;
    }

    public int getArrivalStopId() {
        return arrivalStopId;
    }

    public String getLineId() {
        return lineId;
    }

    public int getDirection() {
        return direction;
    }
}
