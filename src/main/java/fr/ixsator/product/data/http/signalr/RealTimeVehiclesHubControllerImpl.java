/*
 * Keeps the vehicle hub's line groups and vehicle-journey groups as two sets of wanted
 * subscriptions and joins them on the server while connected. Subscribing records the wish first
 * and only talks to the hub when connected. When a newly started connection is up, every recorded
 * line and journey is joined again. One DataReceived handler is re-registered on each join and
 * removed once both sets are empty. Disconnecting, including the disconnect a closed connection
 * triggers, forgets every recorded subscription.
 */
package fr.ixsator.product.data.http.signalr;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import java.util.HashSet;
import java.util.Set;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler2;
import microsoft.aspnet.signalr.client.transport.LongPollingTransport;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

public class RealTimeVehiclesHubControllerImpl
    extends RealTimeParentControllerImpl
    implements RealTimeVehiclesHubController
{

    private boolean subscribed;

    /**
     * Holds line and direction pairs; membership tests use RealTimeControllerArgument's equals and
     * hashCode.
     */
    private final Set<RealTimeControllerArgument> lineArguments;

    private final Set<String> vehicleJourneyIds;

    private final SubscriptionHandler2<String, String> dataHandler;

    private final static String tag = "RealTimeVehiclesHubControllerImpl";

    public RealTimeVehiclesHubControllerImpl( final String serverUrl,
                                              final LoggerWrapper loggerWrapper,
                                              final  SignalRHandlerFactory signalRHandlerFactory )
    {
        super( tag, "vehiclesHub", serverUrl, loggerWrapper );
        setSubscribed( false );

        lineArguments = new HashSet<>();
        vehicleJourneyIds = new HashSet<>();

        this.dataHandler = signalRHandlerFactory.createVehiclesDataHandler();
    }

    private synchronized void setSubscribed( boolean isSubscribed )
    {
        subscribed = isSubscribed;
    }

    private SignalRFuture<Void> startConnection()
    {
        connectionFuture = hubConnection.start( new LongPollingTransport( logger ) );
        connectionFuture.done( new Action<Void>()
        {
            @Override
            public void run( Void aVoid ) throws Exception
            {
                // Set here whether or not the parent's connected callback has run yet, so the
                // replay below sees a connected state and actually sends its joins.
                setConnected( true );
                // A new connection has joined no groups yet.
                setSubscribed( false );
                // replay the subscriptions registered before the connection was up
                if ( !isSubscribed() )
                {
                    // Each replayed argument is already in the set, so subscribeLine does not add
                    // to the set being iterated.
                    for ( RealTimeControllerArgument argument : lineArguments )
                    {
                        subscribeLine( argument.getLine(), argument.getDirection() );
                    }

                    for ( String vJourneyId : vehicleJourneyIds )
                    {
                        subscribeVehicleJourney( vJourneyId );
                    }
                }
            }
        } );

        connectionFuture.onError( new ErrorCallback()
        {
            @Override
            public void onError( Throwable error )
            {
                // The error callback itself keeps the recorded lines and journeys.
                setConnected( false );
            }
        } );

        return connectionFuture;
    }

    private SubscriptionHandler2<String, String> getDataHandler()
    {
        return dataHandler;
    }

    @Override
    public Boolean connect()
    {
        Boolean result = super.connect();

        if ( result != null )
        {
            return result;
        }

        // A null result means the parent built a new connection, which is started here with long
        // polling. Other results are returned as they are.
        startConnection();

        return true;
    }

    @Override
    public void subscribeLine( int line,
                               int direction )
    {
        RealTimeControllerArgument args = new RealTimeControllerArgument( line, direction );
        // Recording happens even when not connected, so the line is joined on the next started
        // connection.
        if ( !lineArguments.contains( args ) )
        {
            lineArguments.add( args );
        }

        try
        {
            if ( isConnected() )
            {
                // Removed before being added again, so repeated joins leave a single DataReceived
                // handler on the proxy.
                hubProxy.removeSubscription( "DataReceived" );
                hubProxy.on( "DataReceived", getDataHandler(), String.class, String.class );
                hubProxy.invoke( "Join", "#lineId:" + line + ":" + direction );
                setSubscribed( true );
            }
        }
        catch ( WebsocketNotConnectedException wsNotConnectedEx )
        {
            Log.e( tag, "Error while subscribing and not connected: " + wsNotConnectedEx.toString(), wsNotConnectedEx );
            // A lost socket clears the connected flag, and the recorded line stays for the next
            // connection.
            setConnected( false );
        }
    }

    @Override
    public void subscribeVehicleJourney( String vJourneyId )
    {
        if ( !vehicleJourneyIds.contains( vJourneyId ) )
        {
            vehicleJourneyIds.add( vJourneyId );
        }

        try
        {
            if ( isConnected() )
            {
                // Here the join is sent before the handler is re-registered. For id "abc" the
                // group is "#vJourneyId:abc".
                hubProxy.invoke( "Join", "#vJourneyId:" + vJourneyId );
                hubProxy.removeSubscription( "DataReceived" );
                hubProxy.on( "DataReceived", getDataHandler(), String.class, String.class );
                setSubscribed( true );
            }
        }
        catch ( WebsocketNotConnectedException wsNotConnectedEx )
        {
            Log.e( tag, "Error while subscribing and not connected: " + wsNotConnectedEx.toString(), wsNotConnectedEx );
            setConnected( false );
        }
    }

    @Override
    public void unsubscribeLine( int line,
                                 int direction )
    {
        RealTimeControllerArgument args = new RealTimeControllerArgument( line, direction );
        // Dropped even when not connected, so the line is not replayed after connect.
        lineArguments.remove( args );

        try
        {
            // When not connected or not subscribed nothing else happens.
            if ( isConnected() && subscribed )
            {
                hubProxy.invoke( "Leave", "#lineId:" + line + ":" + direction );
                // The DataReceived handler is shared by every line and journey group; it is
                // removed only once none of them remains.

                // subscribed stays true while any line or journey remains recorded.
                if ( lineArguments.isEmpty() && vehicleJourneyIds.isEmpty() )
                {
                    hubProxy.removeSubscription( "DataReceived" );
                    setSubscribed( false );
                }
            }
        }
        catch ( WebsocketNotConnectedException wsNotConnectedEx )
        {
            Log.e( tag, "Error while unsubscribing and not connected: " + wsNotConnectedEx.toString(), wsNotConnectedEx );
            setConnected( false );
        }
    }

    @Override
    public void unsubscribeVehicleJourney( String vJourneyId )
    {
        try
        {
            // Unlike in unsubscribeLine, the id is removed only inside this branch. A journey left
            // while not connected or not subscribed stays recorded and is joined again after the
            // next connection starts.
            if ( isConnected() && subscribed )
            {
                hubProxy.invoke( "Leave", "#vJourneyId:" + vJourneyId );

                if ( vehicleJourneyIds.contains( vJourneyId ) )
                {
                    vehicleJourneyIds.remove( vJourneyId );
                }

                // subscribed is cleared once no journey and no line remains.
                if ( vehicleJourneyIds.isEmpty() && lineArguments.isEmpty() )
                {
                    hubProxy.removeSubscription( "DataReceived" );
                    setSubscribed( false );
                }
            }
        }
        catch ( WebsocketNotConnectedException wsNotConnectedEx )
        {
            Log.e( tag, "Error while unsubscribing and not connected: " + wsNotConnectedEx.toString(), wsNotConnectedEx );
            setConnected( false );
        }
    }

    @Override
    public boolean disconnect()
    {
        // The parent stops the connection first, then the sets are cleared. Nothing is replayed on
        // the next connect, and callers must subscribe again.
        boolean disconnect = super.disconnect();
        lineArguments.clear();
        vehicleJourneyIds.clear();
        setSubscribed( false );
        return disconnect;
    }

    @Override
    public synchronized boolean isSubscribed()
    {
        return subscribed;
    }
}
