package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The details of a line, with whether it runs several routes. Without a payload, the reply only tells its status.
 */
public class GetLinesDetailsReply {

    private final StatusCodeType status;

    private final List<Line> lines;

    private final boolean multiRouting;

    public GetLinesDetailsReply(StatusCodeType status) {
        this(new ArrayList<Line>(), false, status);
    }

    public GetLinesDetailsReply(List<Line> lines, boolean multiRouting, StatusCodeType status) {
        this.status = status;
        this.lines = lines;
        this.multiRouting = multiRouting;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<Line> getLines() {
        return lines;
    }

    public boolean isMultiRouting() {
        return multiRouting;
    }
}
