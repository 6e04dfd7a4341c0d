/*
 * Groups the structuring lines by ZoomLevelStructuringLineType, with a status. The status-only
 * constructor passes a new empty HashMap, so getLinesByZoom is never null on that path.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The structuring lines of the network, by zoom level. Without a payload, the reply only tells its status.
 */
public class GetStructuringLineReply {

    private final StatusCodeType status;

    /**
     * Asking for a level that is not a key gives null from get, not an empty list, so readers
     * should use containsKey or getOrDefault. The map is kept by reference.
     */
    private final Map<ZoomLevelStructuringLineType, List<Line>> linesByZoom;

    public GetStructuringLineReply(StatusCodeType status) {
        this(new HashMap<ZoomLevelStructuringLineType, List<Line>>(), status);
    }

    public GetStructuringLineReply(Map<ZoomLevelStructuringLineType, List<Line>> linesByZoom, StatusCodeType status) {
        this.status = status;
        this.linesByZoom = linesByZoom;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public Map<ZoomLevelStructuringLineType, List<Line>> getLinesByZoom() {
        return linesByZoom;
    }
}
