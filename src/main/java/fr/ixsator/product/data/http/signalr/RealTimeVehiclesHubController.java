package fr.ixsator.product.data.http.signalr;

/**
 * The vehicles hub: positions of the vehicles of a line direction or of one vehicle journey.
 */
public interface RealTimeVehiclesHubController extends RealTimeParentController {

    void subscribeLine(int line, int direction);

    void subscribeVehicleJourney(String vJourneyId);

    void unsubscribeLine(int line, int direction);

    void unsubscribeVehicleJourney(String vJourneyId);

    boolean isSubscribed();
}
