/*
 * Stateless and single-method: each StopHourViewModel is read for its TripPointViewModel, and the
 * fields of both fill one PhysicalStopMapEntity that is wrapped in a view model and appended.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the stops of a journey into physical stop markers, in the journey's order; none of them
 * is selected.
 */
public class PhysicalStopModelMapper {

    @Inject
    public PhysicalStopModelMapper() {
    }

    public List<PhysicalStopMapViewModel> translateStopHours(List<StopHourViewModel> stopHours) {
        List<PhysicalStopMapViewModel> stops = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (stopHours != null) {
            for (StopHourViewModel stopHour : stopHours) {
                // Every stop hour must carry a trip point, since its fields are read here without
                // a null check.
                TripPointViewModel tripPoint = stopHour.getTripPoint();
                PhysicalStopMapEntity entity = new PhysicalStopMapEntity(tripPoint.getId(), stopHour.getStopId(),
                        tripPoint.getTripPointLatitude(), tripPoint.getTripPointLongitude(), stopHour.getStopName(), tripPoint.getLocalityName());
                stops.add(new PhysicalStopMapViewModel(entity, false));
            }
        }
        return stops;
    }
}
