/*
 * Looks up trip points around one coordinate and reports the result on the event bus. execute()
 * calls the provider synchronously, turns its reply into a success answer holding the point list
 * or an error answer holding the status, and posts that answer. Both answers carry the requestId
 * given at construction.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;

import java.util.List;

public class GetTripPointRealTimeUseCase implements UseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripPointsProvider tripPointsProvider;
    private final double latitude;
    private final double longitude;
    private final int requestId;

    public GetTripPointRealTimeUseCase(EventBus eventBus, TripPointsProvider tripPointsProvider, AnswerFactory answerFactory, double latitude, double longitude, int requestId) {
        this.eventBus = eventBus;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tripPointsProvider = tripPointsProvider;
        this.answerFactory = answerFactory;
        this.requestId = requestId;
    }

    @Override
    public void execute() {
        GetTripPointsReply reply = tripPointsProvider.fetchTripPointsAround(latitude, longitude);
        // Read before the status is checked, but only used on the success branch.
        List<TripPoint> list = reply.getTripPoints();
        Object answer;

        // Only SUCCESS takes this branch; a reply with any other status, for example
        // NETWORK_ISSUE, produces an error answer carrying that same status.
        if (reply.getStatus().equals(StatusCodeType.SUCCESS)) {
            answer = answerFactory.createSuccessAnswer(list, requestId);
        } else {
            StatusCodeType status = reply.getStatus();
            answer = answerFactory.createErrorAnswer(status, requestId);
        }
        // Posted exactly once per execute(), whichever branch built the answer.
        eventBus.post(answer);
    }
}
