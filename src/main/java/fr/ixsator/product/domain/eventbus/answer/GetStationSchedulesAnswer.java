/*
 * Wraps a list of station schedule details in one event. The list is stored by reference, not
 * copied.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.StationSchedulesDetail;
import java.util.List;

/**
 * Answer posted on the event bus: get station schedules.
 */
public class GetStationSchedulesAnswer {

    private final List<StationSchedulesDetail> schedules;

    public GetStationSchedulesAnswer(List<StationSchedulesDetail> schedules) {
        this.schedules = schedules;
    }

    public List<StationSchedulesDetail> getSchedules() {
        return schedules;
    }
}
