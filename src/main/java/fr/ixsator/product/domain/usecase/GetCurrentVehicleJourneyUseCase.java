/*
 * Fetches the hours of one line in one direction and posts either a current vehicle journey
 * answer, with the direction, stops and journeys, or an error answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;

public class GetCurrentVehicleJourneyUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final LineProvider lineProvider;

    private final int lineId;

    private final int direction;

    public GetCurrentVehicleJourneyUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider, int lineId, int direction) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.direction = direction;
    }

    @Override
    public void execute() {
        GetLineHoursReply getLineHoursReply = lineProvider.fetchLineHours(lineId, direction);
        Object answer;
        // A successful reply with no journeys also takes the error branch, and the error answer
        // then carries that successful status exactly as it came from the reply.
        if (getLineHoursReply.getStatus().isSuccessful() && !getLineHoursReply.getJourneys().isEmpty()) {
            answer = answerFactory.createCurrentVehicleJourneyAnswer(direction, getLineHoursReply.getStops(), getLineHoursReply.getJourneys());
        } else {
            answer = answerFactory.createCurrentVehicleJourneyErrorAnswer(getLineHoursReply.getStatus());
        }

        eventBus.post(answer);
    }
}
