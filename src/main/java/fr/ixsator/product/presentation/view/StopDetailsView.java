package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.StopHourDetailsViewModel;

import java.util.List;

public interface StopDetailsView<T extends StopHourDetailsViewModel> extends AppView<T> {

    void showTitle(String title);

    void showStopMaps(List<PhysicalStopMapViewModel> physicalStopMapViewModels);

    void showMap();

    void showDirections();

    void refreshStop();

    void setLoading(boolean isLoading);

    /**
     * The method name says index but the parameter is named id. Confirm which one callers pass.
     */
    void showStopIndex(int id);

    void showPhone();

    void showWebsite();

    void showStopEmpty();

    /**
     * Origin and destination locations come from the view, not from the model.
     */
    UserLocation getOriginLocation();

    void setRefreshing(boolean isRefreshing);

    UserLocation getDestinationLocation();

    void clearView();

    void showStopDetails(StopHourDetailsViewModel stopHourDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        showStopDetails((StopHourDetailsViewModel) model);
    }
}
