package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client enum of the same name (see stubs/README.md). */
public enum ConnectionState {
    Connecting, Connected, Reconnecting, Disconnected
}
