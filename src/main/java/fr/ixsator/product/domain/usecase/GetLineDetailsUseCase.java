/*
 * Looks up a line's details through the line provider and posts one line details answer or error
 * answer. The search history entry for the line is read on every run. It is used only when a
 * successful reply carries no lines. A failed reply always produces an error answer with the
 * reply's status, whatever the history holds.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.response.GetLinesDetailsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetLineDetailsUseCase implements ConcurrentUseCase {
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final SearchHistoryRepository<Line> searchHistoryRepository;
    private final LineProvider lineProvider;
    private final int lineId;
    private final String dateTime;

    public GetLineDetailsUseCase(EventBus eventBus, AnswerFactory answerFactory,
            SearchHistoryRepository<Line> searchHistoryRepository, LineProvider lineProvider, int lineId, String dateTime) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchHistoryRepository = searchHistoryRepository;
        this.lineProvider = lineProvider;
        this.lineId = lineId;
        this.dateTime = dateTime;
    }

    @Override
    public void execute() {
        // This is read before the fetch, even though the fallback needs it only when the reply
        // succeeds but is empty.
        Line cachedLine = searchHistoryRepository.findById(lineId);
        GetLinesDetailsReply getLinesDetailsReply = lineProvider.fetchLinesDetails(lineId, dateTime);
        boolean isMultiRouting = false;
        Object answer;

        if (getLinesDetailsReply.getStatus().isSuccessful()) {

            Line line = null;
            if(getLinesDetailsReply.getLines() != null && !getLinesDetailsReply.getLines().isEmpty()) {
                // Only the first line of the reply is used. The multi-routing flag is read from
                // the reply only in this branch, so an answer built from the history line always
                // carries false.
                line = getLinesDetailsReply.getLines().get(0);
                isMultiRouting = getLinesDetailsReply.isMultiRouting();
            } else {
                // Fall back on the line kept in the search history
                line = cachedLine;
            }

            if(line != null){
                answer = answerFactory.createLineDetailsAnswer(line, isMultiRouting);
            } else {
                // Reached when the reply succeeded with no lines and the history has no entry for
                // lineId.
                answer = answerFactory.createLineDetailsErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
            }

        } else {
            answer = answerFactory.createLineDetailsErrorAnswer(getLinesDetailsReply.getStatus());
        }
        eventBus.post(answer);

    }
}
