package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;

/**
 * The row shown when the stop has no disruption.
 */
public class StopDetailDefaultInfoItemViewMode implements StopDetailInfoItemViewModel {

    @Override
    public StopDetailInfoType getStopDetailInfoType() {
        return StopDetailInfoType.DEFAULT;
    }
}
