package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface ErrorCallback {
    void onError(Throwable error);
}
