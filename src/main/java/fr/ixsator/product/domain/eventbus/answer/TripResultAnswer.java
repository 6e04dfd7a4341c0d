/*
 * Carries the result of a trip planning request. It holds the trips found, the algorithm type they
 * came from, a server message, the request id, a token and a list of trip difference types. Every
 * field is final and set once by the constructor, and the lists are the references the producer
 * passed in.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import java.util.List;
import java.util.UUID;

/**
 * Answer posted on the event bus: trip result.
 */
public class TripResultAnswer {

    private final List<TripResult> tripResults;

    private final PlanTripAlgorithmType algorithmType;

    private final String serverMessage;

    private final UUID requestId;

    private final String appToken;

    private final List<TripDifferenceType> tripDifferences;

    /**
     * Six arguments, including two Strings in different slots: serverMessage is third and appToken
     * is fifth. Passing them the wrong way round still compiles, so keep this order at call sites.
     */
    public TripResultAnswer(List<TripResult> tripResults, PlanTripAlgorithmType algorithmType, String serverMessage, UUID requestId, String appToken, List<TripDifferenceType> tripDifferences) {
        this.tripResults = tripResults;
        this.algorithmType = algorithmType;
        this.serverMessage = serverMessage;
        this.requestId = requestId;
        this.appToken = appToken;
        this.tripDifferences = tripDifferences;
    }

    public List<TripResult> getTripResults() {
        return tripResults;
    }

    public PlanTripAlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public List<TripDifferenceType> getTripDifferences() {
        return tripDifferences;
    }
}
