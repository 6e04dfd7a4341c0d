/*
 * Converts passing-time responses into NextPassingTimeHours, each of which holds a Date, a stop
 * order, a real-time flag and a restriction. The timetable path picks one time value by priority
 * and places it on a date supplied by the caller, through DateTimeManager. The next-departure path
 * places its time on the start of today instead, and always uses no restriction.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.NextDepartureResponse;
import fr.ixsator.product.data.http.response.NextPassingTimeResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.type.RestrictionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NextPassingTimeTranslator
{
	private final DateTimeManager dateTimeManager;
	
	@Inject
	public NextPassingTimeTranslator(final DateTimeManager dateTimeManager)
	{
		this.dateTimeManager = dateTimeManager;
	}
	
	/**
	 * Any real-time or estimated field counts as real time; theoretical times alone do not.
	 */
	private boolean hasRealTimeInfo(final NextPassingTimeResponse nextPassingTimeResponse)
	{
		return nextPassingTimeResponse.realTimeDeparture != null //
				|| nextPassingTimeResponse.realTimeArrival != null //
				|| nextPassingTimeResponse.estimatedDeparture != null //
				|| nextPassingTimeResponse.estimatedArrival != null;
	}
	
	/**
	 * Priority runs real time, then estimated, then theoretical, then the plain fields, and within
	 * each pair departure wins over arrival. Example: realTimeDeparture null, realTimeArrival 500
	 * and estimatedDeparture 480 give 500. In the last tier a departureTime of 0 falls back to
	 * arrivalTime.
	 */
	private int selectTimeValue(final NextPassingTimeResponse nextPassingTimeResponse)
	{
		final int time;
		
		if (nextPassingTimeResponse.realTimeDeparture != null || nextPassingTimeResponse.realTimeArrival != null)
		{
			time = nextPassingTimeResponse.realTimeDeparture != null ? nextPassingTimeResponse.realTimeDeparture : nextPassingTimeResponse.realTimeArrival;
		}
		else if (nextPassingTimeResponse.estimatedDeparture != null || nextPassingTimeResponse.estimatedArrival != null)
		{
			time = nextPassingTimeResponse.estimatedDeparture != null ? nextPassingTimeResponse.estimatedDeparture : nextPassingTimeResponse.estimatedArrival;
		}
		else if (nextPassingTimeResponse.theoreticalDeparture != null || nextPassingTimeResponse.theoreticalArrival != null)
		{
			time = nextPassingTimeResponse.theoreticalDeparture != null ? nextPassingTimeResponse.theoreticalDeparture : nextPassingTimeResponse.theoreticalArrival;
		}
		else
		{
			time = nextPassingTimeResponse.departureTime != 0 ? nextPassingTimeResponse.departureTime : nextPassingTimeResponse.arrivalTime;
		}
		return time;
	}
	
	/**
	 * The time is placed on today rather than on a given date. Only realTimeStatus 1 marks
	 * a departure as real time.
	 */
	public NextPassingTimeHours toNextPassingTimeHours(final NextDepartureResponse departureResponse)
	{
		final int time = departureResponse.time;
		final Date today = dateTimeManager.getStartOfToday();
		final Date date = dateTimeManager.atMinuteOfDay(time, today);
		final int stopOrder = departureResponse.stopOrder;
		final boolean realTime = departureResponse.realTimeStatus == 1;
		return new NextPassingTimeHours(date, stopOrder, realTime, RestrictionType.NONE);
	}
	
	public NextPassingTimeHours toNextPassingTimeHours(final NextPassingTimeResponse nextPassingTimeResponse, final Date currentDate)
	{
		final int time = selectTimeValue(nextPassingTimeResponse);
		final boolean realTime = hasRealTimeInfo(nextPassingTimeResponse);
		// The selected time is applied to currentDate through atMinuteOfDay.
		final Date date = dateTimeManager.atMinuteOfDay(time, currentDate);
		return new NextPassingTimeHours(date, nextPassingTimeResponse.stopOrder, //
				realTime, RestrictionType.fromString(nextPassingTimeResponse.restriction));
	}
	
	/**
	 * A null list gives an empty result; otherwise the output keeps the input order.
	 */
	public List<NextPassingTimeHours> toNextPassingTimes(final List<NextDepartureResponse> nextDepartures)
	{
		final List<NextPassingTimeHours> list = new ArrayList<>();
		
		if (nextDepartures != null)
		{
			for (final NextDepartureResponse nextDeparture : nextDepartures)
			{
				list.add(toNextPassingTimeHours(nextDeparture));
			}
		}
		return list;
	}
}
