/*
 * Wraps the rows of the around-me list for binding. The list is kept as given, with no sorting or
 * copying.
 */
package fr.ixsator.product.presentation.model;

import java.util.List;

/**
 * The around-me list.
 */
public class AroundMeViewModel implements Bindable {
    private final List<AroundMeItemViewModel> aroundMeItemViewModels;

    public AroundMeViewModel(List<AroundMeItemViewModel> aroundMeItemViewModels) {
        this.aroundMeItemViewModels = aroundMeItemViewModels;
    }

    public List<AroundMeItemViewModel> getAroundMeItemViewModels() {
        return aroundMeItemViewModels;
    }
}
