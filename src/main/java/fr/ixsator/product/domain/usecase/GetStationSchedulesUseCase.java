/*
 * Asks the station schedules provider for one station's schedules in "RealTime" mode and posts a
 * single event that the answer factory builds from the reply. The reply's status decides between a
 * schedules answer and an error, and the event bus receives the result in either case.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.repository.response.GetStationSchedulesReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetStationSchedulesUseCase
        implements ConcurrentUseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final int stationId;
	private final StationSchedulesProvider stationSchedulesProvider;

	// Constructor
	public GetStationSchedulesUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final int stationId,
			final StationSchedulesProvider stationSchedulesProvider
	)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.stationId = stationId;
		this.stationSchedulesProvider = stationSchedulesProvider;
	}






	// UseCase
	@Override
	public void execute()
	{
		GetStationSchedulesReply reply = stationSchedulesProvider.getStationSchedules(
				this.stationId,
				"RealTime"
		);

		Object answer;

		if (reply.getStatus().isSuccessful())
		{
			List<StationSchedulesDetail> schedules = reply.getSchedules();
			// A successful reply with no schedules is reported as NO_SOLUTION, so a schedules
			// answer is only built from a non-empty list. A failed reply instead passes its own
			// status to createError.
			answer =
					schedules.isEmpty()
							? answerFactory.createError(StatusCodeType.NO_SOLUTION)
							: answerFactory.createSchedulesAnswer(schedules);
		}
		else
		{
			answer = answerFactory.createError(reply.getStatus());
		}

		// Publish result
		this.eventBus.post(answer);
	}

}
