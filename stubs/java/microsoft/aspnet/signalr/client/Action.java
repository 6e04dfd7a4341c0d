package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface Action<E> {
    void run(E obj) throws Exception;
}
