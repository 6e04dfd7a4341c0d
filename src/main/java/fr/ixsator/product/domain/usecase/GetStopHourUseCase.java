package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.repository.response.GetStopLineHourReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;
import java.util.Map;

/**
 * Fetches real-time hours for one line at one stop on one date, and always publishes either one
 * stop-hour answer or one stop-hour error.
 */
public class GetStopHourUseCase
        implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final LineProvider lineProvider;
	private final int stopId;
	private final int lineId;
	private final String dateTime;

	// Constructor
	public GetStopHourUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final LineProvider lineProvider,
			final int stopId,
			final int lineId,
			final String dateTime
	)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.lineProvider = lineProvider;
		this.stopId = stopId;
		this.lineId = lineId;
		this.dateTime = dateTime;
	}






	// UseCase
	@Override
	public void execute()
	{
		// The provider takes the line before the stop, which is the reverse of the field order,
		// followed by the "RealTime" mode.
		GetStopLineHourReply reply = lineProvider.fetchStopLineHour(
				this.lineId,
				this.stopId,
				this.dateTime,
				"RealTime"
		);

		Object answer;
		if (reply.getStatus().isSuccessful())
		{
			Map<Integer, List<StopSchedules>> hours = reply.getHours();
			// A successful reply with no hours becomes NO_SOLUTION. The stop and the special-schedule flag are read
			// only when there are hours to report.
			answer =
					hours.isEmpty()
							? answerFactory.createStopHourError(StatusCodeType.NO_SOLUTION)
							: answerFactory.createStopHourAnswer(
							hours,
							reply.getTripPoint(),
							reply.isSpecialSchedule()
					);
		}
		else
		{
			answer = answerFactory.createStopHourError(reply.getStatus());
		}

		this.eventBus.post(answer);

	}

}
