package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;

/**
 * One stop-over duration that may be picked, and whether it is the one picked.
 */
public class StopOverDurationItemViewModel implements ViewModel {

    private final StopOverDurationType stopOverDurationType;
    private final boolean selected;

    public StopOverDurationItemViewModel(StopOverDurationType stopOverDurationType, boolean selected) {
        this.stopOverDurationType = stopOverDurationType;
        this.selected = selected;
    }

    public StopOverDurationType getStopOverDurationType() {
        return stopOverDurationType;
    }

    public boolean isSelected() {
        return selected;
    }
}
