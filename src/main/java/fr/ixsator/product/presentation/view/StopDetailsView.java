package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.StopHourDetailsViewModel;

import java.util.List;

public interface StopDetailsView<T extends StopHourDetailsViewModel> extends AppView<T> {

    void updateFavoriteState(String stopId);

    void showStopMaps(List<PhysicalStopMapViewModel> physicalStopMapViewModels);

    void showServerError();

    void showRequestError();

    void setupMapListeners();

    void setSchedulesDisplayed(boolean displayed);

    /**
     * The index is a position in the stop list; the list scrolls to that row.
     */
    void showStopIndex(int index);

    void showNoResult();

    void showRefreshError();

    void showStopEmpty();

    /**
     * The user and default locations come from the view, not from the model.
     */
    UserLocation getUserLocation();

    void showDisruptionIcon(boolean hasDisruptions);

    UserLocation getDefaultLocation();

    void showLoading();

    void showStopDetails(StopHourDetailsViewModel stopHourDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        showStopDetails((StopHourDetailsViewModel) model);
    }
}
