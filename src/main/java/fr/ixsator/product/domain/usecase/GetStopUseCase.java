/*
 * Looks up one trip point by the requested stop point id and posts a single event: a stop answer
 * when the status is successful, or a stop error carrying the reply's status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.repository.response.GetOneTripPointReply;

public class GetStopUseCase
        implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final TripPointsProvider tripPointsProvider;
	private final int stopPointId;

	// Constructor
	public GetStopUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
            final TripPointsProvider tripPointsProvider ,
			final int stopPointId
	)
	{

		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.tripPointsProvider = tripPointsProvider;
		this.stopPointId = stopPointId;
	}






	// UseCase
	@Override
	public void execute()
	{
		final GetOneTripPointReply reply = tripPointsProvider.fetchOneTripPoint(
				this.stopPointId
		);

		final Object event;

		if (reply.getStatus().isSuccessful())
		{
			// The answer pairs the returned trip point with the id that was asked for, not with an
			// id read back from the reply. The status is the only check made before getTripPoint
			// is read.
			event = answerFactory.createStopAnswer(reply.getTripPoint(), this.stopPointId);
		}
		else
		{
			event = answerFactory.createStopError(reply.getStatus());
		}

		this.eventBus.post(event);

	}

}
