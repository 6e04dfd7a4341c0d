package microsoft.aspnet.signalr.client.hubs;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface SubscriptionHandler2<E1, E2> {
    void run(E1 p1, E2 p2);
}
