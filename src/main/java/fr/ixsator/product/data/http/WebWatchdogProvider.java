/*
 * Implements WatchdogProvider over HTTP with the same reply pattern as the user provider. Each
 * operation starts from a NETWORK_ISSUE reply, logs and swallows IOException, maps the body's
 * statusCode with StatusCodeType.fromHttpStatus and answers UNKNOWN_ERROR for a null body. The two
 * create operations pass successful bodies to WatchdogTranslator to build the watchdog. The two
 * delete operations return only a status. scheduleWatchdog formats its validTo date through
 * DateTimeManager before the request, but it hands the original Date to the translator.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebWatchdogProvider implements WatchdogProvider {

	private static final String TAG = "WebWatchdogProvider";
	private final HttpRequestMaker requestMaker;
	private final WatchdogTranslator watchdogTranslator;
	/**
	 * Used only to turn the validity end date into the string the request carries.
	 */
	private final DateTimeManager dateTimeManager;

	public WebWatchdogProvider(final HttpRequestMaker requestMaker, final WatchdogTranslator watchdogTranslator,
			final DateTimeManager dateTimeManager) {
		this.requestMaker = requestMaker;
		this.watchdogTranslator = watchdogTranslator;
		this.dateTimeManager = dateTimeManager;
	}

	/**
	 * watchedDays is passed to the request and, on success, to the translator as the same array
	 * reference.
	 */
	@Override
	public ScheduledWatchdogReply scheduleWatchdog(String userId, String cacheKey, int tripIndex, Date validTo,
			String[] watchedDays, String deviceToken) {
		ScheduledWatchdogReply rep = new ScheduledWatchdogReply(StatusCodeType.NETWORK_ISSUE);
		try {
			// Formatting happens inside the try, but only IOException is caught, so other
			// exceptions from formatTime propagate to the caller.
			String validToString = dateTimeManager.formatTime(validTo);
			HttpCallback<CreateScheduledWatchDogResponse> callback = requestMaker.createScheduledWatchdog(userId,
					cacheKey, tripIndex, validToString, watchedDays, deviceToken);
			CreateScheduledWatchDogResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				if (statusCodeType.isSuccessful()) {
					// The translator gets the validTo Date and watchedDays that were sent, along
					// with the response body.
					rep = new ScheduledWatchdogReply(statusCodeType,
							watchdogTranslator.scheduledWatchdogFromResponse(response, validTo, watchedDays));
				} else {
					rep = new ScheduledWatchdogReply(statusCodeType);
				}
			} else {
				// A null body means no usable answer, so it is reported as UNKNOWN_ERROR rather
				// than NETWORK_ISSUE.
				rep = new ScheduledWatchdogReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}

		return rep;
	}

	@Override
	public WatchdogReply createWatchdog(String userId, String cacheKey, int tripIndex, String deviceToken) {
		WatchdogReply rep = new WatchdogReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<CreateWatchdogResponse> callback = requestMaker.createWatchdog(userId, cacheKey, tripIndex, deviceToken);
			CreateWatchdogResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				if (statusCodeType.isSuccessful()) {
					// Only a successful status leads to translation; any other status gives a
					// reply without a watchdog.
					rep = new WatchdogReply(statusCodeType, watchdogTranslator.watchdogFromResponse(response));
				} else {
					rep = new WatchdogReply(statusCodeType);
				}
			} else {
				rep = new WatchdogReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public WatchdogReply deleteWatchdog(UUID watchdogId) {
		WatchdogReply rep = new WatchdogReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<DeleteWatchdogResponse> callback = requestMaker.deleteWatchdog(watchdogId);
			DeleteWatchdogResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				// Deletion replies hold only the mapped status; no other field of the body is
				// read.
				rep = new WatchdogReply(statusCodeType);
			} else {
				rep = new WatchdogReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}

		return rep;
	}

	@Override
	public ScheduledWatchdogReply deleteScheduledWatchdog(UUID scheduledWatchdogId) {
		ScheduledWatchdogReply rep = new ScheduledWatchdogReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<DeleteScheduledWatchdogResponse> callback = requestMaker.deleteScheduledWatchdog(scheduledWatchdogId);
			DeleteScheduledWatchdogResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				// Same as deleteWatchdog, but wrapped in a ScheduledWatchdogReply.
				rep = new ScheduledWatchdogReply(statusCodeType);
			} else {
				rep = new ScheduledWatchdogReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}

		return rep;
	}
}
