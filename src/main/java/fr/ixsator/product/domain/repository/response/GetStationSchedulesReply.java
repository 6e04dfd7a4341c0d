/*
 * Carries the departures board of a station as a status and a list of schedule details. The
 * status-only constructor passes a new empty list to the full constructor, so getSchedules is
 * never null on that path.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The departures board of a station. Without a payload, the reply only tells its status.
 */
public class GetStationSchedulesReply {

    private final StatusCodeType status;

    private final List<StationSchedulesDetail> schedules;

    public GetStationSchedulesReply(StatusCodeType status) {
        this(new ArrayList<StationSchedulesDetail>(), status);
    }

    /**
     * The list is kept by reference, not copied, so the caller must not change it after building
     * the reply unless readers should see the change.
     */
    public GetStationSchedulesReply(List<StationSchedulesDetail> schedules, StatusCodeType status) {
        this.status = status;
        this.schedules = schedules;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<StationSchedulesDetail> getSchedules() {
        return schedules;
    }
}
