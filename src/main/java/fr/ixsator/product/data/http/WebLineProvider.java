/*
 * Implements the line provider over HTTP: each public method sends one request through the request
 * maker, reads the parsed body and turns it into a domain reply with the translators. Every method
 * starts from a NETWORK_ISSUE reply, which stays the result when the request throws IOException. A
 * null body becomes UNKNOWN_ERROR. The four line-hours methods share one conversion step and
 * differ only in the request they send and in the reference date used to date journeys, which is
 * either the configured current date or the parsed dateTime argument. Exceptions other than
 * IOException are not caught and reach the caller.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.GetLineHoursResponse;
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponse;
import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.GetStopHoursResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.LineResponse;
import fr.ixsator.product.data.http.response.StructuringLinesResponse;
import fr.ixsator.product.data.http.response.TimeTableResponse;
import fr.ixsator.product.data.http.response.VehicleJourneyResponse;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;
import fr.ixsator.product.domain.repository.response.GetLinesDetailsReply;
import fr.ixsator.product.domain.repository.response.GetLinesSearchReply;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;
import fr.ixsator.product.domain.repository.response.GetStopLineHourReply;
import fr.ixsator.product.domain.repository.response.GetStructuringLineReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class is the web service line provider
 */
public class WebLineProvider implements LineProvider
{
	/**
	 * Logger name used by every method when a request throws IOException.
	 */
	private static final String logTag = "WebLineProvider";
	/**
	 * Makes all HTTP calls; each call returns a callback whose body may be null.
	 */
	private final HttpRequestMaker requestMaker;
	private final LineTranslator lineTranslator;
	private final JourneyTranslator journeyTranslator;
	private final TripPointTranslator tripPointTranslator;
	private final ItineraryTranslator itineraryTranslator;
	/**
	 * Parses the dateTime strings given to the dated methods into the reference Date used for
	 * translation.
	 */
	private final DateTimeManager dateTimeManager;
	/**
	 * Supplies the server language sent with line-details requests.
	 */
	private final UserPreferences userPreferences;
	/**
	 * Gives the current date that fetchLineHours and fetchNextStopHours use as their reference.
	 */
	private final DateConfig dateConfig;

	/**
	 * Only stores the collaborators and checks none of them for null, so a missing one fails at
	 * its first use.
	 */
	public WebLineProvider(HttpRequestMaker requestMaker, LineTranslator lineTranslator,
			JourneyTranslator journeyTranslator, TripPointTranslator tripPointTranslator,
			ItineraryTranslator itineraryTranslator, DateTimeManager dateTimeManager,
			UserPreferences userPreferences, DateConfig dateConfig)
	{
		this.requestMaker = requestMaker;
		this.lineTranslator = lineTranslator;
		this.journeyTranslator = journeyTranslator;
		this.tripPointTranslator = tripPointTranslator;
		this.itineraryTranslator = itineraryTranslator;
		this.dateTimeManager = dateTimeManager;
		this.userPreferences = userPreferences;
		this.dateConfig = dateConfig;

	}

	/**
	 * Shared conversion for the four line-hours methods. A successful status yields journeys dated
	 * against referenceDate, plus the timetable's stops as physical-stop trip points. Any other
	 * status is reported as it is, unless the timetable is absent, in which case
	 * CALENDAR_EXTENSION replaces it. For example, a failing status with timeTable null gives
	 * CALENDAR_EXTENSION, while the same status with a timetable present gives that failing
	 * status.
	 */
	private GetLineHoursReply toLineHoursReply(final HttpCallback<GetLineHoursResponse> callback, final Date referenceDate)
	{
		final GetLineHoursReply reply;
		final GetLineHoursResponse response = callback.getBody();
		if(response != null)
		{
			// The numeric code in the body, not the HTTP status, decides success.
			final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
			if (statusCode == StatusCodeType.SUCCESS)
			{
				reply = new GetLineHoursReply(this.journeyTranslator.toJourneys(response.timeTable, referenceDate),
						this.tripPointTranslator.timeTableToTripPoints(response.timeTable, TripPointType.PHYSICAL_STOP), statusCode);
			}
			else
			{
				reply = (response.timeTable == null) ? new GetLineHoursReply(StatusCodeType.CALENDAR_EXTENSION)
						: new GetLineHoursReply(statusCode);
			}

		}
		else
		{
			reply = new GetLineHoursReply(StatusCodeType.UNKNOWN_ERROR);
		}
		return reply;
	}

