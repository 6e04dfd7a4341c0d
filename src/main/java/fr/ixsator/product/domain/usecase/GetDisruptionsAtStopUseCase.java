/*
 * Fetches the disruptions at one stop as of the current time and posts either the list or an error
 * answer on the event bus.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.DisruptionReply;

public class GetDisruptionsAtStopUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final DisruptionProvider disruptionProvider;

    private final int stopId;

    private final DateTimeManager dateTimeManager;

    public GetDisruptionsAtStopUseCase(EventBus eventBus,
                                       AnswerFactory answerFactory,
                                       DisruptionProvider disruptionProvider,
                                       int stopId,
                                       DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
        this.stopId = stopId;
        this.dateTimeManager = dateTimeManager;
    }

    @Override
    public void execute() {
        // The current time is read from the date-time manager on each execute and sent as an ISO
        // 8601 date, so repeated runs query a fresh moment, not the construction time.
        DisruptionReply disruptionReply = disruptionProvider.fetchDisruptionsAtStop(stopId, dateTimeManager.formatIso8601Date(dateTimeManager.getNow()));

        Object answer;
        if (disruptionReply.getStatus().isSuccessful()) {
            // Uses the same answer types as the all-disruptions use case, so listeners get the
            // same list or error shape for a single stop.
            answer = answerFactory.createDisruptionsAnswer(disruptionReply.getDisruptions());
        } else {
            answer = answerFactory.createDisruptionsErrorAnswer(disruptionReply.getStatus());
        }
        eventBus.post(answer);
    }
}
