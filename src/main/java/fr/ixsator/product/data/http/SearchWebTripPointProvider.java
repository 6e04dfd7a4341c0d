/*
 * Lets both trip point search backends in this package answer the same call. Each gets the request
 * maker and translator per call instead of holding them.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public interface SearchWebTripPointProvider {

    GetTripPointsReply fetchTripPoints(HttpRequestMaker requestMaker, TripPointTranslator translator, String query, List<TripPointType> tripPointTypes, double latitude, double longitude, boolean isAround);
}
