/*
 * Fetches the current traffic disruptions and posts one event: an answer with the disruptions when
 * the status is successful, otherwise an error carrying that status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.TrafficDisruptionReply;

public class GetTrafficDisruptionUseCase
        implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final DisruptionProvider disruptionProvider;
	private final AnswerFactory answerFactory;

	// Constructor
	public GetTrafficDisruptionUseCase(
			final EventBus eventBus,
			final DisruptionProvider disruptionProvider,
			final AnswerFactory answerFactory
	)
	{
		this.eventBus = eventBus;
		this.disruptionProvider = disruptionProvider;
		this.answerFactory = answerFactory;
	}






	// UseCase
	@Override
	public void execute()
	{
		// Retrieve traffic disruptions
		TrafficDisruptionReply trafficDisruptionReply =
				disruptionProvider.fetchTrafficDisruptions();

		if (trafficDisruptionReply.getStatus().isSuccessful())
		{
			// Unlike the schedule use cases, a successful reply is posted as an answer even when
			// its disruption list is empty; no NO_SOLUTION substitution is made.
			eventBus.post(answerFactory.createTrafficDisruptionAnswer(trafficDisruptionReply.getDisruptions()));
		}
		else
		{
			eventBus.post(answerFactory.createTrafficDisruptionError(trafficDisruptionReply.getStatus()));
		}
	}

}
