package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.Date;

/**
 * A push message about a followed trip: the event, the trip (code and stop point arrival factor),
 * the point it concerns, when it happens, the alerts it belongs to and the text to show.
 */
public class NotificationData {

    private final String eventName;
    private final String tripCode;
    private final int stopPointArrivalFactor;
    private final TripPoint referenceTripPoint;
    private final Date eventDate;
    private final String pluginUuid;
    private final String linkedPluginUuid;
    private final String alertMessage;

    public NotificationData(String eventName, String tripCode, int stopPointArrivalFactor, TripPoint referenceTripPoint,
                            Date eventDate, String pluginUuid, String linkedPluginUuid, String alertMessage) {
        this.eventName = eventName;
        this.tripCode = tripCode;
        this.stopPointArrivalFactor = stopPointArrivalFactor;
        this.referenceTripPoint = referenceTripPoint;
        this.eventDate = eventDate;
        this.pluginUuid = pluginUuid;
        this.linkedPluginUuid = linkedPluginUuid;
        this.alertMessage = alertMessage;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTripCode() {
        return tripCode;
    }

    public int getStopPointArrivalFactor() {
        return stopPointArrivalFactor;
    }

    public TripPoint getReferenceTripPoint() {
        return referenceTripPoint;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getPluginUuid() {
        return pluginUuid;
    }

    public String getLinkedPluginUuid() {
        return linkedPluginUuid;
    }

    public String getAlertMessage() {
        return alertMessage;
    }
}
