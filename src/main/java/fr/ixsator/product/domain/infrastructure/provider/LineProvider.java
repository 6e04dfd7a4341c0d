/*
 * Declares line queries for details, search, shapes, structuring lines and several kinds of hours.
 * Line, stop and direction values are ints, while dates, timetable types and vehicle journey ids
 * are Strings. Here lineId is an int, whereas DisruptionProvider takes line ids as Strings.
 */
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
 * Line queries. Four methods share GetLineHoursReply; besides the line and direction they send
 * nothing (current journeys), a vehicle journey, an index, or a date, timetable type and maximum number of journeys.
 */
public interface LineProvider
{
    /**
     * The date-time is passed as a String.
     */
    GetLinesDetailsReply fetchLinesDetails(final int lineId, final String dateTime);

    /**
     * Takes a search term with a position and an isAround flag, the same shape as
     * TripPointsProvider.searchTripPoints without the type filter.
     */
    GetLinesSearchReply searchLines(final String searchTerm,
                                    final double latitude,
                                    final double longitude,
                                    final boolean isAround);

    GetLineHoursReply fetchLineHours(final int lineId, final int direction);

    /**
     * The vehicle journey is named by a String id, next to the date-time and the timetable type.
     */
    GetLineHoursReply fetchLineHoursByJourney(final int lineId,
                                           final int direction,
                                           final String dateTime,
                                           final String vehicleJourneyId,
                                           final String timeTableType);

    /**
     * Shapes depend on the direction and the date-time as well as the line.
     */
    GetLinesShapesReply fetchLineShapes(final int lineId,
                                        final int direction,
                                        final String dateTime);

    GetStructuringLineReply fetchStructuringLine();

    /**
     * maxVehicleJourneys bounds the journeys asked for, as in fetchLineHoursByDate; index is an
     * extra int that only this variant takes.
     */
    GetLineHoursReply fetchLineHoursDetailed(final int lineId,
                                             final int direction,
                                             final String dateTime,
                                             final int index,
                                             final String timeTableType,
                                             final int maxVehicleJourneys);

    /**
     * Asks for one line at one stop; unlike the hours queries by line, it takes no direction.
     */
    GetStopLineHourReply fetchStopLineHour(final int lineId,
                                           final int stopId,
                                           final String dateTime,
                                           final String timeTableType);

    /**
     * stopIds is a list of Integer, unlike the single int lineId beside it.
     */
    GetNextStopHoursReply fetchNextStopHours(final int lineId,
                                             final int direction,
                                             final List<Integer> stopIds,
                                             final int maxItemsByStop);

    GetLineHoursReply fetchLineHoursByDate(final int lineId,
                                           final int direction,
                                           final String dateTime,
                                           final String timeTableType,
                                           final int maxVehicleJourneys);
}
