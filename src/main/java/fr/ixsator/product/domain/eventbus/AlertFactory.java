package fr.ixsator.product.domain.eventbus;

import fr.ixsator.product.domain.eventbus.alert.IncomingTripDepartureAlert;
import fr.ixsator.product.domain.eventbus.alert.IncomingTripSectionArrivalAlert;
import fr.ixsator.product.domain.eventbus.alert.TripInfoAlert;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.type.TripEventType;

import java.util.UUID;

/**
 * Builds the alerts that the alert controller keeps; each one posts itself on the event bus when it
 * is raised.
 */
public class AlertFactory {

    private final EventBus eventBus;
    private final DateTimeManager dateTimeManager;

    public AlertFactory(EventBus eventBus, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.dateTimeManager = dateTimeManager;
    }

    /** Raised leadTime seconds before the journey reaches the point; keyed by the journey id. */
    public IncomingTripSectionArrivalAlert createArrivalAlert(String journeyId, GeoLocalizablePoint point, int lineId,
                                                              int direction, String date, long leadTime) {
        return new IncomingTripSectionArrivalAlert(eventBus, dateTimeManager, journeyId, point, lineId, direction, date,
                leadTime);
    }

    /** Raised leadTime seconds before the planned trip departs; keyed by the trip's UUID. */
    public IncomingTripDepartureAlert createIncomingTripDepartureAlert(long leadTime, UUID tripUuid,
                                                                      ServerTripId serverTripId, String description) {
        return new IncomingTripDepartureAlert(eventBus, dateTimeManager, leadTime, tripUuid, serverTripId, description);
    }

    /** Raised as soon as its data arrive; keyed by the watchdog's UUID. */
    public TripInfoAlert createTripInfoAlert(UUID watchdogUuid, ServerTripId serverTripId, String content,
                                             TripEventType tripEventType) {
        return new TripInfoAlert(eventBus, watchdogUuid, serverTripId, content, tripEventType);
    }
}
