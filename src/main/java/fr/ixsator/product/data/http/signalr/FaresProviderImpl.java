/*
 * Serves fares requests from the domain layer by handing the computed trip id and the expected
 * number of fare messages to the fares hub controller, which chooses between stored and live
 * fares.
 */
package fr.ixsator.product.data.http.signalr;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.domain.usecase.FaresProvider;

public class FaresProviderImpl implements FaresProvider
{
    private static final String logTag = FaresProvider.class.getSimpleName();

    private final FaresHubController faresHubController;

    private final HttpRequestMaker httpRequestMaker;

    private final FaresTranslator faresTranslator;

    public FaresProviderImpl( final FaresHubController faresHubController,
                              final HttpRequestMaker httpRequestMaker,
                              final FaresTranslator faresTranslator )
    {
        this.faresHubController = faresHubController;
        this.httpRequestMaker = httpRequestMaker;
        this.faresTranslator = faresTranslator;
    }

    @Override
    public void requestFares( String computedTripId, int expectedNumber )
    {
        // With FaresHubControllerImpl, the results arrive asynchronously as an answer posted on
        // the event bus, not as a return value.
        faresHubController.subscribeToFares( computedTripId, expectedNumber );
    }

}
