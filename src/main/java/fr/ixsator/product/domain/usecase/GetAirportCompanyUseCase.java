/*
 * Fetches the airport companies from the provider and posts one answer on the event bus. execute
 * turns the reply into either a companies answer or an error answer carrying the reply status.
 * Nothing is returned to the caller, so listeners on the bus receive the outcome.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.repository.response.AirportCompanyReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAirportCompanyUseCase implements UseCase {

    private final EventBus eventBus;

    private final AirportCompanyProvider airportCompanyProvider;

    private final AnswerFactory answerFactory;

    public GetAirportCompanyUseCase(EventBus eventBus, AirportCompanyProvider airportCompanyProvider, AnswerFactory answerFactory) {
        this.eventBus = eventBus;
        this.airportCompanyProvider = airportCompanyProvider;
        this.answerFactory = answerFactory;
    }

    @Override
    public void execute() {
        AirportCompanyReply reply =  airportCompanyProvider.fetchAirportCompany();

        Object companyResponse;

        // Only the exact SUCCESS value leads to the companies answer; every other status is passed
        // on unchanged in the error answer.
        if(reply.getStatus() == StatusCodeType.SUCCESS) {
            companyResponse = answerFactory.createAirportCompaniesAnswer(reply.getCompanies());
        } else {
            companyResponse = answerFactory.createAirportCompaniesErrorAnswer(reply.getStatus());
        }

        eventBus.post(companyResponse);
    }
}
