package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;

/**
 * Posts the shapes of a line, fetched by line id, direction and date-time.
 */
public class GetLineShapeUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int lineId;
    private final int direction;
    private final String dateTime;

    public GetLineShapeUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int lineId, int direction, String dateTime) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.direction = direction;
        this.dateTime = dateTime;
    }

    @Override
    public void execute() {
        GetLinesShapesReply reply = lineProvider.fetchLineShapes(lineId, direction, dateTime);
        Object answer;
        if (reply.getStatus().isSuccessful()) {
            answer = answerFactory.createLineShapeAnswer(direction, reply.getShapes());
        } else {
            // This error factory takes the status before the direction, the reverse of the order
            // used for the success answer.
            answer = answerFactory.createLineShapeErrorAnswer(reply.getStatus(), direction);
        }
        eventBus.post(answer);
    }
}
