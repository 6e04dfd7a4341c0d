package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.TripDetails;

/**
 * Answer posted on the event bus: position sharing.
 */
public class PositionSharingAnswer {

    private final TripDetails tripDetails;

    public PositionSharingAnswer(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }
}
