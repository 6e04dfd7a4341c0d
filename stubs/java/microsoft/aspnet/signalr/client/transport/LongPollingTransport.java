package microsoft.aspnet.signalr.client.transport;

import microsoft.aspnet.signalr.client.Logger;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md): names the long
 * polling transport, the only one that the stand-in HubConnection speaks.
 */
public class LongPollingTransport {

    public LongPollingTransport(Logger logger) {
    }
}
