/*
 * Declares one fetch, with no arguments, returning an AirportCompanyReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.AirportCompanyReply;

public interface AirportCompanyProvider
{
    AirportCompanyReply fetchAirportCompany();
}
