package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.List;

/**
 * The fares hub: the fares of a computed trip, pushed one message per trip until the expected
 * count or the hub's timeout.
 */
public interface FaresHubController extends RealTimeParentController {

    void subscribeToFares(String computedTripKey, int expectedCount);

    interface FaresHubControllerCallback {
        void onFaresReceived(String tripKey, List<FaresWithServerMessage> fares);
    }

    interface FaresHubControllerTimeoutCallback {
        void onTimeout();
    }
}
