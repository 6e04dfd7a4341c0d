package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Fetches the hours of one journey at a stop, chosen by a 1-based index, and posts them as a line
 * hours answer.
 */
public class GetJourneyByIndexUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int networkId;
    private final int stopId;
    private final int journeyIndex;
    private final String stopCode;
    private final int journeyCount;
    private final int resultLimit;

    public GetJourneyByIndexUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int networkId, int stopId, int journeyIndex, String stopCode, int journeyCount, int resultLimit) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.networkId = networkId;
        this.stopId = stopId;
        this.journeyIndex = journeyIndex;
        this.stopCode = stopCode;
        this.journeyCount = journeyCount;
        this.resultLimit = resultLimit;
    }

    @Override
    public void execute() {
        Object result;
        // Valid indexes run from 1 to journeyCount. With journeyCount 3, indexes 1 to 3 are
        // fetched, while 0 or 4 answer NO_SOLUTION without calling the provider.
        if (journeyIndex < 1 || journeyIndex > journeyCount) {
            result = answerFactory.createLineHoursErrorAnswer(stopId, StatusCodeType.NO_SOLUTION);
        } else {
            GetLineHoursReply hoursReply = lineProvider.fetchLineHoursDetailed(networkId, stopId, stopCode,
                    journeyIndex, "RealTime", resultLimit);

            if (hoursReply.getStatus().isSuccessful()) {
                result = answerFactory.createLineHoursAnswer(stopId, hoursReply.getStops(), hoursReply.getJourneys());
            } else {
                result = answerFactory.createLineHoursErrorAnswer(stopId, hoursReply.getStatus());
            }
        }

        eventBus.post(result);
    }
}
