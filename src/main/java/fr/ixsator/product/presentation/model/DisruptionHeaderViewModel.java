/*
 * Holds the title row of a group in the disruptions list. getType tells it apart from disruption
 * rows through the HEADER id.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.DisruptionViewModelType;

/**
 * The title row of a group of disruptions.
 */
public class DisruptionHeaderViewModel implements DisruptionViewModel {
    private final String headerTitle;

    public DisruptionHeaderViewModel(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int getType() {
        // Returns the HEADER id, which the list uses to tell this row from ITEM rows.
        return DisruptionViewModelType.HEADER.getId();
    }
}
