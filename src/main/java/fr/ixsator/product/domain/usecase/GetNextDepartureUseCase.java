package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.repository.response.GetNextDepartureReply;

import java.util.Date;

/**
 * Posts the next departures from one stop towards another on a line direction.
 */
public class GetNextDepartureUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final int departureStopId;
    private final int arrivalStopId;
    private final String lineId;
    private final int direction;
    private final TripDetailsProvider tripDetailsProvider;
    private final Date departureDate;
    private final Date arrivalDate;
    private final DateTimeManager dateTimeManager;

    public GetNextDepartureUseCase(EventBus eventBus, AnswerFactory answerFactory,
            TripDetailsProvider tripDetailsProvider, int departureStopId, int arrivalStopId, String lineId,
            int direction, Date departureDate, Date arrivalDate, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        this.lineId = lineId;
        this.direction = direction;
        this.tripDetailsProvider = tripDetailsProvider;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.dateTimeManager = dateTimeManager;
    }


    @Override
    public void execute() {
        GetNextDepartureReply reply;

        // Only the two stops, the line and the direction reach the provider. The departure and
        // arrival dates are not part of the request.
        reply = tripDetailsProvider.fetchNextDeparture(departureStopId, arrivalStopId, lineId, direction);

        // Answer the departures if the request succeeded, else the error
        final Object answer;
        if (reply.getStatus().isSuccessful()) {
            // Both answers carry every request parameter including the dates, so a receiver gets
            // them back on failure as well as on success.
            answer = answerFactory.createNextDepartureAnswer(departureStopId, arrivalStopId, lineId, direction, departureDate,
                    arrivalDate, reply.getDepartures());
        } else {
            answer = answerFactory.createNextDepartureErrorAnswer(departureStopId, arrivalStopId, lineId, direction,
                    departureDate, arrivalDate, reply.getStatus());
        }
        eventBus.post(answer);
    }

}
