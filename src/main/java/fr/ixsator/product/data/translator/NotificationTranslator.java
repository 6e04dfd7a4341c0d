/*
 * Builds NotificationData from the key-value map of a push message, reading every field by exact,
 * case-sensitive key. Absent optional fields become null or 0, and the reference point and the
 * event date are parsed along the way.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.notification.NotificationTripPointResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.NotificationData;

import java.util.Map;

/**
 * Reads the data of a trip push message: PascalCase keys, the reference point as JSON and the
 * event date as dd/MM/yyyy HH:mm:ss.
 */
public class NotificationTranslator {

    private final JsonParser jsonParser;
    private final TripPointTranslator tripPointTranslator;
    private final DateTimeManager dateTimeManager;

    public NotificationTranslator(JsonParser jsonParser, TripPointTranslator tripPointTranslator,
                                  DateTimeManager dateTimeManager) {
        this.jsonParser = jsonParser;
        this.tripPointTranslator = tripPointTranslator;
        this.dateTimeManager = dateTimeManager;
    }

    /** Null when the message carries no trip event (no data or no event name). */
    public NotificationData translate(Map<String, String> data) {
        // Only the event name is required; other keys that are absent do not stop the translation.
        if (data == null || data.get("EventName") == null) {
            return null;
        }
        // The raw JSON string is read here and parsed further down only when it is present.
        final String referenceTripPoint = data.get("ReferenceTripPoint");
        final String eventDate = data.get("EventDate");
        final String stopPointArrivalFactor = data.get("StopPointArrivalFactor");
        // A missing arrival factor gives 0 and "3" gives 3, but a non-numeric value makes
        // Integer.parseInt throw NumberFormatException. A missing reference point reaches
        // fromNotificationResponse as null, and a missing date stays null.
        return new NotificationData(data.get("EventName"),
                data.get("TripCode"),
                stopPointArrivalFactor == null ? 0 : Integer.parseInt(stopPointArrivalFactor),
                tripPointTranslator.fromNotificationResponse(referenceTripPoint == null ? null
                        : jsonParser.fromJson(referenceTripPoint, NotificationTripPointResponse.class)),
                eventDate == null ? null : dateTimeManager.parseDate(eventDate),
                data.get("PluginUuid"),
                data.get("LinkedPluginUuid"),
                data.get("AlertMessage"));
    }
}