	/**
	 * Returns true at the first journey whose specialSchedule flag is set and stops scanning
	 * there; an empty list gives false. The list must not be null, because the for-each loop would
	 * then throw NullPointerException.
	 */
	private boolean anyJourneyFlagged(final List<VehicleJourneyResponse> vehicleJourneyResponses)
	{
		for(final VehicleJourneyResponse response : vehicleJourneyResponses)
		{
			if(response.specialSchedule)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public GetLineHoursReply fetchLineHours(final int lineId, final int direction)
	{
		// Preset so that an IOException from the request leaves NETWORK_ISSUE as the result.
		GetLineHoursReply reply = new GetLineHoursReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			// No date is sent, so journeys are dated against the configured current date.
			reply = toLineHoursReply(this.requestMaker.getLineHours(lineId, direction), this.dateConfig.getCurrentDate());
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	/**
	 * Same flow as fetchLineHours, with index, timeTableType and maxVehicleJourneys passed
	 * unchanged to the request.
	 */
	@Override
	public GetLineHoursReply fetchLineHoursDetailed(final int lineId, final int direction, final String dateTime, final int index,
			final String timeTableType, final int maxVehicleJourneys)
	{
		GetLineHoursReply reply = new GetLineHoursReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			// The reference date is dateTime parsed as a date-time.
			reply = toLineHoursReply(this.requestMaker.getLineHoursDetailed(lineId, direction, dateTime, index, timeTableType, maxVehicleJourneys),
					this.dateTimeManager.parseDateTime(dateTime));
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	/**
	 * dateTime is both sent to the server and parsed as the reference date. Java evaluates
	 * arguments left to right, so the request runs before parsing, and any exception from parsing
	 * other than IOException is not caught here.
	 */
	@Override
	public GetLineHoursReply fetchLineHoursByDate(final int lineId, final int direction, final String dateTime, final String timeTableType,
			final int maxVehicleJourneys)
	{
		GetLineHoursReply reply = new GetLineHoursReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			reply = toLineHoursReply(this.requestMaker.getLineHoursForDay(lineId, direction, dateTime, timeTableType, maxVehicleJourneys),
					this.dateTimeManager.parseDateTime(dateTime));
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	/**
	 * Same as fetchLineHoursByDate, except that the request names one vehicle journey and takes no
	 * journey limit.
	 */
	@Override
	public GetLineHoursReply fetchLineHoursByJourney(final int lineId, final int direction, final String dateTime, final String vehicleJourneyId, final String timeTableType)
	{
		GetLineHoursReply reply = new GetLineHoursReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			reply = toLineHoursReply(this.requestMaker.getLineHoursForDate(lineId, direction, dateTime, vehicleJourneyId, timeTableType),
					this.dateTimeManager.parseDateTime(dateTime));
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	@Override
	public GetLinesDetailsReply fetchLinesDetails(final int lineId, final String dateTime)
	{
		GetLinesDetailsReply reply = new GetLinesDetailsReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			// Read before the request so that the request carries the language held in the user
			// preferences.
			final String language = this.userPreferences.getServerLanguage();
			// The endpoint takes the line id as text.
			final GetLinesDetailsResponse response = this.requestMaker.getLinesDetails(String.valueOf(lineId), dateTime, language).getBody();
			if(response != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				final List<LineResponse> lineResponses = response.lines;
				// Only the first returned line's favorite flag counts, and a null or empty list
				// gives false. For example, lines [A(favorite=false), B(favorite=true)] give
				// false.
				final boolean isFavorite = lineResponses != null && !lineResponses.isEmpty() && lineResponses.get(0).favorite;
				// The status is not checked, so translation runs for failing codes too and the
				// status travels with the reply.
				reply = new GetLinesDetailsReply(this.lineTranslator.toLines(response), isFavorite, statusCode);
			}
			else
			{
				reply = new GetLinesDetailsReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}

		return reply;
	}

	/**
	 * A null body becomes UNKNOWN_ERROR; otherwise the results are translated whatever the status
	 * code.
	 */
	@Override
	public GetLinesSearchReply searchLines(final String request, final double latitude, final double longitude, final boolean isAround)
	{
		GetLinesSearchReply reply = new GetLinesSearchReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			// Latitude and longitude are used only when isAround is true; otherwise the plain text
			// search is sent.
			final HttpCallback<GetLinesSearchResponse> caller = isAround ? this.requestMaker.getLinesSearchAround(request, latitude, longitude)
					: this.requestMaker.getLinesSearch(request);
			final GetLinesSearchResponse response = caller.getBody();
			if(response != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				reply = new GetLinesSearchReply(this.lineTranslator.toSearchResultLines(response), statusCode);
			}
			else
			{
				reply = new GetLinesSearchReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	@Override
	public GetLinesShapesReply fetchLineShapes(final int lineId, final int direction, final String dateTime)
	{
		GetLinesShapesReply reply = new GetLinesShapesReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			final GetLinesShapesResponse response = this.requestMaker.getLinesShapes(lineId, direction, dateTime).getBody();
			// A body with a null or empty shape list is treated as UNKNOWN_ERROR without reading
			// its status code, so a parsed body never yields a reply with an empty itinerary list.
			if(response != null && response.shapes != null && !response.shapes.isEmpty())
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				reply = new GetLinesShapesReply(this.itineraryTranslator.toItineraries(response), statusCode);
			}
			else
			{
				reply = new GetLinesShapesReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	@Override
	public GetNextStopHoursReply fetchNextStopHours(final int lineId, final int direction, final List<Integer> stopIds, final int maxItemsByStop)
	{
		GetNextStopHoursReply reply = new GetNextStopHoursReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			// stopIds and maxItemsByStop go to the server as given. The translator dates the
			// logical stops against the configured current date, and the status code is not
			// checked before translating.
			final GetStopHoursResponse response = this.requestMaker.getStopHours(lineId, direction, stopIds, maxItemsByStop)
					.getBody();
			if(response != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				reply = new GetNextStopHoursReply(
						this.tripPointTranslator.timeTableToLogicalStops(response.timeTable, this.dateConfig.getCurrentDate()),
						statusCode);
			}
			else
			{
				reply = new GetNextStopHoursReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}

		return reply;
	}

	@Override
	public GetStopLineHourReply fetchStopLineHour(final int lineId, final int stopId, final String dateTime, final String timeTableType)
	{
		GetStopLineHourReply reply = new GetStopLineHourReply(StatusCodeType.NETWORK_ISSUE);
		try {
			final GetStopHoursResponse response = this.requestMaker.getStopHoursByDate(lineId, stopId, dateTime, timeTableType).getBody();
			if(response != null) {
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				final TimeTableResponse stopResponse = response.timeTable;
				// A missing timetable is tested before the status, so it is reported as
				// NO_SOLUTION even when the status code is a failure.
				if (stopResponse == null) {
					reply = new GetStopLineHourReply(StatusCodeType.NO_SOLUTION);
				}
				else if(statusCode.isSuccessful()) {
					// Schedules are dated against dateTime parsed as a date-time.
					final Map<Integer, List<StopSchedules>> journeys = this.journeyTranslator.toStopSchedulesByDirection(stopResponse, this.dateTimeManager.parseDateTime(dateTime));
					// Needs at least one stop in the timetable, because an empty list throws
					// IndexOutOfBoundsException, which is not caught. Only the first stop becomes
					// the reply's trip point.
					final TripPoint tripPoint = this.tripPointTranslator.fromResponse(stopResponse.stops.get(0));
					// Set when at least one vehicle journey is marked as a special schedule;
					// vehicleJourneys must not be null.
					final boolean isSpecialScheduleFlagged = anyJourneyFlagged(stopResponse.vehicleJourneys);
					reply = new GetStopLineHourReply(journeys, tripPoint, statusCode, isSpecialScheduleFlagged);
				}
				else {
					reply = new GetStopLineHourReply(statusCode);
				}
			}
			else{
				reply = new GetStopLineHourReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch(final IOException exception) {
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

	@Override
	public GetStructuringLineReply fetchStructuringLine()
	{
		GetStructuringLineReply reply = new GetStructuringLineReply(StatusCodeType.NETWORK_ISSUE);
		try
		{
			final StructuringLinesResponse response = this.requestMaker.getStructuringLines().getBody();
			// Null lines give UNKNOWN_ERROR; apart from that, the status code is not checked.
			if(response != null && response.lines != null)
			{
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				// One entry per zoom level: the full line list is translated once for each enum
				// constant, so the map has as many keys as the enum has values.
				final Map<ZoomLevelStructuringLineType, List<Line>> lines = new HashMap<>();
				for(final ZoomLevelStructuringLineType level : ZoomLevelStructuringLineType.values())
				{
					lines.put(level, this.lineTranslator.toStructuringLines(response.lines, level));
				}
				reply = new GetStructuringLineReply(lines, statusCode);
			}
			else
			{
				reply = new GetStructuringLineReply(StatusCodeType.UNKNOWN_ERROR);
			}
		}
		catch(final IOException exception)
		{
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}

}
