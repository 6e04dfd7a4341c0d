package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * The places searched for lately, for the widgets.
 */
public interface RecentExternalUseCase {

    List<TripPoint> getRecents();
}
