/*
 * Immutable answer wrapping one Disruption, which the constructor stores as given and
 * getDisruption returns unchanged, null included.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Disruption;

public class DisruptionUniqueAnswer {

    private final Disruption disruption;

    public DisruptionUniqueAnswer(Disruption disruption) {
        this.disruption = disruption;
    }

    public Disruption getDisruption() {
        return disruption;
    }
}
