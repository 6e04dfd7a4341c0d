package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface StateChangedCallback {
    void stateChanged(ConnectionState oldState, ConnectionState newState);
}
