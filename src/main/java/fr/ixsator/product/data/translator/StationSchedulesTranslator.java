/*
 * Turns station schedule responses into StationSchedulesDetail objects. It formats the scheduled
 * time as hour and minute, and derives a millisecond value from the real-time fields relative to
 * the scheduled time, all through DateTimeManager.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.GetStationSchedulesResponse;
import fr.ixsator.product.data.http.response.StationSchedulesResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.type.BoardingStatusType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StationSchedulesTranslator
{
	private final DateTimeManager dateTimeManager;
	
	/**
	 * Only a real-time arrival or departure counts here; there is no estimated tier.
	 */
	private boolean hasRealtimeTimes(final StationSchedulesResponse stationSchedules)
	{
		return stationSchedules.getRealTimeArrival() != null //
				|| stationSchedules.getRealTimeDeparture() != null;
	}
	
	@Inject
	public StationSchedulesTranslator(final DateTimeManager dateTimeManager)
	{
		this.dateTimeManager = dateTimeManager;
	}
	
	/**
	 * A null scheduled time passes through as null. resolveTimeMillis runs twice, once for the raw
	 * value and once for its formatted text, and getDirection() fills two constructor arguments.
	 */
	public StationSchedulesDetail toStationSchedulesDetail(final StationSchedulesResponse stationSchedulesResponse)
	{
		String departureTime = stationSchedulesResponse.getScheduledTime();
		if (departureTime != null)
		{
			departureTime = dateTimeManager.formatHourMinute(dateTimeManager.parseDateTime(departureTime));
		}
		
		return new StationSchedulesDetail(departureTime, //
				stationSchedulesResponse.getDestination(), //
				stationSchedulesResponse.getDirection(), //
				stationSchedulesResponse.getLineId(), //
				stationSchedulesResponse.getLineName(), //
				stationSchedulesResponse.getLineNumber(), //
				stationSchedulesResponse.getOperatorId(), //
				stationSchedulesResponse.getColor(), //
				stationSchedulesResponse.getDirection(), //
				stationSchedulesResponse.getTextColor(), //
				stationSchedulesResponse.getTransportModeId(), //
				BoardingStatusType.fromString(stationSchedulesResponse.getBoardingStatus()), //
				hasRealtimeTimes(stationSchedulesResponse), //
				resolveTimeMillis(stationSchedulesResponse), //
				formatTime(resolveTimeMillis(stationSchedulesResponse)), //
				stationSchedulesResponse.getAdditionalInformation());
	}
	
	public String formatTime(final long millis)
	{
		return dateTimeManager.formatMillis(millis);
	}
	
	/**
	 * A null schedules list gives an empty result; otherwise the output keeps the response order.
	 */
	public List<StationSchedulesDetail> toStationSchedulesDetails(final GetStationSchedulesResponse getStationSchedulesResponse)
	{
		final List<StationSchedulesDetail> response = new ArrayList<>();
		
		if (getStationSchedulesResponse.schedules != null)
		{
			for (final StationSchedulesResponse stationSchedulesResponse : getStationSchedulesResponse.schedules)
			{
				response.add(toStationSchedulesDetail(stationSchedulesResponse));
			}
		}
		return response;
	}
	
	/**
	 * Returns 0 when the scheduled time is null or both real-time fields are null. Departure is
	 * checked after arrival, so when both are set the departure duration overwrites the arrival
	 * one.
	 */
	public long resolveTimeMillis(final StationSchedulesResponse stationSchedules)
	{
		long millis = 0;
		String time = stationSchedules.getScheduledTime();
		
		if (time != null)
		{
			if (stationSchedules.getRealTimeArrival() != null)
			{
				millis = dateTimeManager.getDurationMillis(stationSchedules.getRealTimeArrival(), stationSchedules.getScheduledTime());
			}
			if (stationSchedules.getRealTimeDeparture() != null)
			{
				millis = dateTimeManager.getDurationMillis(stationSchedules.getRealTimeDeparture(), stationSchedules.getScheduledTime());
			}
		}
		return millis;
	}
}
