/*
 * Wraps the traffic disruptions from a successful request. The list reference is kept as given and
 * returned as is.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.TrafficDisruption;
import java.util.List;

/**
 * Answer posted on the event bus: traffic disruption success.
 */
public class TrafficDisruptionSuccessAnswer {

    private final List<TrafficDisruption> disruptions;

    public TrafficDisruptionSuccessAnswer(List<TrafficDisruption> disruptions) {
        this.disruptions = disruptions;
    }

    public List<TrafficDisruption> getDisruptions() {
        return disruptions;
    }
}
