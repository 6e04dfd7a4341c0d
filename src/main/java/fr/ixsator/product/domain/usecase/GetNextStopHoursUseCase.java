package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;

import java.util.List;

/**
 * Posts the next hours at a stop for the given trip ids.
 */
public class GetNextStopHoursUseCase implements ConcurrentUseCase{
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int networkId;
    private final int stopId;
    private final List<Integer> tripIds;

    public GetNextStopHoursUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int networkId, int stopId, List<Integer> tripIds) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.networkId = networkId;
        this.stopId = stopId;
        this.tripIds = tripIds;
    }

    @Override
    public void execute() {
        // The last argument is fixed at 3 for every call, and tripIds is passed exactly as
        // received.
        GetNextStopHoursReply reply = lineProvider.fetchNextStopHours(networkId, stopId, tripIds, 3);
        Object answer;
        if (reply.getStatus().isSuccessful()) {
            List<TripPoint> hoursList = reply.getTripPoints();
            // The trip points are answered as returned, with no filtering or sorting.
            answer = answerFactory.createNextStopHoursAnswer(stopId, hoursList);
        } else {
            answer = answerFactory.createNextStopHoursErrorAnswer(reply.getStatus(), stopId);

        }
        eventBus.post(answer);
    }
}
