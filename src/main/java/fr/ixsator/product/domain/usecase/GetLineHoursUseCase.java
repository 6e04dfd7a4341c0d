/*
 * Fetches a line direction's hours by date in the RealTime mode and posts one line hours answer. A
 * successful reply with no journeys is treated the same way as a missing solution. Every path ends
 * in exactly one post, and the direction goes into both the success and the error answers.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Posts the real-time hours of a line direction, passing resultLimit to the provider.
 */
public class GetLineHoursUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int lineId;
    private final int direction;
    private final String dateTime;
    private final int resultLimit;

    public GetLineHoursUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int lineId, int direction, String dateTime, int resultLimit) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.direction = direction;
        this.dateTime = dateTime;
        this.resultLimit = resultLimit;
    }

    @Override
    public void execute() {
        GetLineHoursReply hoursReply = lineProvider.fetchLineHoursByDate(lineId, direction, dateTime,
                "RealTime", resultLimit);
        Object answer;
        if (hoursReply.getStatus().isSuccessful()) {
            // Success alone is not enough: an empty journey list is reported as NO_SOLUTION, so a
            // success answer always carries at least one journey.
            if (hoursReply.getJourneys().isEmpty()) {
                answer = answerFactory.createLineHoursErrorAnswer(direction, StatusCodeType.NO_SOLUTION);
            } else {
                answer = answerFactory.createLineHoursAnswer(direction, hoursReply.getStops(), hoursReply.getJourneys());
            }
        } else {
            // The reply's own status is forwarded, so provider failures stay distinct from
            // NO_SOLUTION.
            answer = answerFactory.createLineHoursErrorAnswer(direction, hoursReply.getStatus());
        }

        eventBus.post(answer);
    }
}
