package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;

/**
 * Posts the shapes of a line, fetched by network, line id and line code.
 */
public class GetLineShapeUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final int networkId;
    private final int lineId;
    private final String lineCode;

    public GetLineShapeUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
            int networkId, int lineId, String lineCode) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.networkId = networkId;
        this.lineId = lineId;
        this.lineCode = lineCode;
    }

    @Override
    public void execute() {
        GetLinesShapesReply reply = lineProvider.fetchLineShapes(networkId, lineId, lineCode);
        Object answer;
        if (reply.getStatus().isSuccessful()) {
            answer = answerFactory.createLineShapeAnswer(lineId, reply.getShapes());
        } else {
            // This error factory takes the status before the line id, the reverse of the order
            // used for the success answer.
            answer = answerFactory.createLineShapeErrorAnswer(reply.getStatus(), lineId);
        }
        eventBus.post(answer);
    }
}
