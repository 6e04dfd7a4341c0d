package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import java.util.ArrayList;
import java.util.List;

/**
 * The trips that planning found, with the request information, the token for asking their fares and how the trips differ from the options asked (modes, partners, accessibility...). Without a payload, the reply only tells its status.
 */
public class TripResultReply {

    private final StatusCodeType status;

    private final List<TripDetails> tripDetails;

    private final String requestInfo;

    private final String appToken;

    private final List<TripDifferenceType> tripDifferences;

    public TripResultReply(StatusCodeType status) {
        this(new ArrayList<TripDetails>(), "", "", new ArrayList<TripDifferenceType>(), status);
    }

    public TripResultReply(List<TripDetails> tripDetails, String requestInfo, String appToken, List<TripDifferenceType> tripDifferences, StatusCodeType status) {
        this.status = status;
        this.tripDetails = tripDetails;
        this.requestInfo = requestInfo;
        this.appToken = appToken;
        this.tripDifferences = tripDifferences;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TripDetails> getTripDetails() {
        return tripDetails;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getAppToken() {
        return appToken;
    }

    public List<TripDifferenceType> getTripDifferences() {
        return tripDifferences;
    }
}
