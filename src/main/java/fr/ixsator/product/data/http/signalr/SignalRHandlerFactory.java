/*
 * Holds the shared collaborators once and passes them into each handler it builds, so a hub
 * controller only supplies its own callback. Each create method returns a new instance; nothing is
 * cached between calls.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.json.JsonParser;

import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler2;

/**
 * Builds the handlers of the hubs' pushed messages, all posting to the one event bus.
 */
public class SignalRHandlerFactory {

    private final EventBus eventBus;
    private final JsonParser jsonParser;
    private final AnswerFactory answerFactory;
    private final VehicleTranslator vehicleTranslator;
    private final FaresTranslator faresTranslator;

    public SignalRHandlerFactory(final EventBus eventBus, final JsonParser jsonParser, final AnswerFactory answerFactory,
            final VehicleTranslator vehicleTranslator, final FaresTranslator faresTranslator) {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.answerFactory = answerFactory;
        this.vehicleTranslator = vehicleTranslator;
        this.faresTranslator = faresTranslator;
    }

    /**
     * Each call binds a new handler to the given callback, so two subscriptions never share one
     * handler.
     */
    public FaresHandler createFaresHandler(final FaresHubController.FaresHubControllerCallback callback) {
        return new FaresHandler(eventBus, jsonParser, faresTranslator, answerFactory, callback);
    }

    /**
     * Needs none of the shared collaborators; the handler only forwards the timeout to the
     * callback.
     */
    public FaresTimeout createFaresTimeout(final FaresHubController.FaresHubControllerTimeoutCallback callback) {
        return new FaresTimeout(callback);
    }

    /**
     * Typed as the generic two-string SignalR handler, the form that a hub subscription to a
     * two-argument message takes.
     */
    public SubscriptionHandler2<String, String> createVehiclesDataHandler() {
        return new VehiclesDataHandler(eventBus, jsonParser, vehicleTranslator);
    }
}
