/*
 * Searches trip points through the standard endpoints and picks one of four HttpRequestMaker
 * calls. The choice depends on whether a type filter is present and whether isAround is set. The
 * reply status comes from fromHttpStatus on the body's statusCode, and
 * TripPointTranslator.responseToTripPoints converts the body.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchWebTripPointProviderImpl implements SearchWebTripPointProvider {

    private static final String tag = SearchWebTripPointProviderImpl.class.getSimpleName();

    @Override
    public GetTripPointsReply fetchTripPoints(HttpRequestMaker requestMaker, TripPointTranslator translator, String query, List<TripPointType> tripPointTypes, double latitude, double longitude, boolean isAround) {
        // NETWORK_ISSUE is what comes back when an IOException is thrown and caught below.
        GetTripPointsReply reply = new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<GetTripPointsResponse> callback;
            // A null list and an empty list both take the unfiltered branch, so an empty types
            // String is never sent.
            if (tripPointTypes != null && !tripPointTypes.isEmpty()) {
                String types = "";
                for (TripPointType type : tripPointTypes) {
                    // For codes 2 and 5 this builds "|2|5", which the next step trims to "2|5".
                    types = types + "|" + type.getPointType().getCode();
                }
                // Drop the leading separator
                types = types.substring(1);
                if (isAround) {
                    callback = requestMaker.getTripPointsByQueryAround(query, types, latitude, longitude);
                } else {
                    callback = requestMaker.getTripPointsByQuery(query, types);
                }
            } else {
                if (isAround) {
                    callback = requestMaker.getTripPointsAround(query, latitude, longitude);
                } else {
                    callback = requestMaker.getTripPoints(query);
                }
            }

            final GetTripPointsResponse response = callback.getBody();
            if (response != null) {
                // Unlike the Algolia provider, a statusCode of 0 also goes through fromHttpStatus
                // here instead of being treated as SUCCESS.
                StatusCodeType status = StatusCodeType.fromHttpStatus(response.statusCode);
                reply = new GetTripPointsReply(translator.responseToTripPoints(response, tripPointTypes), status);
            } else {
                reply = new GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
