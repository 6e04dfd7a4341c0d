/*
 * Runs a free-text trip point search against the Algolia endpoint and turns its body into a
 * GetTripPointsReply. The request goes through HttpRequestMaker.getAlgoliaTripPoints.
 * TripPointTranslator.algoliaToTripPoints then converts the body together with the requested trip
 * point types.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlgoliaSearchWebTripPointProvider implements SearchWebTripPointProvider {

    private static final String tag = AlgoliaSearchWebTripPointProvider.class.getSimpleName();

    @Override
    public GetTripPointsReply fetchTripPoints(HttpRequestMaker requestMaker, TripPointTranslator translator, String query, List<TripPointType> tripPointTypes, double latitude, double longitude, boolean isAround) {
        // Starts as NETWORK_ISSUE, so an IOException caught below returns this value unchanged.
        GetTripPointsReply reply = new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            AlgoliaTripPointResponse response = requestMaker.getAlgoliaTripPoints(query).getBody();
            if (response != null) {
                // A status code of 0 means the response carries no error
                StatusCodeType status = StatusCodeType.SUCCESS;
                // Any non-zero code, for example 404, goes through fromHttpStatus. The translated
                // list is still returned alongside that status.
                if (response.statusCode != 0) {
                    status = StatusCodeType.fromHttpStatus(response.statusCode);
                }
                reply = new GetTripPointsReply(translator.algoliaToTripPoints(response, tripPointTypes), status);
            } else {
                // A call that answers with no body is marked UNKNOWN_ERROR, which keeps it apart
                // from a network failure.
                reply = new GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
