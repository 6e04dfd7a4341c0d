package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Disruption;
import java.util.List;

/**
 * Answer posted on the event bus: traffic disruption success.
 */
public class TrafficDisruptionSuccessAnswer {

    private final List<Disruption> disruptions;

    public TrafficDisruptionSuccessAnswer(List<Disruption> disruptions) {
        this.disruptions = disruptions;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }
}
