/*
 * Base for hub controllers. connect builds a SignalR hub connection and proxy for the named hub
 * and wires the lifecycle callbacks to a connected flag, but leaves starting the connection to the
 * subclass, which does so when connect returns null. Library log messages go to the logger wrapper
 * under the controller's tag. A closed connection triggers the full, possibly overridden,
 * disconnect, which drops the proxy, stops the connection and clears the flag.
 */
package fr.ixsator.product.data.http.signalr;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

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

public abstract class RealTimeParentControllerImpl
    implements RealTimeParentController
{
    /**
     * Shared with subclasses, which pass it to the transport they start the connection with.
     */
    protected final Logger logger;

    private final String serverUrl;

    private boolean connected;

    private final String hubName;

    private final String tag;

    protected HubProxy hubProxy;

    protected HubConnection hubConnection;

    protected SignalRFuture<Void> connectionFuture;

    public RealTimeParentControllerImpl( String tag,
                                         String hubName,
                                         String serverUrl,
                                         final LoggerWrapper loggerWrapper )
    {
        this.tag = tag;
        this.serverUrl = serverUrl;
        this.hubName = hubName;
        logger = createLogger( loggerWrapper );

        setConnected( false );
    }

    private Logger createLogger( final LoggerWrapper loggerWrapper )
    {
        // The library's log level is dropped, and every message is logged under the same tag.
        return new Logger()
                {
                    @Override
                    public void log( String message, LogLevel level )
                    {
                        loggerWrapper.log( tag, message );
                    }
                };
    }

    /**
     * Returns null when a new connection has been set up and still has to be started,
     * otherwise whether the controller can be considered connected.
     */
    @Override
    public Boolean connect()
    {
        // The Android platform component is loaded on every call, before any connection is built.
        Platform.loadPlatformComponent( new AndroidPlatformComponent() );

        if ( !isConnected() )
        {
            // A connection that is Connecting or Connected while the flag is still false is left
            // alone and reported as true, so a call during startup does not build a second
            // connection.
            if ( hubConnection == null || hubConnection
                .getState().equals( ConnectionState.Disconnected ) || hubConnection
                     .getState().equals( ConnectionState.Reconnecting ) )
            {
                try
                {
                    // The connection is only created here; subclasses start it when null is
                    // returned. A previous connection is stopped once it is replaced.
                    final HubConnection previous = hubConnection;
                    // Built with the server URL, no query string, useDefaultUrl off so the URL is
                    // used as given, and the adapted logger.
                    hubConnection = new HubConnection( serverUrl, null, false, logger );
                    final HubConnection current = hubConnection;
                    if ( previous != null )
                    {
                        previous.stop();
                    }

                    // The proxy belongs to this connection. Subclasses register hub method
                    // handlers and invoke server methods on it.
                    hubProxy = hubConnection.createHubProxy( hubName );

                    hubConnection.error( new ErrorCallback()
                    {
                        @Override
                        public void onError( Throwable error )
                        {
                            logger.log( error.getMessage(), LogLevel.Critical );
                        }
                    } );

                    hubConnection.stateChanged( new StateChangedCallback()
                    {
                        @Override
                        public void stateChanged( ConnectionState oldState, ConnectionState newState )
                        {
                            logger.log( "State changed from " + oldState.name() + " to " + newState.name(),
                                LogLevel.Information );
                        }
                    } );

                    hubConnection.connected( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            logger.log( "Entering connected state", LogLevel.Information );
                            // These callbacks drive the flag: true on connected and reconnected,
                            // false on reconnecting, and false again through disconnect on close.
                            setConnected( true );
                        }
                    } );

                    hubConnection.connectionSlow( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // A slow connection sends a ping call to the hub before logging the
                            // state.
                            hubProxy.invoke( "ping" );
                            logger.log( "Entering slow connection state", LogLevel.Information );
                        }
                    } );

                    hubConnection.reconnecting( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            logger.log( "Entering reconnecting state", LogLevel.Information );
                            setConnected( false );
                        }
                    } );

                    hubConnection.reconnected( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            logger.log( "Entering reconnected state", LogLevel.Information );
                            setConnected( true );
                        }
                    } );

                    hubConnection.closed( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            logger.log( "Entering closed state", LogLevel.Information );
                            // A closed connection runs the full disconnect, including subclass
                            // overrides, which clear their subscriptions, unless it was replaced.
                            if ( hubConnection == current )
                            {
                                disconnect();
                            }
                        }
                    } );

                    // Returned only after every callback is attached, so none is missed once the
                    // subclass starts the connection.
                    return null;
                }
                catch ( InvalidStateException invalidStateEx )
                {
                    Log.e( tag, "Error while creating proxy: " + invalidStateEx.toString(), invalidStateEx );
                    // False reports that setup failed, and the subclass then starts nothing.
                    return false;
                }
            }
            return true;
        }
        else
        {
            return true;
        }
    }

    protected synchronized void setConnected( boolean isConnected )
    {
        connected = hubConnection != null && hubConnection.getState() == ConnectionState.Connected;

        connected = isConnected;
    }

    @Override
    public boolean disconnect()
    {
        // The proxy is dropped first, so subclass code that checks hubProxy for null stops using
        // it.
        hubProxy = null;
        if ( hubConnection != null )
        {
            // connectionFuture is set when a subclass starts a connection and is not cleared here,
            // so after any start every later disconnect stops the current connection.
            if ( connectionFuture != null )
            {
                hubConnection.stop();
            }
        }
        setConnected( false );
        // Always reports success.
        return true;
    }

    @Override
    public synchronized boolean isConnected()
    {
        return connected;
    }
}
