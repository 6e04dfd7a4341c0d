/*
 * Carries the road traffic disruptions with a status. The status-only constructor passes a new
 * empty list to the full constructor, so getDisruptions is never null on that path and can be
 * iterated without a check.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.TrafficDisruption;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The road traffic disruptions. Without a payload, the reply only tells its status.
 */
public class TrafficDisruptionReply {

    private final StatusCodeType status;

    private final List<TrafficDisruption> disruptions;

    public TrafficDisruptionReply(StatusCodeType status) {
        this(new ArrayList<TrafficDisruption>(), status);
    }

    /**
     * The list is stored as given, not copied, so the caller must not change it after building the
     * reply unless readers should see the change.
     */
    public TrafficDisruptionReply(List<TrafficDisruption> disruptions, StatusCodeType status) {
        this.status = status;
        this.disruptions = disruptions;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TrafficDisruption> getDisruptions() {
        return disruptions;
    }
}
