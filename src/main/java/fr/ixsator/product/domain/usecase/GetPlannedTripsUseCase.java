/*
 * Reads the planned trips kept in the persistent repository and posts one answer tagged with the
 * requestId given at construction. It chooses between a no-trips answer and a trips answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import java.util.Collection;
import java.util.UUID;

/**
 * Posts the stored planned trips, tagged with requestId.
 */
public class GetPlannedTripsUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final UUID requestId;

    public GetPlannedTripsUseCase(EventBus eventBus, AnswerFactory answerFactory,
            PersistentPlannedTripRepository plannedTripRepository, UUID requestId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.plannedTripRepository = plannedTripRepository;
        this.requestId = requestId;
    }

    @Override
    public void execute() {
        // The repository call does not take requestId; it only labels the answer.
        Collection trips = plannedTripRepository.getPlannedTrips();
        // Null and empty collections are treated alike, so a trips answer always carries at least
        // one trip. The raw Collection is passed through unchanged.
        if (trips == null || trips.isEmpty()) {
            eventBus.post(answerFactory.createNoPlannedTripsAnswer(requestId));
        } else {
            eventBus.post(answerFactory.createPlannedTripsAnswer(requestId, trips));
        }
    }
}
