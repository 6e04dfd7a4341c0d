package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;

import java.util.List;

/**
 * Runs two fetches in a fixed order and posts one answer for each. The second fetch runs even if
 * the first failed.
 */
public class GetAllStationsSchedulesUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final TripPointsProvider tripPointsProvider;

    private final TripPointsRepository tripPointsRepository;

    public GetAllStationsSchedulesUseCase(EventBus eventBus,
                                          AnswerFactory answerFactory,
                                          TripPointsProvider tripPointsProvider,
                                          TripPointsRepository tripPointsRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.tripPointsRepository = tripPointsRepository;
    }

    @Override
    public void execute() {
        GetTripPointsReply getTripPointsReply = tripPointsProvider.fetchAirports();
        Object answer1;

        if (getTripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> tripPoints = getTripPointsReply.getTripPoints();
            // Results are saved before the answer is posted, so a listener reacting to it can
            // already read them from the repository.
            tripPointsRepository.saveTripPoints(tripPoints);
            answer1 = answerFactory.createAirportsAnswer(tripPoints);
        } else {
            answer1 = answerFactory.createAirportsErrorAnswer(getTripPointsReply.getStatus());
        }
        eventBus.post(answer1);

        // The repository is not cleared between the two fetches; both successful results go
        // through saveTripPoints.
        getTripPointsReply = tripPointsProvider.fetchMonitoredStopPoints();
        Object answer2;
        if (getTripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> tripPoints = getTripPointsReply.getTripPoints();
            tripPointsRepository.saveTripPoints(tripPoints);
            answer2 = answerFactory.createMonitoredStopPointsAnswer(tripPoints);
        } else {
            answer2 = answerFactory.createTripPointsErrorAnswer(getTripPointsReply.getStatus(), null);
        }
        eventBus.post(answer2);
    }
}
