/*
 * Fetches the schedules of one station over HTTP and translates them into a domain reply. The
 * per-type item limit is fixed at construction and sent with each request. A failing status code
 * returns that status alone, a null body gives UNKNOWN_ERROR, and an IOException leaves the preset
 * NETWORK_ISSUE.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.GetStationSchedulesResponse;
import fr.ixsator.product.data.translator.StationSchedulesTranslator;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.repository.response.GetStationSchedulesReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebStationScheduleDetailsProvider implements StationSchedulesProvider
{
	private static final String logTag = "WebStationScheduleDetailsProvider";
	private final HttpRequestMaker requestMaker;
	private final StationSchedulesTranslator stationSchedulesTranslator;
	/**
	 * Must not be null, because unboxing it in getStationSchedules would throw
	 * NullPointerException, which is not caught there.
	 */
	private Integer maxItemsByType;

	public WebStationScheduleDetailsProvider(final HttpRequestMaker requestMaker,
			final StationSchedulesTranslator stationSchedulesTranslator,
			final Integer maxItemsByType)
	{
		this.requestMaker = requestMaker;
		this.stationSchedulesTranslator = stationSchedulesTranslator;
		this.maxItemsByType = maxItemsByType;
	}

	@Override
	public GetStationSchedulesReply getStationSchedules(int stationId, final String timeTableType)
	{
		GetStationSchedulesReply reply = new GetStationSchedulesReply(StatusCodeType.NETWORK_ISSUE);
		try {
			final GetStationSchedulesResponse response = this.requestMaker.getStationSchedules(stationId, maxItemsByType.intValue(), timeTableType).getBody();
			if(response != null) {
				final StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);
				// Only a successful code leads to translation, unlike the line and plan providers,
				// which translate whatever the status.
				reply = statusCode.isSuccessful()
						? new GetStationSchedulesReply(this.stationSchedulesTranslator.toStationSchedulesDetails(response), statusCode)
						: new GetStationSchedulesReply(statusCode);

			}
			else {
				reply = new GetStationSchedulesReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch(final IOException exception) {
			Logger.getLogger(logTag).log(Level.WARNING, "No response for request", exception);
		}
		return reply;
	}
}
