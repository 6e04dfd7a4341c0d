/*
 * Answer holding a final reference to a list of AirportCompany values.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.AirportCompany;

import java.util.List;

public class GetAirportCompanySuccessAnswer {
    private final List<AirportCompany> airportCompanies;

    /**
     * The list reference is stored as given, so changes the caller makes to it remain visible
     * through the getter.
     */
    public GetAirportCompanySuccessAnswer(List<AirportCompany> airportCompanies) {
        this.airportCompanies = airportCompanies;
    }

    public List<AirportCompany> getAirportCompanies() {
        return airportCompanies;
    }
}
