package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.ODScheduleViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;

public interface ODScheduleView<T extends ODScheduleViewModel> extends AppView<T> {

    void showItinerary(ItineraryViewModel itineraryViewModel);

    /**
     * isNow and isToday are passed with the date, so the date label and its tint are set in one
     * call.
     */
    void showScheduleDate(Date date, boolean isNow, boolean isToday);

    /**
     * The three ids are plain ints, so swapping two of them compiles unnoticed. departureDate is
     * a free string, so typos are not caught at compile time.
     */
    void showScheduleRoute(TripPointViewModel originPointViewModel, TripPointViewModel destinationPointViewModel, int vehicleJourneyId, int departureLogicalId, int arrivalLogicalId, String departureDate);

    void showScheduleLoading();

    void showNetworkError();

    void showScheduleError();

    void hideScheduleLoading();

    void hideScheduleEmpty();

    void showScheduleEmpty();

    void showTrips(ODScheduleViewModel oDScheduleViewModel);

    @Override
    default void bindModel(Bindable model) {
        showTrips((ODScheduleViewModel) model);
    }
}
