/*
 * Drives fares subscriptions on the fares hub. subscribeToFares either serves fares already stored
 * for the trip or joins the trip's live fares stream, connecting first when needed and
 * resubscribing once the connection comes up. The fares handler gathers pushed fares; when the
 * expected count is reached, a timeout message arrives or the connection fails, the inner callback
 * stores the fares, publishes them and unsubscribes. Unsubscribing clears the trip state and
 * disconnects, so the next live request opens a new connection.
 */
package fr.ixsator.product.data.http.signalr;

import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import java.util.List;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.transport.LongPollingTransport;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

public class FaresHubControllerImpl
    extends RealTimeParentControllerImpl
    implements FaresHubController
{
    private boolean                          subscribed;
    private final FaresTimeout faresTimeout;
    private final FaresHandler faresHandler;
    private String                     currentTripId;
    private static String                    emptyString = "";

    private int                              expectedCount;

    private final PersistentPlannedTripRepository persistentPlannedTripRepository;

    /**
     * Runs when the handler has every expected fare, on timeout, or after a connection failure.
     * Each fare is persisted before the list is published and the subscription is torn down.
     */
    private final FaresHubControllerCallback faresHubControllerCallback = new FaresHubControllerCallback()
    {
        @Override
        public void onFaresReceived( String tripKey, List<FaresWithServerMessage> fares )
        {
            for ( FaresWithServerMessage fareWithServerMessage : fares )
            {
                persistentPlannedTripRepository.saveFares( fareWithServerMessage );
            }
            faresHandler.publishFares( fares );
            unsubscribeFares();
        }
    };

    private final  FaresHubControllerTimeoutCallback timeoutCallback = new FaresHubControllerTimeoutCallback()
    {
        @Override
        public void onTimeout()
        {
            // Cleared before notifying, so the unsubscribeFares reached through the callback skips
            // the server-side disconnect call and only drops the local handlers.
            subscribed = false;
            faresHandler.notifyCallback( );
        }
    };

    private final static String               logTag = RealTimeParentControllerImpl.class.getSimpleName();

    public FaresHubControllerImpl( String serverUrl,
                                   final LoggerWrapper loggerWrapper,
                                   final  SignalRHandlerFactory signalRHandlerFactory,
                                   final  PersistentPlannedTripRepository persistentPlannedTripRepository )
    {
        super( logTag, "mtxFaresHub", serverUrl, loggerWrapper );
        this.persistentPlannedTripRepository = persistentPlannedTripRepository;
        setSubscribed( false );
        expectedCount = 0;

        this.faresHandler = signalRHandlerFactory.createFaresHandler( faresHubControllerCallback );
        this.faresTimeout = signalRHandlerFactory.createFaresTimeout( timeoutCallback );
    }

    private FaresHandler getFaresHandler()
    {
        return faresHandler;
    }

    private FaresTimeout getFaresTimeout()
    {
        return faresTimeout;
    }

    @Override
    public Boolean connect()
    {
        // A null result means the parent created a fresh connection that must be started here; any
        // other result is passed on.
        Boolean result = super.connect();

        if ( result != null )
        {
            return result;
        }

        startConnection();

        return true;
    }

    @Override
    public synchronized void subscribeToFares( final String computedTripKey, final int expectedCount )
    {
        // A trip still in progress is flushed first: its partial fares go through the callback,
        // which also unsubscribes, before the new trip starts.
        if ( isSubscribed() )
        {
            faresHandler.notifyCallback( );
            unsubscribeFares( );
        }

        List<FaresWithServerMessage> fares = persistentPlannedTripRepository.getFaresWithServerMessages( computedTripKey );
        // Fares already stored for this key are published straight away without contacting the
        // hub. reset and start set the trip id that tags the answer.
        if ( fares != null )
        {
            faresHandler.reset();
            faresHandler.start( computedTripKey, expectedCount );
            faresHandler.publishFares( fares );
            return ;
        }

        // Kept so the connection's done action can resubscribe to this trip once the hub is up.
        this.currentTripId = computedTripKey;
        this.expectedCount = expectedCount;

        if ( hubConnection != null && hubConnection.getState() == ConnectionState.Connected && hubProxy != null )
        {
            try
            {
                faresHandler.reset();
                faresHandler.start( computedTripKey, expectedCount );
                hubProxy.on( "pushPricedTrip", getFaresHandler(), LinkedTreeMap.class );
                hubProxy.on( "faresTimeout", getFaresTimeout() );
                hubProxy.invoke( "ConnectToComputedTripFares", computedTripKey );
                setSubscribed( true );
            }
            catch ( WebsocketNotConnectedException wsNotConnectedEx )
            {
                Log.e( logTag, wsNotConnectedEx.getMessage(), wsNotConnectedEx );
                setSubscribed( false );
            }
        }
        else
        {
            // When connect starts a new connection, its done action completes the subscription
            // from the trip id and count stored above.
            connect();
        }
    }

    public synchronized void setSubscribed( boolean isSubscribed )
    {
        subscribed = isSubscribed;
    }

    @Override
    public boolean disconnect()
    {
        if ( isSubscribed() )
        {
            unsubscribeFares();
        }
        return super.disconnect();
    }

    /**
     * With no proxy, this only resets the trip state and disconnects. With a proxy it also removes
     * both handlers, and it leaves the server-side group only while connected and subscribed. The
     * trailing disconnect sees subscribed as false, so it goes straight to the parent disconnect.
     */
    public void unsubscribeFares()
    {
        if ( hubProxy != null )
        {
            if ( hubConnection.getState() == ConnectionState.Connected && isSubscribed() )
            {
                try
                {
                    hubProxy.invoke( "DisconnectFromComputedTripFares", currentTripId );
                }
                catch ( WebsocketNotConnectedException wsNotConnectedEx )
                {
                    Log.e( logTag, "Error while disconnection to computed trip fares: " + wsNotConnectedEx
                        .toString(), wsNotConnectedEx );
                }
            }
            hubProxy.removeSubscription( "pushPricedTrip" );
            hubProxy.removeSubscription( "faresTimeout" );
        }
        expectedCount = 0;

        currentTripId = emptyString;
        setSubscribed( false );
        disconnect();
    }

    public synchronized boolean isSubscribed()
    {
        return subscribed;
    }

    private SignalRFuture<Void> startConnection()
    {
        connectionFuture = hubConnection.start( new LongPollingTransport( logger ) );
        connectionFuture.done( new Action<Void>()
        {
            @Override
            public void run( Void aVoid ) throws Exception
            {
                // resubscribe to the pending trip once the connection is up
                if ( !isSubscribed() &&
                     currentTripId != null &&
                     !currentTripId.equals( emptyString ) &&
                     expectedCount > 0 )
                {
                    subscribeToFares( currentTripId, expectedCount );
                }
            }
        } );

        connectionFuture.onError( new ErrorCallback()
        {
            @Override
            public void onError( Throwable error )
            {
                Log.e( logTag, "singalR connection hub failed", error );
                // A failed connection reports the pending trip as finished with no fares. reset
                // empties the handler's list, so the callback stores nothing, publishes an empty
                // list and unsubscribes.
                if ( !isSubscribed() &&
                     currentTripId != null &&
                     !currentTripId.equals( emptyString ) )
                {
                    faresHandler.reset();
                    faresHandler.start( currentTripId, expectedCount );
                    faresHandler.notifyCallback( );
                }
            }
        } );

        return connectionFuture;
    }
}
