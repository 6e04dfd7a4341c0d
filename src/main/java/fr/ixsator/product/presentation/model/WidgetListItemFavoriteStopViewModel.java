/*
 * Immutable row tagged FAVORITE_STOP through the base class, which picks the favourite-stop
 * layout; the distance arrives already formatted as text, and the real-time passings may be
 * absent.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * A favourite stop in the favourites widget: name, town, distance to the user, and its real-time
 * passings when they are known (null otherwise).
 */
public class WidgetListItemFavoriteStopViewModel extends WidgetListItemViewModel {

    private final String stopName;
    private final String stopCityName;
    private final String distance;
    private final int logicalId;
    /**
     * May be null when no passings are known.
     */
    private final TripPoint realTime;

    public WidgetListItemFavoriteStopViewModel(String stopName, String stopCityName, String distance, int logicalId, TripPoint realTime) {
        super(WidgetListItemViewType.FAVORITE_STOP);
        this.stopName = stopName;
        this.stopCityName = stopCityName;
        this.distance = distance;
        this.logicalId = logicalId;
        this.realTime = realTime;
    }

    public String getStopName() {
        return stopName;
    }

    public String getStopCityName() {
        return stopCityName;
    }

    public String getDistance() {
        return distance;
    }

    public int getLogicalId() {
        return logicalId;
    }

    /**
     * Callers must check for null before reading passings from the result.
     */
    public TripPoint getRealTime() {
        return realTime;
    }
}
