package fr.ixsator.product.domain.eventbus.alert.data;

import fr.ixsator.product.domain.type.TripEventType;

import java.util.UUID;

/**
 * An event of a followed trip that the server sent (delay, cancellation...), with its text; the alert's id
 * is the watchdog's id.
 */
public class TripInfoAlertData implements AlertData {

    private final UUID watchdogUuid;
    private final String content;
    private final TripEventType tripEventType;

    public TripInfoAlertData(UUID watchdogUuid, String content, TripEventType tripEventType) {
        this.watchdogUuid = watchdogUuid;
        this.content = content;
        this.tripEventType = tripEventType;
    }

    @Override
    public String getAlertId() {
        return watchdogUuid.toString();
    }

    public String getContent() {
        return content;
    }

    public TripEventType getTripEventType() {
        return tripEventType;
    }
}
