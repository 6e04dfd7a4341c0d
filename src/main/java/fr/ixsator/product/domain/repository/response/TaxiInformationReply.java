package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * How to call the taxis of the given places. Without a payload, the reply only tells its status.
 */
public class TaxiInformationReply {

    private final StatusCodeType status;

    private final List<TaxiInformation> taxiInformation;

    public TaxiInformationReply(StatusCodeType status) {
        this(new ArrayList<TaxiInformation>(), status);
    }

    public TaxiInformationReply(List<TaxiInformation> taxiInformation, StatusCodeType status) {
        this.status = status;
        this.taxiInformation = taxiInformation;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TaxiInformation> getTaxiInformation() {
        return taxiInformation;
    }
}
