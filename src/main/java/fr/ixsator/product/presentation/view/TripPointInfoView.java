package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.TripInfoFragmentViewModel;

public interface TripPointInfoView<T extends TripInfoFragmentViewModel> extends AppView<T> {

    void showPoiInformation();

    void showStopInformation();
}
