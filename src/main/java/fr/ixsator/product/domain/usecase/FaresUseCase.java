package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

/**
 * Posts again the fares that were kept for a planning answer, found by the message (trip id) that the
 * fares server sent with them.
 */
public class FaresUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final String serverMessage;

    public FaresUseCase(EventBus eventBus, AnswerFactory answerFactory, PersistentPlannedTripRepository plannedTripRepository,
                        String serverMessage) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.plannedTripRepository = plannedTripRepository;
        this.serverMessage = serverMessage;
    }

    @Override
    public void execute() {
        eventBus.post(answerFactory.createFaresAnswer(serverMessage, plannedTripRepository.getFaresWithServerMessages(serverMessage)));
    }
}
