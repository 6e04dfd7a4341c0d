/*
 * Pairs a status with at most one disruption.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class DisruptionUniqueReply {
    private final StatusCodeType status;
    private final Disruption disruption;

    public DisruptionUniqueReply(StatusCodeType status) {
        this.status = status;
        // Unlike the other reply types, which use placeholder objects, the status-only form leaves
        // the disruption null, so getDisruption() callers must handle null.
        this.disruption = null;
    }

    public DisruptionUniqueReply(StatusCodeType status, Disruption disruption) {
        this.status = status;
        this.disruption = disruption;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public Disruption getDisruption() {
        return disruption;
    }
}
