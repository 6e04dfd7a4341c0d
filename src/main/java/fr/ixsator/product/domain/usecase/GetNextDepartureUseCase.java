package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.repository.response.GetNextDepartureReply;

import java.util.Date;

/**
 * Posts the next departures at a stop, with departureCount passed to the provider.
 */
public class GetNextDepartureUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final int networkId;
    private final int stopId;
    private final String stopCode;
    private final int departureCount;
    private final TripDetailsProvider tripDetailsProvider;
    private final Date periodStart;
    private final Date periodEnd;
    private final DateTimeManager dateTimeManager;

    public GetNextDepartureUseCase(EventBus eventBus, AnswerFactory answerFactory,
            TripDetailsProvider tripDetailsProvider, int networkId, int stopId, String stopCode,
            int departureCount, Date periodStart, Date periodEnd, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.networkId = networkId;
        this.stopId = stopId;
        this.stopCode = stopCode;
        this.departureCount = departureCount;
        this.tripDetailsProvider = tripDetailsProvider;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.dateTimeManager = dateTimeManager;
    }


    @Override
    public void execute() {
        GetNextDepartureReply reply;

        // Only network, stop, code and count reach the provider. The period dates are not part of
        // the request.
        reply = tripDetailsProvider.fetchNextDeparture(networkId, stopId, stopCode, departureCount);

        // Answer the departures if the request succeeded, else the error
        final Object answer;
        if (reply.getStatus().isSuccessful()) {
            // Both answers carry every request parameter including the period, so a receiver gets
            // them back on failure as well as on success.
            answer = answerFactory.createNextDepartureAnswer(networkId, stopId, stopCode, departureCount, periodStart,
                    periodEnd, reply.getDepartures());
        } else {
            answer = answerFactory.createNextDepartureErrorAnswer(networkId, stopId, stopCode, departureCount,
                    periodStart, periodEnd, reply.getStatus());
        }
        eventBus.post(answer);
    }

}
