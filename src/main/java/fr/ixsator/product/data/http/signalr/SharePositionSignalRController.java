/*
 * Keeps one SignalR hub connection to serverUrl and sends position updates through its
 * "FollowUserHub" proxy. connect builds a new HubConnection and proxy when none is usable,
 * registers lifecycle callbacks, then start opens it over long polling. pushCoordinates calls the
 * hub only while a proxy is held, and disconnect drops the proxy and stops the connection. The
 * connected flag is shared by those callbacks and the start future, and is read and written only
 * through synchronized accessors. Until connect has run, pushCoordinates has no effect.
 */
package fr.ixsator.product.data.http.signalr;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.InvalidStateException;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.transport.LongPollingTransport;

public class SharePositionSignalRController {
    private final String serverUrl;
    private HubProxy hubProxy;
    private HubConnection connection;
    /**
     * Set true by a successful start and by the connected and reconnected callbacks; set false on
     * start error, on reconnecting and in disconnect.
     */
    private boolean connected;
    /**
     * Kept so that disconnect can tell whether start was ever called; it is never cleared
     * afterwards.
     */
    private SignalRFuture<Void> startFuture;
    private final Logger logger;
    private static final String logTag = RealTimeVehiclesHubControllerImpl.class.getSimpleName();

    /**
     * No connection is built here, so connect must be called before anything is sent.
     */
    public SharePositionSignalRController(final String serverUrl, final LoggerWrapper loggerWrapper) {
        super();
        this.serverUrl = serverUrl;
        this.logger = createLogger(loggerWrapper);
        this.setConnected(false);
    }

    /**
     * Adapts the SignalR Logger to LoggerWrapper; the LogLevel is dropped, so every message goes
     * out under logTag whatever its level.
     */
    private Logger createLogger(final LoggerWrapper loggerWrapper) {
        return new Logger() {
            @Override
            public void log(String message, LogLevel level) {
                loggerWrapper.log(logTag, message);
            }
        };
    }

    private synchronized void setConnected(final boolean connected) {
        this.connected = connected;
    }

    /**
     * Opens the current connection over long polling and ties the connected flag to the outcome:
     * done sets it true and onError sets it false. It relies on connect having already built
     * connection.
     */
    private SignalRFuture<Void> start() {
        this.startFuture = this.connection.start(new LongPollingTransport(logger));
        this.startFuture.done(new Action<Void>() {
            @Override
            public void run(Void aVoid) throws Exception {
                setConnected(true);
            }
        });
        this.startFuture.onError(new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                setConnected(false);
            }
        });
        return this.startFuture;
    }

    /**
     * Fire-and-forget call of the hub's PushCoordinates method. The field is copied to a local so
     * that the null check and the call see the same proxy even if disconnect clears the field
     * meanwhile. With no proxy, before connect or after disconnect, the update is silently
     * dropped, and the returned future is not examined.
     */
    public void pushCoordinates(final String userId, final double latitude, final double longitude) {
        final HubProxy proxy = this.hubProxy;
        if (proxy != null)
            proxy.invoke("PushCoordinates", userId, latitude, longitude);
    }

    /**
     * Returns false only when building the proxy throws InvalidStateException. Every other path
     * returns true, including when a connection already exists in a state other than Disconnected
     * or Reconnecting and nothing is done.
     */
    public boolean connect() {
        // Loaded on every call, before any HubConnection is created, so the Android HTTP
        // components are in place for the new connection.
        Platform.loadPlatformComponent(new AndroidPlatformComponent());
        if (!this.isConnected()) {
            // A Reconnecting connection counts as unusable: it is stopped and replaced rather than
            // left to recover.
            if (this.connection == null || this.connection.getState().equals(ConnectionState.Disconnected) || this.connection.getState().equals(ConnectionState.Reconnecting)) {
                if (this.connection != null && this.connection.getState().equals(ConnectionState.Reconnecting)) {
                    this.connection.stop();
                }
                try {
                    // The null query string and false for the default URL keep serverUrl as given,
                    // without the default SignalR path appended.
                    this.connection = new HubConnection(this.serverUrl, null, false, this.logger);
                    // Captured so the closed callback can tell whether it belongs to the
                    // connection still in use. A later connect replaces the field, and a stale
                    // closed event must not tear down the newer connection.
                    final HubConnection current = this.connection;
                    // The proxy is created before start, because the SignalR client refuses new
                    // hub proxies once a connection has left the Disconnected state; the
                    // InvalidStateException catch covers that refusal.
                    this.hubProxy = this.connection.createHubProxy("FollowUserHub");

                    this.connection.error(new ErrorCallback() {
                        @Override
                        public void onError(Throwable error) {
                            logger.log(error.getMessage(), LogLevel.Critical);
                        }
                    });

                    this.connection.stateChanged(new StateChangedCallback() {
                        @Override
                        public void stateChanged(ConnectionState oldState, ConnectionState newState) {
                            logger.log("State changed from " + oldState.name() + " to " + newState.name(), LogLevel.Information);
                        }
                    });

                    this.connection.connected(new Runnable() {
                        @Override
                        public void run() {
                            logger.log("Entering connected state", LogLevel.Information);
                            setConnected(true);
                        }
                    });

                    // On a slow connection a ping is sent to the hub, using the same local-copy
                    // null check as pushCoordinates.
                    this.connection.connectionSlow(new Runnable() {
                        @Override
                        public void run() {
                            final HubProxy proxy = hubProxy;
                            if (proxy != null)
                                proxy.invoke("ping");
                            logger.log("Entering slow connection state", LogLevel.Information);
                        }
                    });

                    this.connection.reconnecting(new Runnable() {
                        @Override
                        public void run() {
                            logger.log("Entering reconnecting state", LogLevel.Information);
                            setConnected(false);
                        }
                    });

                    this.connection.reconnected(new Runnable() {
                        @Override
                        public void run() {
                            logger.log("Entering reconnected state", LogLevel.Information);
                            setConnected(true);
                        }
                    });

                    // Closing of the current connection goes through disconnect, which clears the
                    // proxy and the flag so the next connect builds a fresh connection.
                    this.connection.closed(new Runnable() {
                        @Override
                        public void run() {
                            logger.log("Entering closed state", LogLevel.Information);
                            if (SharePositionSignalRController.this.connection == current)
                                SharePositionSignalRController.this.disconnect();
                        }
                    });
                } catch (final InvalidStateException e) {
                    Log.e(logTag, "Error while creating proxy: " + e.toString(), e);
                    return false;
                }
                // Callbacks are registered before start so that no state change during start is
                // missed. The method returns true even though start completes asynchronously and
                // may still fail.
                this.start();
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Clears the proxy first so that pushCoordinates stops sending at once. stop is only called
     * once start has been attempted, and the method always returns true.
     */
    public boolean disconnect() {
        this.hubProxy = null;
        if (this.connection != null && this.startFuture != null) {
            this.connection.stop();
        }
        this.setConnected(false);
        return true;
    }

    public synchronized boolean isConnected() {
        return this.connected;
    }
}
