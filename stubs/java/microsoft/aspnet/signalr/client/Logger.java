package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client interface of the same name (see stubs/README.md). */
public interface Logger {
    void log(String message, LogLevel level);
}
