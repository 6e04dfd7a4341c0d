package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The shapes of a line, direction by direction. Without a payload, the reply only tells its status.
 */
public class GetLinesShapesReply {

    private final StatusCodeType status;

    private final List<LineDirection> shapes;

    public GetLinesShapesReply(StatusCodeType status) {
        this(new ArrayList<LineDirection>(), status);
    }

    public GetLinesShapesReply(List<LineDirection> shapes, StatusCodeType status) {
        this.status = status;
        this.shapes = shapes;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<LineDirection> getShapes() {
        return shapes;
    }
}
