package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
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

    UserLocation getLastKnownLocation();

    UserLocation getUserLocation();

    void initMap();

    void scrollToPosition(Integer position);

    void setFirstTabSelected(boolean firstTabSelected);

    void setHasDisruptions(boolean hasDisruptions);

    void showCancelled();

    void showDefaultError();

    void showNetworkError();

    void showNoSolution();

    void showPhysicalStops(List<PhysicalStopMapViewModel> physicalStops);

    void showRefreshError();

    void updateFavorite(String stopId);

    void showStopDetails(StopHourDetailsViewModel stopHourDetailsViewModel);
}
