/*
 * Declares fetches of disruption data, each returning its own reply type: over the whole network,
 * at a stop, by id, for a line and for road traffic, plus a line's attributes. Dates are passed as
 * Strings, so their format rests with the implementation.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.DisruptionReply;
import fr.ixsator.product.domain.repository.response.DisruptionUniqueReply;
import fr.ixsator.product.domain.repository.response.LineAttributesReply;
import fr.ixsator.product.domain.repository.response.LineDisruptionsReply;
import fr.ixsator.product.domain.repository.response.TrafficDisruptionReply;

/**
 * Lines are identified by a String line id and disruptions by an int id.
 */
public interface DisruptionProvider
{
    DisruptionReply fetchDisruptions();

    DisruptionReply fetchDisruptionsAtStop(int stopId,
                                             final String date);

    DisruptionUniqueReply fetchDisruptionById(int disruptionId);

    LineDisruptionsReply fetchLineDisruptions(final String lineId,
                                              final String effectiveDate);

    LineAttributesReply fetchLineAttributes(final String lineId,
                                            final String date);

    TrafficDisruptionReply fetchTrafficDisruptions();
}
