/*
 * Turns airport company responses into AirportCompany domain objects, one per response and in list
 * order, passing codes, logo, name and url to the constructor in that order.
 */
package fr.ixsator.product.data.translator;

import com.google.common.collect.Lists;

import fr.ixsator.product.data.http.response.GetAirportCompanyResponse;
import fr.ixsator.product.domain.model.AirportCompany;

import java.util.List;

import javax.inject.Inject;

public class AirportCompanyTranslator {

    @Inject
    public AirportCompanyTranslator() {
    }

    private AirportCompany toAirportCompany(GetAirportCompanyResponse getAirportCompanyResponse) {
        return new AirportCompany(getAirportCompanyResponse.codes, getAirportCompanyResponse.logo, getAirportCompanyResponse.name, getAirportCompanyResponse.url);
    }

    public List<AirportCompany> toAirportCompanies(List<GetAirportCompanyResponse> getAirportCompanyResponse) {
        final List<AirportCompany> airportCompaniesArrayList = Lists.newArrayList();
        // The input list must be non-null because isEmpty() is called on it; an empty list returns
        // the new empty list, never null.
        if(!getAirportCompanyResponse.isEmpty()) {
            for(GetAirportCompanyResponse aviationCompanyResponse : getAirportCompanyResponse) {
                airportCompaniesArrayList.add(toAirportCompany(aviationCompanyResponse));
            }
        }

        return airportCompaniesArrayList;
    }
}
