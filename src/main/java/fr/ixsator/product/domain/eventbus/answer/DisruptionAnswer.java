/*
 * Carries the disruptions that a use case fetched to subscribers of this class; the list is stored
 * as passed, with no copy.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Disruption;
import java.util.List;

/**
 * Answer posted on the event bus: disruption.
 */
public class DisruptionAnswer {

    private final List<Disruption> disruptions;

    public DisruptionAnswer(List<Disruption> disruptions) {
        this.disruptions = disruptions;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }
}
