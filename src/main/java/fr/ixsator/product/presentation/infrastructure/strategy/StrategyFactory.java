package fr.ixsator.product.presentation.infrastructure.strategy;

import fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip.PlannedTripOrderByType;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import java.util.List;

public interface StrategyFactory {

    List<PlannedTripEntity> getPlannedTripStrategy(PlannedTripOrderByType plannedTripOrderByType);
}
