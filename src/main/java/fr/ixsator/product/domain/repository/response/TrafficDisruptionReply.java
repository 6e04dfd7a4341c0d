package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The road traffic disruptions. Without a payload, the reply only tells its status.
 */
public class TrafficDisruptionReply {

    private final StatusCodeType status;

    private final List<Disruption> disruptions;

    public TrafficDisruptionReply(StatusCodeType status) {
        this(new ArrayList<Disruption>(), status);
    }

    public TrafficDisruptionReply(List<Disruption> disruptions, StatusCodeType status) {
        this.status = status;
        this.disruptions = disruptions;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }
}
