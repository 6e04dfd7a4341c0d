/*
 * Holds the passing times of a line at a stop, grouped under Integer keys, together with the stop
 * itself and a special-schedule flag. The status-only constructor gives an empty HashMap,
 * TripPoint.EMPTY and false, so none of the getters returns null on that path.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The passing times of a line at a stop, by direction, with the stop. Without a payload, the reply only tells its status.
 */
public class GetStopLineHourReply {

    private final StatusCodeType status;

    /**
     * Each key maps to a list of schedules. The map is stored as given and not copied, and a
     * missing key gives null from get, not an empty list.
     */
    private final Map<Integer, List<StopSchedules>> hours;

    private final TripPoint tripPoint;

    private final boolean specialSchedule;

    public GetStopLineHourReply(StatusCodeType status) {
        this(new HashMap<Integer, List<StopSchedules>>(), TripPoint.EMPTY, status, false);
    }

    /**
     * Unlike most replies here, status is the third argument, between tripPoint and
     * specialSchedule, not the last one.
     */
    public GetStopLineHourReply(Map<Integer, List<StopSchedules>> hours, TripPoint tripPoint, StatusCodeType status, boolean specialSchedule) {
        this.status = status;
        this.hours = hours;
        this.tripPoint = tripPoint;
        this.specialSchedule = specialSchedule;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public Map<Integer, List<StopSchedules>> getHours() {
        return hours;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public boolean isSpecialSchedule() {
        return specialSchedule;
    }
}
