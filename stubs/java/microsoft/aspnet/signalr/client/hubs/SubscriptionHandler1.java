package microsoft.aspnet.signalr.client.hubs;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
