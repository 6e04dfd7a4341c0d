/*
 * Rejects an out-of-range journey index before any provider call. Otherwise it turns the provider
 * reply into either a line hours answer or a line hours error answer. Each execute call posts
 * exactly one answer to the event bus. All inputs are fixed by the constructor, so running execute
 * twice repeats the same request.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Fetches the hours of one journey of a line direction, chosen by a 1-based index, and posts them
 * as a line hours answer.
 */
public class GetJourneyByIndexUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int lineId;
    private final int direction;
    private final int journeyIndex;
    private final String dateTime;
    private final int journeyCount;
    private final int resultLimit;

    public GetJourneyByIndexUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int lineId, int direction, int journeyIndex, String dateTime, int journeyCount, int resultLimit) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.direction = direction;
        this.journeyIndex = journeyIndex;
        this.dateTime = dateTime;
        this.journeyCount = journeyCount;
        this.resultLimit = resultLimit;
    }

    @Override
    public void execute() {
        Object result;
        // The range is inclusive at both ends: with journeyCount 5, indexes 1 to 5 reach the
        // provider, while 0 or 6 give NO_SOLUTION without any fetch.
        if (journeyIndex < 1 || journeyIndex > journeyCount) {
            result = answerFactory.createLineHoursErrorAnswer(direction, StatusCodeType.NO_SOLUTION);
        } else {
            // The index is passed on unchanged and still 1-based, along with the literal mode
            // string RealTime and resultLimit.
            GetLineHoursReply hoursReply = lineProvider.fetchLineHoursDetailed(lineId, direction, dateTime,
                    journeyIndex, "RealTime", resultLimit);

            if (hoursReply.getStatus().isSuccessful()) {
                result = answerFactory.createLineHoursAnswer(direction, hoursReply.getStops(), hoursReply.getJourneys());
            } else {
                result = answerFactory.createLineHoursErrorAnswer(direction, hoursReply.getStatus());
            }
        }

        eventBus.post(result);
    }
}
