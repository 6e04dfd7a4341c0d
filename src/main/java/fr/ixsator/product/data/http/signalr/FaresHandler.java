/*
 * Collects the fares the hub pushes for one trip and reports them once the expected number of
 * messages has arrived. start sets the trip id and count. Each pushed message goes through run
 * into handleFare, where it is parsed and translated, and the callback fires when the count is
 * reached. reset must come before start to drop fares from an earlier trip, since start leaves the
 * list alone. notifyCallback hands over whatever has arrived so far, and publishFares posts a list
 * to the event bus tagged with the current trip id.
 */
package fr.ixsator.product.data.http.signalr;

import com.google.gson.internal.LinkedTreeMap;

import fr.ixsator.product.data.http.response.FaresResponse;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.ArrayList;
import java.util.List;

import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;

public class FaresHandler implements SubscriptionHandler1
{
    private final JsonParser                                 jsonParser;

    private final FaresTranslator                            faresTranslator;

    private final AnswerFactory                              answerFactory;

    /**
     * The callback is handed this list itself, not a copy, so a later reset also empties what the
     * callback received.
     */
    private final List<FaresWithServerMessage>               fares;

    private final EventBus                                   eventBus;

    private       int                                        expectedCount;

    private       int                                        receivedCount;

    private       String                                     tripId;

    private final FaresHubController.FaresHubControllerCallback callback;

    private static String                                    emptyString = "";

    public FaresHandler(
            final EventBus eventBus,
            final JsonParser jsonParser,
            final FaresTranslator faresTranslator,
            final AnswerFactory answerFactory,
            final FaresHubController.FaresHubControllerCallback callback
    )
    {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.faresTranslator = faresTranslator;
        this.answerFactory = answerFactory;
        this.callback = callback;
        tripId = emptyString;
        expectedCount = 0;
        receivedCount = 0;
        fares = new ArrayList<>();
    }

    public void reset()
    {
        tripId = emptyString;
        receivedCount = 0;
        expectedCount = 0;
        fares.clear();
    }

    public void handleFare( LinkedTreeMap o )
    {
        // Example with expectedCount 2: the first two messages raise receivedCount to 1 and 2, and
        // the second fires the callback. A third still passes the guard (2 <= 2) and is added
        // without a callback; later ones are ignored. With expectedCount 0 the callback never
        // fires here.
        if ( receivedCount <= expectedCount )
        {
            receivedCount++;
            final FaresResponse faresResponse = jsonParser.fromJson( o.toString(), FaresResponse.class );
            FaresWithServerMessage fares = faresTranslator.fromResponse( tripId, faresResponse );
            // A message the translator turns into null still counts toward the expected number.
            if ( fares != null )
            {
                this.fares.add( fares );
            }
            if ( receivedCount == expectedCount )
            {
                callback.onFaresReceived( tripId, this.fares );
            }
        }
    }

    public  void start( String tripId, int expectedCount )
    {
        this.tripId = tripId;
        this.expectedCount = expectedCount;
        receivedCount = 0;
    }

    public void publishFares( List<FaresWithServerMessage> faresList )
    {
        if ( faresList != null )
        {
            eventBus.post( answerFactory.createFaresAnswer( tripId, faresList ) );
        }
    }

    public void notifyCallback()
    {
        callback.onFaresReceived( tripId, fares );
    }

    @Override
    public void run( Object o )
    {
        handleFare( (LinkedTreeMap) o );
    }
}
