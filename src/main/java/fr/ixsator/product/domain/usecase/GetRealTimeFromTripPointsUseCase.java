package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.callback.WidgetCallback;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.FavoriteReply;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the real-time state of the given favourite points and hands the points that come back (cycle
 * parks, car parks, stops, then the others) to the widget. A failed fetch leaves the widget as it is.
 */
public class GetRealTimeFromTripPointsUseCase implements UseCase {

    private final FavoriteProvider favoriteProvider;
    private final List<TripPoint> tripPoints;
    private final WidgetCallback widgetCallback;

    public GetRealTimeFromTripPointsUseCase(FavoriteProvider favoriteProvider, List<TripPoint> tripPoints,
                                            WidgetCallback widgetCallback) {
        this.favoriteProvider = favoriteProvider;
        this.tripPoints = tripPoints;
        this.widgetCallback = widgetCallback;
    }

    @Override
    public void execute() {
        final Favorites favorites = new Favorites(tripPoints, new ArrayList<Line>(), new ArrayList<Trip>(), new ArrayList<TripPoint>());
        final FavoriteReply reply = favoriteProvider.fetchRealTimeFavorites(favorites, null, null);
        if (reply.getStatus().isSuccessful()) {
            final List<TripPoint> realTimePoints = new ArrayList<>(reply.getRealTimeCycleParks());
            realTimePoints.addAll(reply.getRealTimeParkings());
            realTimePoints.addAll(reply.getRealTimeStops());
            realTimePoints.addAll(reply.getRealTimeOtherPoints());
            widgetCallback.setTripPoints(realTimePoints);
        }
    }
}
