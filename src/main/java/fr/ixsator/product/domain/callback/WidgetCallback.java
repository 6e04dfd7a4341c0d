package fr.ixsator.product.domain.callback;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * Receives the trip points that a widget shows, once their real-time state is known.
 */
public interface WidgetCallback {

    void setTripPoints(List<TripPoint> tripPoints);
}
