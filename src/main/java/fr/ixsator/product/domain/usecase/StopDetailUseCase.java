/*
 * Fetches the details of one stop and posts either those details with the stop info and selected
 * stop id, or an error answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.repository.response.StopDetailsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class StopDetailUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripPointsProvider tripPointsProvider;
    /**
     * The stop whose details are fetched from the provider.
     */
    private final int stopId;
    private final int selectedStopId;

    public StopDetailUseCase(EventBus eventBus, AnswerFactory answerFactory,
                             TripPointsProvider tripPointsProvider, int stopId, int selectedStopId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.stopId = stopId;
        this.selectedStopId = selectedStopId;
    }

    @Override
    public void execute() {
        Object answer;
        StopDetailsReply tripPointsReply = tripPointsProvider.fetchStopDetails(stopId);

        // send an error answer on failure or when no stop details are returned.
        StatusCodeType statusCodeType = tripPointsReply.getStatus();
        if (statusCodeType.isSuccessful()) {
            if (tripPointsReply.getStopDetails().isEmpty()) {
                // An empty result is reported as NO_SOLUTION even though the provider call
                // succeeded.
                answer = answerFactory.createStopDetailsErrorAnswer(StatusCodeType.NO_SOLUTION);
            } else {
                // selectedStopId is never sent to the provider; it only goes into the answer.
                answer = answerFactory.createStopDetailsAnswer(tripPointsReply.getStopDetails(), tripPointsReply.getStopInfo(), selectedStopId);
            }
        } else {
            // Any other failure passes the provider's status through unchanged.
            answer = answerFactory.createStopDetailsErrorAnswer(statusCodeType);
        }
        eventBus.post(answer);
    }
}
