package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;

public interface StopDetailOnScrollItemCallback {

    void displayInactiveRoutes();

    void hideInactiveRoutes();

    void onStopHeaderChanged(PhysicalStopHeaderViewModel physicalStopHeaderViewModel);
}
