package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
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

    public TripResultAnswer(List<TripResult> tripResults, PlanTripAlgorithmType algorithmType, String serverMessage, UUID requestId, String appToken) {
        this.tripResults = tripResults;
        this.algorithmType = algorithmType;
        this.serverMessage = serverMessage;
        this.requestId = requestId;
        this.appToken = appToken;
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
}
