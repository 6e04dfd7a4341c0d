package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetStationSchedulesReply;

/**
 * The departures board of a station on a date.
 */
public interface StationSchedulesProvider {

    GetStationSchedulesReply getStationSchedules(int stationId, String date);
}
