/*
 * Wraps one title string as a row of the stop details information tab whose type is always HEADER,
 * whatever the title.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;

/**
 * A section title of the stop details information tab.
 */
public class StopDetailInfoHeaderItemViewModel implements StopDetailInfoItemViewModel {
    /**
     * Stored as given, with no check, so it may be null.
     */
    private final String headerTitle;

    public StopDetailInfoHeaderItemViewModel(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public StopDetailInfoType getStopDetailInfoType() {
        return StopDetailInfoType.HEADER;
    }
}
