/*
 * SignalR handler that parses each pushed vehicle batch from JSON, converts it into domain
 * vehicles and posts them to the event bus one at a time.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.data.http.response.VehicleResponse;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.Vehicle;

import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler2;

/**
 * Handles the vehicles hub's "DataReceived" (group, JSON list of vehicles): one answer per vehicle.
 */
public class VehiclesDataHandler implements SubscriptionHandler2<String, String> {

    private final EventBus eventBus;
    private final JsonParser jsonParser;
    private final VehicleTranslator vehicleTranslator;

    public VehiclesDataHandler(final EventBus eventBus, final JsonParser jsonParser,
            final VehicleTranslator vehicleTranslator) {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.vehicleTranslator = vehicleTranslator;
    }

    @Override
    public void run(final String group, final String data) {
        // The group argument is ignored, and data must be a JSON array of vehicles. Each vehicle
        // becomes its own VehicleAnswer, so a batch of five vehicles yields five posts, in the
        // order the translator returns them.
        for (final Vehicle vehicle : vehicleTranslator.toVehicles(jsonParser.fromJson(data, VehicleResponse[].class))) {
            eventBus.post(new VehicleAnswer(vehicle));
        }
    }
}
