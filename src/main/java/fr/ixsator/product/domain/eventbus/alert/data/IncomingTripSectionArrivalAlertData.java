package fr.ixsator.product.domain.eventbus.alert.data;

import fr.ixsator.product.domain.model.Journey;

public class IncomingTripSectionArrivalAlertData implements AlertData {
    private final Journey journey;

    /**
     * The journey is stored as given; getAlertId and toString both dereference it, so it must be
     * non-null.
     */
    public IncomingTripSectionArrivalAlertData(Journey journey) {
        this.journey = journey;
    }

    @Override
    public String getAlertId() {
        return String.valueOf(journey.getId());
    }

    public Journey getJourney() {
        return journey;
    }

    @Override
    public String toString() {
        return "IncomingTripArrivalAlertData{" +
                "journeyId=" + journey.getId() +
                '}';
    }
}
