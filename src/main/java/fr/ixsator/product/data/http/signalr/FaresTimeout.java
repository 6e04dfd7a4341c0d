package fr.ixsator.product.data.http.signalr;

import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler;

/**
 * Handles the fares hub's "faresTimeout": no more fares come for the trip.
 */
public class FaresTimeout implements SubscriptionHandler {

    private final FaresHubController.FaresHubControllerTimeoutCallback callback;

    public FaresTimeout(final FaresHubController.FaresHubControllerTimeoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTimeout();
    }
}
