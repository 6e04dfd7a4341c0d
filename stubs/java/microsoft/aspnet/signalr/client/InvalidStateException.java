package microsoft.aspnet.signalr.client;

/**
 * Stand-in for the SignalR client exception of the same name (see stubs/README.md): an operation
 * that the connection's state does not allow.
 */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException(ConnectionState state) {
        super("The operation is not allowed in the '" + state + "' state");
    }
}
