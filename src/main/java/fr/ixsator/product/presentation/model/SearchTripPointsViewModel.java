package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.type.TripPointSearchItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a trip point search. Before any query: the recent, favourite and nearby points, each
 * group under its header and a group with no point left out. For a query: the points found, with
 * no header.
 */
public class SearchTripPointsViewModel implements Bindable, ViewModel {

    private final List<TripPointSearchItemViewModel> tripPoints = new ArrayList<>();

    public SearchTripPointsViewModel(List<TripPoint> recentTripPoints, List<TripPoint> favoriteTripPoints,
                                     List<TripPoint> nearbyTripPoints, TripPointSearchContext searchContext) {
        addSection(TripPointSearchItemType.RECENT_SECTION, TripPointSearchItemType.RECENT_STOP_PLACE, recentTripPoints);
        addSection(TripPointSearchItemType.FAVORITE_SECTION, TripPointSearchItemType.FAVORITE_STOP_PLACE, favoriteTripPoints);
        addSection(TripPointSearchItemType.NEAR_BY_SECTION, TripPointSearchItemType.NEAR_BY_STOP_PLACE, nearbyTripPoints);
    }

    public SearchTripPointsViewModel(String query, List<TripPoint> foundTripPoints, TripPointSearchContext searchContext) {
        addItems(TripPointSearchItemType.NO_TYPE, foundTripPoints);
    }

    private void addSection(TripPointSearchItemType header, TripPointSearchItemType itemType, List<TripPoint> points) {
        if (points != null && !points.isEmpty()) {
            tripPoints.add(new TripPointSearchItemViewModel(null, header));
            addItems(itemType, points);
        }
    }

    private void addItems(TripPointSearchItemType itemType, List<TripPoint> points) {
        if (points != null) {
            for (TripPoint tripPoint : points) {
                tripPoints.add(new TripPointSearchItemViewModel(tripPoint, itemType));
            }
        }
    }

    public List<TripPointSearchItemViewModel> getTripPoints() {
        return tripPoints;
    }
}
