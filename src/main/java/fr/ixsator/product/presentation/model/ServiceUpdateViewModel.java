/*
 * Holds the two disruption lists as given: the major ones for the strip and the full list. It is
 * not parcelable and builds nothing itself.
 */
package fr.ixsator.product.presentation.model;

import java.util.List;

/**
 * The service updates screen: the major disruptions strip and the full list.
 */
public class ServiceUpdateViewModel implements Bindable {
    private final List<DisruptionViewModel> majorDisruptionItemViewModelList;
    private final List<DisruptionViewModel> disruptionItemViewModelList;

    /**
     * The lists are stored without copying, so changes the caller makes afterwards show here.
     */
    public ServiceUpdateViewModel(List<DisruptionViewModel> majorDisruptionItemViewModelList, List<DisruptionViewModel> disruptionItemViewModelList) {
        this.majorDisruptionItemViewModelList = majorDisruptionItemViewModelList;
        this.disruptionItemViewModelList = disruptionItemViewModelList;
    }

    public List<DisruptionViewModel> getMajorDisruptionItemViewModelList() {
        return majorDisruptionItemViewModelList;
    }

    public List<DisruptionViewModel> getDisruptionItemViewModelList() {
        return disruptionItemViewModelList;
    }
}
