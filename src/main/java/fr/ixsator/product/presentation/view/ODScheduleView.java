package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.ODScheduleViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;

public interface ODScheduleView<T extends ODScheduleViewModel> extends AppView<T> {

    void showItinerary(ItineraryViewModel itineraryViewModel);

    /**
     * isEnabled is passed with the date and flag, so the date display and its editability are set
     * in one call.
     */
    void showScheduleDate(Date date, boolean isDepartureDate, boolean isEnabled);

    /**
     * time and distanceAboveDestinationPoint are plain ints with no unit in the signature.
     * markerType is a free string, so typos are not caught at compile time.
     */
    void showScheduleRoute(TripPointViewModel originPointViewModel, TripPointViewModel destinationPointViewModel, int transportType, int time, int distanceAboveDestinationPoint, String markerType);

    void refreshSchedule();

    void clearView();

    void showScheduleLoading();

    void hideScheduleLoading();

    void showScheduleEmpty();

    void hideScheduleEmpty();

    void showTrips(ODScheduleViewModel oDScheduleViewModel);

    @Override
    default void bindModel(Bindable model) {
        showTrips((ODScheduleViewModel) model);
    }
}
