/*
 * Alert raised for a trip event that the server pushed; it holds the trip id, text and event type
 * that subscribers read once it posts itself on the bus. Data concern it when both carry the same
 * watchdog UUID, and that match decides whether it fires at once or ends.
 */
package fr.ixsator.product.domain.eventbus.alert;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.TripInfoAlertData;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.type.TripEventType;

import java.lang.reflect.Type;
import java.util.UUID;

/**
 * An event of a followed trip that the server pushed (delay, cancellation...): raised as soon as its
 * data arrive. Keyed by the watchdog's UUID, as its data are.
 */
public class TripInfoAlert extends Alert<TripInfoAlertData> {

    private final UUID watchdogUuid;
    private final ServerTripId serverTripId;
    private final String content;
    private final TripEventType tripEventType;

    public TripInfoAlert(EventBus eventBus, UUID watchdogUuid, ServerTripId serverTripId, String content,
                         TripEventType tripEventType) {
        super(eventBus);
        this.watchdogUuid = watchdogUuid;
        this.serverTripId = serverTripId;
        this.content = content;
        this.tripEventType = tripEventType;
    }

    /**
     * Returns 0 (run now) when the data's id equals this alert's key, and -1 (end the alert)
     * otherwise; both sides are the watchdog UUID as a string, so data built from the same UUID
     * match.
     */
    @Override
    public long computeDelay(TripInfoAlertData data) {
        return getAlertKey().equals(data.getAlertId()) ? 0L : -1L;
    }

    @Override
    public String getAlertKey() {
        return watchdogUuid.toString();
    }

    @Override
    public Type getDataType() {
        return TripInfoAlertData.class;
    }

    public ServerTripId getServerTripId() {
        return serverTripId;
    }

    public String getContent() {
        return content;
    }

    public TripEventType getTripEventType() {
        return tripEventType;
    }
}
