/*
 * Chains two disruption provider requests for one line: the line attributes first, then the
 * disruptions. It posts one answer that combines the disruptions and line from the second reply
 * with the accessibility list from the first. Both date strings are formatted from the same Date
 * in the constructor. The requested day is therefore fixed when the use case is built, not when
 * execute runs.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.LineAttributesReply;
import fr.ixsator.product.domain.repository.response.LineDisruptionsReply;
import fr.ixsator.product.domain.type.AccessibilityType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetLineDisruptionsUseCase implements UseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final DisruptionProvider disruptionProvider;
    private final String lineId;
    private final String attributesDateTime;
    private final String disruptionsDate;

    public GetLineDisruptionsUseCase(EventBus eventBus, AnswerFactory answerFactory,
            DisruptionProvider disruptionProvider, String lineId, Date now, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
        this.lineId = lineId;
        this.attributesDateTime = dateTimeManager.formatDayMonth(now);
        this.disruptionsDate = dateTimeManager.formatIso8601Date(now);
    }

    @Override
    public void execute() {
        LineDisruptionsReply reply = null;
        // Stays empty unless the attributes request succeeds.
        List<AccessibilityType> accessibility = new ArrayList<AccessibilityType>();
        // The attributes request takes the day-month form of the date, and the disruptions request
        // takes the ISO 8601 form.
        LineAttributesReply attributesReply = disruptionProvider.fetchLineAttributes(lineId, attributesDateTime);
        // Disruptions are only requested once the line attributes are known
        if (attributesReply.getStatus().isSuccessful()) {
            reply = disruptionProvider.fetchLineDisruptions(lineId, disruptionsDate);
            accessibility = attributesReply.getAccessibility();
        }
        // reply is still null when the attributes request failed, and in that case nothing is
        // posted to the event bus.
        if (reply != null) {
            Object answer;
            if (reply.getStatus().isSuccessful()) {
                // Reaching this line implies the attributes request succeeded, so accessibility
                // holds that reply's list rather than the empty default.
                answer = answerFactory.createLineDisruptionsAnswer(reply.getDisruptions(), reply.getLine(),
                        accessibility);
            } else {
                answer = answerFactory.createLineDisruptionsErrorAnswer(reply.getStatus());
            }
            eventBus.post(answer);
        }

    }
}
