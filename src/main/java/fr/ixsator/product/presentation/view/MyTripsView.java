package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ItineraryViewModel;

public interface MyTripsView {

    void askStopOverDuration();

    void showDeleteError();

    void showItinerary(ItineraryViewModel itineraryViewModel);

    void showLoading();

    void showPlannedTripsError();
}
