/*
 * Finds cycle parks within the configured distance of the user's position and posts them, with
 * that position, on the event bus. The stored last location is checked for recency and resolved to
 * a coordinate by the position manager. The nearby search then runs on that coordinate, and a
 * successful result replaces the repository contents.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.CategoryType;

import java.util.ArrayList;
import java.util.List;

public class GetAroundMeUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final TripPointsProvider tripPointsProvider;

    private final TripPointsRepository tripPointsRepository;

    private final CommonLocationPreference locationPreference;

    private final PositionManager positionManager;

    public GetAroundMeUseCase(EventBus eventBus, AnswerFactory answerFactory, TripPointsProvider tripPointsProvider, TripPointsRepository tripPointsRepository, CommonLocationPreference locationPreference, PositionManager positionManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.tripPointsRepository = tripPointsRepository;
        this.locationPreference = locationPreference;
        this.positionManager = positionManager;
    }

    @Override
    public void execute() {
        // The search radius comes from the location preference and is read on every execute, so a
        // change takes effect on the next run.
        int maxDistance = locationPreference.getAroundMeDistance();
        UserLocation userLocation = locationPreference.getLastLocation();
        int locationValidation = locationPreference.getLocationValidation();
        // The recency check against the location validation setting decides the second argument of
        // resolveCoordinate.
        boolean isRecentLocation = positionManager.isLocationRecent(userLocation, locationValidation);
        Coordinate currentLocation = positionManager.resolveCoordinate(userLocation, isRecentLocation);

        Double latitude = currentLocation.getLatitude();
        Double longitude = currentLocation.getLongitude();

        Object answer;

        List<CategoryType> categoryTypes = new ArrayList<>();
        // CYCLE_PARK is the only category requested.
        categoryTypes.add(CategoryType.CYCLE_PARK);
        GetTripPointsReply tripPointsReply = tripPointsProvider.fetchNearbyTripPoints(latitude, longitude, maxDistance, categoryTypes);

        if (tripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> bikeTripPoints = tripPointsReply.getTripPoints();

            // Cleared before saving, so the repository then holds only this search's points
            // instead of adding them to earlier results.
            tripPointsRepository.clearTripPoints();
            tripPointsRepository.saveTripPoints(bikeTripPoints);

            // The answer carries the resolved coordinate, not the stored last location, so
            // listeners see the exact point the search was centred on.
            UserLocation userLocationWithCoordinate = new UserLocation(latitude, longitude);
            answer = answerFactory.createAroundMeAnswer(bikeTripPoints, userLocationWithCoordinate);
        } else {
            // On failure the repository is left unchanged and the provider's status is passed on.
            answer = answerFactory.createAroundMeErrorAnswer(tripPointsReply.getStatus());
        }

        eventBus.post(answer);
    }
}
