/*
 * Wraps each source object in the data type that its alert expects, so each getAlertId lines up
 * with an alert key: the planned trip's UUID for departures, the watchdog UUID for trip info.
 */
package fr.ixsator.product.domain.eventbus.alert.data;

import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.type.TripEventType;

import java.util.UUID;

/**
 * Builds the data that the alerts are fed with.
 */
public class AlertDataFactory {

    public IncomingTripDepartureAlertData createIncomingTripDepartureAlertData(PlannedTrip plannedTrip) {
        return new IncomingTripDepartureAlertData(plannedTrip);
    }

    public IncomingTripSectionArrivalAlertData createIncomingTripSectionArrivalAlertData(Journey journey) {
        return new IncomingTripSectionArrivalAlertData(journey);
    }

    public TripInfoAlertData createTripInfoAlertData(UUID watchdogUuid, String content, TripEventType tripEventType) {
        return new TripInfoAlertData(watchdogUuid, content, tripEventType);
    }
}
