/*
 * Carries the fares found for one trip to event bus subscribers, bundled with the trip id in one
 * object whose two fields are set once in the constructor.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import java.util.List;

/**
 * Answer posted on the event bus: fares.
 */
public class FaresAnswer {

    /**
     * Tells the subscriber which trip the fares belong to; it is stored as given, and null is not
     * rejected.
     */
    private final String tripId;

    private final List<FaresWithServerMessage> fares;

    public FaresAnswer(String tripId, List<FaresWithServerMessage> fares) {
        this.tripId = tripId;
        this.fares = fares;
    }

    public String getTripId() {
        return tripId;
    }

    public List<FaresWithServerMessage> getFares() {
        return fares;
    }
}
