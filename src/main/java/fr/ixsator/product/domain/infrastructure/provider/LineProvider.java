package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetLineHoursReply;
import fr.ixsator.product.domain.repository.response.GetLinesDetailsReply;
import fr.ixsator.product.domain.repository.response.GetLinesSearchReply;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;
import fr.ixsator.product.domain.repository.response.GetStopLineHourReply;
import fr.ixsator.product.domain.repository.response.GetStructuringLineReply;

import java.util.List;

/**
 * Line queries. Four methods share GetLineHoursReply and differ in what they filter on: depth,
 * stop and time window, path, or date.
 */
public interface LineProvider
{
    /**
     * Several line references travel in one String.
     */
    GetLinesDetailsReply fetchLinesDetails(final int networkId, final String lineRefs);

    GetLinesSearchReply searchLines(final String searchTerm,
                                    final double latitude,
                                    final double longitude,
                                    final boolean includeExternal);

    GetLineHoursReply fetchLineHours(final int lineId, final int depth);

    GetLineHoursReply fetchLineHoursByStop(final int lineId,
                                           final int depth,
                                           final String stopRef,
                                           final String startTime,
                                           final String endTime);

    GetLinesShapesReply fetchLineShapes(final int networkId,
                                        final int lineId,
                                        final String cdata);

    GetStructuringLineReply fetchStructuringLine();

    GetLineHoursReply fetchLineHoursDetailed(final int networkId,
                                             final int lineId,
                                             final String cdata,
                                             final int pathDepth,
                                             final String nextStopId,
                                             final int pathId);

    GetStopLineHourReply fetchStopLineHour(final int networkId,
                                           final int lineId,
                                           final String stopId,
                                           final String cdata);

    /**
     * lines is a list of Integer, unlike the single int lineId beside it.
     */
    GetNextStopHoursReply fetchNextStopHours(final int networkId,
                                             final int lineId,
                                             final List<Integer> lines,
                                             final int pathId);

    GetLineHoursReply fetchLineHoursByDate(final int networkId,
                                           final int lineId,
                                           final String date,
                                           final String stopId,
                                           final int pathId);
}
