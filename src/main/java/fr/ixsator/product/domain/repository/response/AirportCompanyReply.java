/*
 * Holds the result of an airport company lookup as a status plus the list of companies, with an
 * empty list when only a status is given.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.AirportCompany;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class AirportCompanyReply {
    /**
     * One list instance is shared by every reply built with the status-only constructor, so a
     * change made through one such reply's getCompanies() is seen by all of them.
     */
    private static final List<AirportCompany> emptyCompanies =
            new ArrayList<AirportCompany>();

    private final StatusCodeType status;
    private final List<AirportCompany> companies;

    public AirportCompanyReply(StatusCodeType status) {
        this.status = status;
        this.companies = emptyCompanies;
    }

    public AirportCompanyReply(List<AirportCompany> companies, StatusCodeType status) {
        this.companies = companies;
        this.status = status;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<AirportCompany> getCompanies() {
        return companies;
    }
}
