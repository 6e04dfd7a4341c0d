/*
 * Reads a trip's details from the provider's cache by trip id and index, and posts one position
 * sharing answer. The answer holds the trip details on success, or an error status otherwise.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.UUID;

public class GetPositionSharingUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripDetailsProvider tripDetailsProvider;
    private final String tripId;
    private final int index;

    public final static UUID NO_UUID = null;

    public GetPositionSharingUseCase(EventBus eventBus, AnswerFactory answerFactory,
            TripDetailsProvider tripDetailsProvider, String tripId, int index) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsProvider = tripDetailsProvider;
        this.tripId = tripId;
        this.index = index;
    }

    @Override
    public void execute() {
        // The default survives only when the reply is null. Otherwise the assignment inside the
        // condition below replaces it with the reply's status before isSuccessful is tested.
        StatusCodeType statusCode = StatusCodeType.UNKNOWN_ERROR;
        TripDetailsFromCacheReply reply = tripDetailsProvider.fetchTripDetailsFromCache(tripId, index);
        Object answer;
        // With a null reply, the short-circuit skips the assignment, so the error answer carries
        // UNKNOWN_ERROR. With a failed reply, it carries that reply's own status.
        if (reply == null || !(statusCode = reply.getStatus()).isSuccessful()) {
            answer = answerFactory.createPositionSharingErrorAnswer(statusCode);
        } else {
            TripDetails details = reply.getTripDetails();
            answer = answerFactory.createPositionSharingAnswer(details);
        }

        eventBus.post(answer);
    }
}
