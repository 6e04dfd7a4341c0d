package microsoft.aspnet.signalr.client;

/** Stand-in for the SignalR client enum of the same name (see stubs/README.md). */
public enum LogLevel {
    Critical, Information, Verbose
}
