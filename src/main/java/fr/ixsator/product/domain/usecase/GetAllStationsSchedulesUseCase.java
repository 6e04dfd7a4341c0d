/*
 * Loads airports and then monitored stop points from the trip points provider. Each successful
 * list is saved to the repository, and each fetch posts its own answer, so execute always posts
 * two answers in that order. The second fetch runs whatever the outcome of the first.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;

import java.util.List;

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
        Object airportsAnswer;

        if (getTripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> tripPoints = getTripPointsReply.getTripPoints();
            // Saved before the answer is posted, so listeners reacting to it can already read
            // these points from the repository; nothing is cleared, so airports and stop points
            // both stay stored.
            tripPointsRepository.saveTripPoints(tripPoints);
            airportsAnswer = answerFactory.createAirportsAnswer(tripPoints);
        } else {
            airportsAnswer = answerFactory.createAirportsErrorAnswer(getTripPointsReply.getStatus());
        }
        eventBus.post(airportsAnswer);

        getTripPointsReply = tripPointsProvider.fetchMonitoredStopPoints();
        Object monitoredStopPointsAnswer;
        if (getTripPointsReply.getStatus().isSuccessful()) {
            List<TripPoint> tripPoints = getTripPointsReply.getTripPoints();
            tripPointsRepository.saveTripPoints(tripPoints);
            monitoredStopPointsAnswer = answerFactory.createMonitoredStopPointsAnswer(tripPoints);
        } else {
            // A failed stop point fetch uses the generic trip points error answer, with null as
            // its second argument.
            monitoredStopPointsAnswer = answerFactory.createTripPointsErrorAnswer(getTripPointsReply.getStatus(), null);
        }
        eventBus.post(monitoredStopPointsAnswer);
    }
}
