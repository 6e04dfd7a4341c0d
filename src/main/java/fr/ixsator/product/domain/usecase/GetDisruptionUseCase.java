/*
 * Fetches all disruptions and posts either the list or an error answer carrying the reply status
 * on the event bus; nothing is returned or stored.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.DisruptionReply;

public class GetDisruptionUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final DisruptionProvider disruptionProvider;

    public GetDisruptionUseCase(EventBus eventBus,
                                AnswerFactory answerFactory,
                                DisruptionProvider disruptionProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
    }

    @Override
    public void execute() {
        DisruptionReply disruptionReply = disruptionProvider.fetchDisruptions();

        Object answer;
        // Only isSuccessful decides the branch, and the list is passed on as returned, so an empty
        // list still gives a success answer.
        if (disruptionReply.getStatus().isSuccessful()) {
            answer = answerFactory.createDisruptionsAnswer(disruptionReply.getDisruptions());
        } else {
            answer = answerFactory.createDisruptionsErrorAnswer(disruptionReply.getStatus());
        }
        eventBus.post(answer);
    }
}
