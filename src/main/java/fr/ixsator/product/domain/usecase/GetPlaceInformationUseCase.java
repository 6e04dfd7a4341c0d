/*
 * Requests taxi information for a list of trip points and posts one answer. A successful reply
 * gives the taxi information, and a failed one gives an error answer with the reply status. The
 * list given to the constructor goes to the provider as is, with no check for null or empty.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.TaxiInformationReply;

import java.util.List;

public class GetPlaceInformationUseCase implements UseCase {

    private final TripPointsProvider tripPointsProvider;
    private final AnswerFactory answerFactory;
    private final EventBus eventBus;
    private final List<TripPoint> tripPoints;

    public GetPlaceInformationUseCase(TripPointsProvider tripPointsProvider, AnswerFactory answerFactory,
            EventBus eventBus, List<TripPoint> tripPoints) {
        this.tripPointsProvider = tripPointsProvider;
        this.answerFactory = answerFactory;
        this.eventBus = eventBus;
        this.tripPoints = tripPoints;
    }

    @Override
    public void execute() {
        // The reply is dereferenced without a null check, so the provider must return a reply
        // object.
        TaxiInformationReply reply = tripPointsProvider.fetchTaxiInformation(tripPoints);
        if (reply.getStatus().isSuccessful()) {
            eventBus.post(answerFactory.createTaxiInformationAnswer(reply.getTaxiInformation()));
        } else {
            eventBus.post(answerFactory.createTaxiInformationErrorAnswer(reply.getStatus()));
        }
    }

}
