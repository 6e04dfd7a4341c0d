/*
 * Carries the disruptions of a line together with the line itself and a status. The status-only
 * constructor gives an empty list for the disruptions but null for the line, so getLine needs a
 * null check on failure.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The disruptions of a line, with the line. Without a payload, the reply only tells its status.
 */
public class LineDisruptionsReply {

    private final StatusCodeType status;

    private final List<Disruption> disruptions;

    private final Line line;

    /**
     * The line is null here while the list is empty, so the two getters behave differently on this
     * path.
     */
    public LineDisruptionsReply(StatusCodeType status) {
        this(new ArrayList<Disruption>(), null, status);
    }

    public LineDisruptionsReply(List<Disruption> disruptions, Line line, StatusCodeType status) {
        this.status = status;
        this.disruptions = disruptions;
        this.line = line;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }

    public Line getLine() {
        return line;
    }
}
