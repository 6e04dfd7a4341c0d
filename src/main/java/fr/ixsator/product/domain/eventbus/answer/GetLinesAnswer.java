/*
 * Carries the lines found for a query, together with a request UUID. Values are stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Line;
import java.util.List;
import java.util.UUID;

/**
 * Answer posted on the event bus: get lines.
 */
public class GetLinesAnswer {

    private final List<Line> lines;

    private final String query;

    /**
     * Returned by getRequestId so a subscriber can compare it with the id it holds; this class
     * neither makes nor checks it.
     */
    private final UUID requestId;

    public GetLinesAnswer(List<Line> lines, String query, UUID requestId) {
        this.lines = lines;
        this.query = query;
        this.requestId = requestId;
    }

    public List<Line> getLines() {
        return lines;
    }

    public UUID getRequestId() {
        return requestId;
    }
}
