/*
 * Contract for a station's schedule screen. It displays the station model, shows the station on a
 * satellite map, reports a request status code, and updates the favourite state of a stop id and
 * its widget.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.StationSchedulesActivityViewModel;

/**
 * An airport or a train station with its departures and arrivals by direction.
 */
public interface StationSchedulesView<T extends StationSchedulesActivityViewModel> extends AppView<T> {

    void displayStation(T stationSchedulesActivityViewModel);

    /**
     * T erases to StationSchedulesActivityViewModel. A Bindable of any other type therefore throws
     * ClassCastException here, while the narrowing to T itself goes unchecked, hence the
     * suppressed warning.
     */
    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        displayStation((T) model);
    }

    void showStationOnSatelliteMap();

    void showRequestStatus(StatusCodeType statusCodeType);

    void updateFavouriteState(String stopId);

    void syncFavouriteWidget();
}
