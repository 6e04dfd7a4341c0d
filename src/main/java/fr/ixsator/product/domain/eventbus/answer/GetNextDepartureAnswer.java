/*
 * Carries next departures for one stop and line, together with the request context they belong to.
 * That context is the departure and arrival stop ids, the line id, the direction and two dates.
 * All values are stored as given, and getters expose the ids, direction and departures.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.NextPassingTimeHours;
import java.util.Date;
import java.util.List;

/**
 * Answer posted on the event bus: next departures at a stop.
 */
public class GetNextDepartureAnswer {

    /**
     * An int id, so a stop with no id still has a value, 0 by default in the caller's hands;
     * nothing here tells it apart.
     */
    private final int departureStopId;

    private final int arrivalStopId;

    private final String lineId;

    private final int direction;

    /**
     * Date objects are mutable and stored by reference, so a later change by the caller shows here
     * too.
     */
    private final Date departureDate;

    private final Date arrivalDate;

    /**
     * The results themselves; the other fields only describe the request.
     */
    private final List<NextPassingTimeHours> departures;

    public GetNextDepartureAnswer(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate, List<NextPassingTimeHours> departures) {
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        this.lineId = lineId;
        this.direction = direction;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.departures = departures;
    }

    public List<NextPassingTimeHours> getDepartures() {
        return departures;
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
