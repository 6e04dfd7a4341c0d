/*
 * Turns a timetable response into domain journeys and into stop schedules grouped by direction.
 * toJourneys first indexes the trip points by stop id. It then groups the translated passing times
 * by vehicle journey id through buildJourneyStopHours, and builds one Journey per vehicle journey
 * from that grouping; every journey shares one LineDirection taken from the first vehicle journey.
 * toStopSchedulesByDirection works separately: for each direction of the first line it maps that
 * direction's vehicle journeys to display names, and keeps only the passing times whose journey
 * appears in that map. Both paths hand time conversion to NextPassingTimeTranslator, using the
 * caller's currentDate.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.http.response.LineDirectionResponse;
import fr.ixsator.product.data.http.response.LineStopResponse;
import fr.ixsator.product.data.http.response.NextPassingTimeResponse;
import fr.ixsator.product.data.http.response.TimeTableResponse;
import fr.ixsator.product.data.http.response.TripPointResponse;
import fr.ixsator.product.data.http.response.VehicleJourneyResponse;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JourneyTranslator
{
	private final TripPointTranslator tripPointTranslator;
	private final NextPassingTimeTranslator nextPassingTimeTranslator;
	private final AmenitiesTranslator amenitiesTranslator;
	/**
	 * Read once from a boolean resource at construction. When true, a vehicle journey's non-null
	 * train number replaces the fallback name in both public methods.
	 */
	private final boolean useTrainNumberForVariant;

	@Inject
	public JourneyTranslator(final TripPointTranslator tripPointTranslator, final NextPassingTimeTranslator nextPassingTimeTranslator,
			final AmenitiesTranslator amenitiesTranslator, final Context context)
	{
		this.tripPointTranslator = tripPointTranslator;
		this.nextPassingTimeTranslator = nextPassingTimeTranslator;
		this.amenitiesTranslator = amenitiesTranslator;
		this.useTrainNumberForVariant = context.getResources().getBoolean(R.bool.generated__use_train_number_to_determine_variant);
	}

	/**
	 * Only the direction number is carried over; the direction name is left null.
	 */
	private LineDirection toLineDirection(final VehicleJourneyResponse vehicleJourney)
	{
		return new LineDirection(vehicleJourney.direction, null);
	}

	/**
	 * Scans the line stops in order and takes the stopOrder of the first one whose stopId matches
	 * the passing time's stopId. It returns 0 when nothing matches or the list is empty.
	 */
	private Integer findStopOrder(final List<LineStopResponse> lineStops, final NextPassingTimeResponse nextPassingTimeResponse)
	{
		int order = 0;
		for (final LineStopResponse lineStopResponse : lineStops)
		{
			if (lineStopResponse.stopId == nextPassingTimeResponse.stopId)
			{
				order = lineStopResponse.stopOrder;
				break;
			}
		}
		return order;
	}

	/**
	 * Creates the list lazily, so all passing times of one vehicle journey collect in one list, in
	 * response order.
	 */
	private List<JourneyStopHour> getOrCreateStopHours(final Map<Long, List<JourneyStopHour>> stopHoursByVehicleJourneyId, final long vehicleJourneyId)
	{
		List<JourneyStopHour> stopHours = stopHoursByVehicleJourneyId.get(vehicleJourneyId);

		if (stopHours == null)
		{
			stopHours = new ArrayList<>();
			stopHoursByVehicleJourneyId.put(vehicleJourneyId, stopHours);
		}
		return stopHours;
	}

	/**
	 * Every trip point is translated as a physical stop and keyed by its stop id. A later response
	 * with the same stop id replaces the earlier one, and lookups for unknown stops return null.
	 */
	private Map<Integer, TripPoint> mapTripPointsById(final List<TripPointResponse> tripResponses)
	{
		Map<Integer, TripPoint> tripPointsMap = new HashMap<>();

		for (final TripPointResponse tripPointResponse : tripResponses)
		{
			TripPoint tripPoint = tripPointTranslator.fromResponseWithType(tripPointResponse, TripPointType.PHYSICAL_STOP);
			tripPointsMap.put(tripPoint.getStop().getId(), tripPoint);
		}
		return tripPointsMap;
	}

	/**
	 * Keeps only vehicle journeys whose direction equals the given one. Example: with the flag
	 * true, a journey with trainNumber "X" maps to "X"; with trainNumber null, or with the flag
	 * false, it maps to its name, which may itself be null.
	 */
	private Map<Long, String> mapJourneyNamesForDirection(final List<VehicleJourneyResponse> vehicleJourneys, final int direction)
	{
		Map<Long, String> journeyNamesByVehicleJourneyId = new HashMap<>();

		for (final VehicleJourneyResponse vehicleJourneyResponse : vehicleJourneys)
		{
			if (vehicleJourneyResponse.direction == direction)
			{
				final String journeyPassingTimeName = vehicleJourneyResponse.trainNumber != null && useTrainNumberForVariant //
				? vehicleJourneyResponse.trainNumber //
				: vehicleJourneyResponse.name;
				journeyNamesByVehicleJourneyId.put(vehicleJourneyResponse.id, journeyPassingTimeName);
			}
		}
		return journeyNamesByVehicleJourneyId;
	}

	/**
	 * The size comparison chooses how stops are matched. Equal sizes pair the i-th line stop with
	 * the i-th passing time. Different sizes look up each passing time's order by stop id.
	 * Example: 10 line stops and 7 passing times take the lookup path, so each of the 7 gets its
	 * matching line stop's order, or 0 when there is no match.
	 */
	private Map<Long, List<JourneyStopHour>> buildJourneyStopHours(final List<NextPassingTimeResponse> nextPassingTimeResponses, //
			final Map<Integer, TripPoint> tripPointMap, //
			final Date currentDate, //
			final List<LineStopResponse> lineStopResponses)
	{
		final Map<Long, List<JourneyStopHour>> journeyStopHoursByVehicleJourney = new HashMap<>();

		if (lineStopResponses.size() != nextPassingTimeResponses.size())
		{
			// cas ou le nombre d'arrets du trajet theorique differe du nombre de NextPassingTimes : on retrouve l'ordre de chaque arret
			for (final NextPassingTimeResponse nextPassingTimeResponse : nextPassingTimeResponses)
			{
				final NextPassingTimeHours nextPassingTimeHours = nextPassingTimeTranslator.toNextPassingTimeHours(nextPassingTimeResponse, currentDate);
				// Here the trip point comes from the passing time's own stopId; a stop missing
				// from tripPointMap gives a null trip point.
				final JourneyStopHour stopHour = new JourneyStopHour(tripPointMap.get(nextPassingTimeResponse.stopId), nextPassingTimeHours, findStopOrder(
						lineStopResponses, nextPassingTimeResponse));
				getOrCreateStopHours(journeyStopHoursByVehicleJourney, nextPassingTimeResponse.vehicleJourneyId).add(stopHour);
			}
		}
		else
		{
			// Otherwise line stops and passing times are paired by index: the i-th line stop
			// supplies the stop and order for the i-th passing time.
			for (int stopIndex = 0; stopIndex < lineStopResponses.size(); stopIndex++)
			{
				final LineStopResponse lineStopResponse = lineStopResponses.get(stopIndex);

				// A null line stop skips its index, so the passing time at that same index is
				// dropped too.
				if (lineStopResponse == null)
				{
					continue;
				}
				final NextPassingTimeResponse nextPassingTimeResponse = nextPassingTimeResponses.get(stopIndex);
				final NextPassingTimeHours nextPassingTimeHours = nextPassingTimeTranslator.toNextPassingTimeHours(nextPassingTimeResponse, currentDate);

				// In this branch the stop and order come from the line stop rather than from the
				// passing time, while the vehicle journey id still comes from the passing time.
				final JourneyStopHour stopHour = new JourneyStopHour(tripPointMap.get(lineStopResponse.stopId), nextPassingTimeHours, //
						lineStopResponse.stopOrder);

				getOrCreateStopHours(journeyStopHoursByVehicleJourney, nextPassingTimeResponse.vehicleJourneyId).add(stopHour);
			}
		}
		return journeyStopHoursByVehicleJourney;
	}

	/**
	 * Returns an empty list when the response is null or has no vehicle journeys. Journeys keep
	 * the order of vehicleJourneys, and a vehicle journey with no passing times gets null stop
	 * hours from the map lookup.
	 */
	public List<Journey> toJourneys(final TimeTableResponse timeTableResponse, final Date currentDate)
	{
		final List<Journey> journeys = new ArrayList<>();

		if (timeTableResponse != null && timeTableResponse.vehicleJourneys.size() > 0)
		{
			final LineDirection lineDirection = toLineDirection(timeTableResponse.vehicleJourneys.get(0));

			final Map<Integer, TripPoint> tripPointMap = mapTripPointsById(timeTableResponse.tripPoints);

			final Map<Long, List<JourneyStopHour>> journeyStopHoursByVehicleJourney = buildJourneyStopHours(timeTableResponse.nextPassingTimes, tripPointMap, currentDate,
					timeTableResponse.lineStops);

			// The disruption values belong to the whole timetable and are copied into every
			// journey.
			final int schematicDisruption = timeTableResponse.schematicDisruption;
			final int geographicDisruption = timeTableResponse.geographicDisruption;

			for (final VehicleJourneyResponse vehicleJourneyResponse : timeTableResponse.vehicleJourneys)
			{
				final List<JourneyStopHour> stopSchedules = journeyStopHoursByVehicleJourney.get(vehicleJourneyResponse.id);

				// The fallback here is the first line's number. toStopSchedulesByDirection falls back
				// to the journey name instead.
				final String journeyPassingTimeName = vehicleJourneyResponse.trainNumber != null && useTrainNumberForVariant //
				? vehicleJourneyResponse.trainNumber //
				: timeTableResponse.lines.get(0).number;

				// The amenity flag is true when either the regular or the additional amenities
				// yield one, while accessibility is judged from the regular amenities alone.
				final Journey journey = new Journey(//
						vehicleJourneyResponse.id, //
						lineDirection, stopSchedules, journeyPassingTimeName, //
						schematicDisruption, //
						geographicDisruption, vehicleJourneyResponse.name, //
						vehicleJourneyResponse.sortOrder, timeTableResponse.totalJourneysInDay, //
						amenitiesTranslator.hasAmenity(vehicleJourneyResponse.amenities) || amenitiesTranslator.hasAmenity(vehicleJourneyResponse.additionalAmenities), //
						amenitiesTranslator.isAccessible(vehicleJourneyResponse.amenities));

				journeys.add(journey);
			}
		}
		return journeys;
	}

	/**
	 * Keys the result by each direction number of the first line, and get(0) requires lines to be
	 * non-empty. Missing or empty directions give an empty map, and a repeated direction number
	 * replaces the earlier entry. The whole nextPassingTimes list is scanned once per direction,
	 * and each list keeps response order.
	 */
	public Map<Integer, List<StopSchedules>> toStopSchedulesByDirection(final TimeTableResponse timeTableResponse, final Date currentDate)
	{
		final Map<Integer, List<StopSchedules>> stopSchedulesByDirection = new HashMap<>();

		final List<LineDirectionResponse> lineDirections = timeTableResponse.lines.get(0).directions;

		if (lineDirections != null && !lineDirections.isEmpty())
		{
			for (final LineDirectionResponse lineDirection : lineDirections)
			{
				final int direction = lineDirection.direction;

				// on construit une map du nom de la course par vehicleJourneyId pour la direction courante
				final Map<Long, String> journeyPassingTimeNamesByVehicleJourneyId = mapJourneyNamesForDirection(timeTableResponse.vehicleJourneys, direction);

				final List<StopSchedules> stopSchedules = Lists.newArrayList();

				// on traite les next passing time pour les ajouter dans stopSchedules
				for (final NextPassingTimeResponse nextPassingTimeResponse : timeTableResponse.nextPassingTimes)
				{
					final String journeyPassingTimeName = journeyPassingTimeNamesByVehicleJourneyId.get(nextPassingTimeResponse.vehicleJourneyId);

					// Also reached for a journey whose resolved name is null, because a null value
					// and a missing key both read as null here.
					if (journeyPassingTimeName == null)
					{
						// course absente pour cette direction
						continue;
					}

					final NextPassingTimeHours nextPassingTimeHours = nextPassingTimeTranslator.toNextPassingTimeHours(nextPassingTimeResponse, currentDate);

					stopSchedules.add(new StopSchedules(journeyPassingTimeName, nextPassingTimeHours));
				}
				// A direction with no matching passing times still gets an empty list.
				stopSchedulesByDirection.put(direction, stopSchedules);
			}
		}
		return stopSchedulesByDirection;
	}
}
