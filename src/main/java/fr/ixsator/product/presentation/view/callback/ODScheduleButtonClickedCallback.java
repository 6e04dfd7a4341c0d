/*
 * Asks for schedules between a departure and an arrival trip point for the given date.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;

public interface ODScheduleButtonClickedCallback {

    void onScheduleButtonClicked(TripPointViewModel departureTripPoint, TripPointViewModel arrivalTripPoint, Date date);
}
