package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;

/**
 * A row of the stop details information tab (header, disruption, amenity or default text).
 */
public interface StopDetailInfoItemViewModel {

    StopDetailInfoType getStopDetailInfoType();
}
