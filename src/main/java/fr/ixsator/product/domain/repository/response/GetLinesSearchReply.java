package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The lines that match a search. Without a payload, the reply only tells its status.
 */
public class GetLinesSearchReply {

    private final StatusCodeType status;

    private final List<Line> lines;

    public GetLinesSearchReply(StatusCodeType status) {
        this(new ArrayList<Line>(), status);
    }

    public GetLinesSearchReply(List<Line> lines, StatusCodeType status) {
        this.status = status;
        this.lines = lines;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<Line> getLines() {
        return lines;
    }
}
