package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetStationSchedulesReply;

/**
 * The departures board of a station, for a timetable type (e.g. "RealTime").
 */
public interface StationSchedulesProvider {

    GetStationSchedulesReply getStationSchedules(int stationId, String timeTableType);
}
