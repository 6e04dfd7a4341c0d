package fr.ixsator.product.data.http.signalr;

/**
 * A SignalR hub connection that can be started and stopped.
 */
public interface RealTimeParentController {

    /** Null when a new connection still has to be started, else whether it counts as connected. */
    Boolean connect();

    boolean disconnect();

    boolean isConnected();
}
