/*
 * Fetches the list of airport companies and converts it with AirportCompanyTranslator. The result
 * is wrapped in an AirportCompanyReply with SUCCESS, and failures show only through the reply's
 * status.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.GetAirportCompanyResponse;
import fr.ixsator.product.data.translator.AirportCompanyTranslator;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.repository.response.AirportCompanyReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebAirportCompanyProvider implements AirportCompanyProvider {

    private static final String tag = WebAirportCompanyProvider.class.getSimpleName();

    private final HttpRequestMaker requestMaker;
    private final AirportCompanyTranslator translator;

    public WebAirportCompanyProvider(final HttpRequestMaker requestMaker, final AirportCompanyTranslator translator) {
        this.requestMaker = requestMaker;
        this.translator = translator;
    }

    @Override
    public AirportCompanyReply fetchAirportCompany() {
        // Stays NETWORK_ISSUE both when an IOException is caught and when the body is null, so
        // callers cannot tell these two cases apart.
        AirportCompanyReply reply = new AirportCompanyReply(StatusCodeType.NETWORK_ISSUE);
        try {
            final List<GetAirportCompanyResponse> response = requestMaker.getAirportCompanies().getBody();
            if (response != null) {
                // SUCCESS is set without reading any status from the body, because the List body
                // has no statusCode field to read.
                reply = new AirportCompanyReply(translator.toAirportCompanies(response), StatusCodeType.SUCCESS);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }
}
