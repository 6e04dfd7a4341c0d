/*
 * Fetches one disruption by id and posts either that disruption or an error answer with the reply
 * status on the event bus.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.DisruptionUniqueReply;

public class GetDisruptionWithIdUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final DisruptionProvider disruptionProvider;

    /**
     * Fixed at construction, so each execute asks the provider for the same id.
     */
    private final int disruptionId;

    public GetDisruptionWithIdUseCase(EventBus eventBus,
                                      AnswerFactory answerFactory,
                                      DisruptionProvider disruptionProvider,
                                      int disruptionId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
        this.disruptionId = disruptionId;
    }

    @Override
    public void execute() {
        DisruptionUniqueReply disruptionUniqueReply = disruptionProvider.fetchDisruptionById(disruptionId);

        Object answer;
        if (disruptionUniqueReply.getStatus().isSuccessful()) {
            // The disruption is not checked for null, so a successful reply is forwarded as
            // returned.
            answer = answerFactory.createDisruptionAnswer(disruptionUniqueReply.getDisruption());
        } else {
            // Uses the single-disruption error answer, not the list variant.
            answer = answerFactory.createDisruptionErrorAnswer(disruptionUniqueReply.getStatus());
        }
        eventBus.post(answer);
    }
}
