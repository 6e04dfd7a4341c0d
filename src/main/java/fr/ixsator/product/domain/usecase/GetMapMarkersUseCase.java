/*
 * Turns a map zoom and two opposite corners of the visible area into one trip-point query. execute
 * first maps the float zoom to a ZoomLevelType through ZoomLevelTypeManager. For every level
 * except NO_TRIP_POINTS, the same manager gives the point types, categories and transport modes
 * for that level. The provider then fetches the points in the rectangle, and exactly one answer,
 * markers or error, is posted on the event bus.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.ZoomLevelType;

/**
 * Fetches the trip points to show in the visible area of the map, of the kinds that its zoom shows, and
 * posts them as map markers; at a zoom that shows none, nothing is fetched or posted.
 */
public class GetMapMarkersUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripPointsProvider tripPointsProvider;
    private final ZoomLevelTypeManager zoomLevelTypeManager;
    /**
     * The raw map zoom. Only zoomLevelTypeManager interprets it, so its range is whatever that
     * manager expects.
     */
    private final float zoom;
    /**
     * The four corner values are used as given: they bound the fetch and their averages give its
     * centre.
     */
    private final double firstCornerLatitude;
    private final double firstCornerLongitude;
    private final double secondCornerLatitude;
    private final double secondCornerLongitude;

    public GetMapMarkersUseCase(EventBus eventBus, AnswerFactory answerFactory,
                                TripPointsProvider tripPointsProvider,
                                ZoomLevelTypeManager zoomLevelTypeManager, float zoom, double firstCornerLatitude,
                                double firstCornerLongitude, double secondCornerLatitude, double secondCornerLongitude) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.zoomLevelTypeManager = zoomLevelTypeManager;
        this.zoom = zoom;
        this.firstCornerLatitude = firstCornerLatitude;
        this.firstCornerLongitude = firstCornerLongitude;
        this.secondCornerLatitude = secondCornerLatitude;
        this.secondCornerLongitude = secondCornerLongitude;
    }

    @Override
    public void execute() {
        final ZoomLevelType zoomLevelType = zoomLevelTypeManager.getZoomLevelType(zoom);
        // Nothing is posted on this path, neither markers nor an error, so listeners receive no
        // answer at all for such a zoom.
        if (zoomLevelType == ZoomLevelType.NO_TRIP_POINTS) {
            return;
        }
        // The centre is the plain mean of the corners. For example, latitudes 48.80 and 48.90 give
        // 48.85, and longitudes 2.30 and 2.40 give 2.35. The level found above is passed to all
        // three manager calls.
        final GetTripPointsReply reply = tripPointsProvider.fetchTripPointsInArea(firstCornerLatitude, firstCornerLongitude,
                secondCornerLatitude, secondCornerLongitude, (firstCornerLatitude + secondCornerLatitude) / 2,
                (firstCornerLongitude + secondCornerLongitude) / 2, zoomLevelTypeManager.getPointTypes(zoomLevelType),
                zoomLevelTypeManager.getCategories(zoomLevelType), zoomLevelTypeManager.getTransportModes(zoomLevelType));
        // The status alone chooses the answer. On success only the list of points is posted, and
        // on failure only the status, not the points.
        eventBus.post(reply.getStatus().isSuccessful()
                ? answerFactory.createMapMarkersAnswer(reply.getTripPoints())
                : answerFactory.createMapMarkersErrorAnswer(reply.getStatus()));
    }
}
