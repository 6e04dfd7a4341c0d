package microsoft.aspnet.signalr.client.hubs;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface SubscriptionHandler {
    void run();
}
