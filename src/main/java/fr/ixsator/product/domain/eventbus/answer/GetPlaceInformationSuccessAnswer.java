package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.TaxiInformation;
import java.util.List;

/**
 * Answer posted on the event bus: get place information success.
 */
public class GetPlaceInformationSuccessAnswer {

    private final List<TaxiInformation> taxiInformations;

    public GetPlaceInformationSuccessAnswer(List<TaxiInformation> taxiInformations) {
        this.taxiInformations = taxiInformations;
    }

    public List<TaxiInformation> getTaxiInformations() {
        return taxiInformations;
    }
}
