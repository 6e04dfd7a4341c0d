/*
 * Asks the line provider for upcoming hours at a set of stops on one line direction and posts one
 * answer. A successful reply gives the trip points, and a failed one gives an error answer built
 * from the reply status. The direction is included in both answers.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;

import java.util.List;

/**
 * Posts the next hours of a line direction at the given stops.
 */
public class GetNextStopHoursUseCase implements ConcurrentUseCase{
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int lineId;
    private final int direction;
    private final List<Integer> stopIds;

    public GetNextStopHoursUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int lineId, int direction, List<Integer> stopIds) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.direction = direction;
        this.stopIds = stopIds;
    }

    @Override
    public void execute() {
        // The last argument is fixed at 3 for every call, and stopIds is passed exactly as
        // received.
        GetNextStopHoursReply reply = lineProvider.fetchNextStopHours(lineId, direction, stopIds, 3);
        Object answer;
        if (reply.getStatus().isSuccessful()) {
            // The trip points go into the answer as returned, without filtering or sorting.
            List<TripPoint> hoursList = reply.getTripPoints();
            answer = answerFactory.createNextStopHoursAnswer(direction, hoursList);
        } else {
            // Unlike the success answer, this error factory takes the status first and the
            // direction second.
            answer = answerFactory.createNextStopHoursErrorAnswer(reply.getStatus(), direction);

        }
        eventBus.post(answer);
    }
}
