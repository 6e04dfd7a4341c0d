/*
 * Contract for the trip time picker: it renders its model and tells the caller whether a weekday
 * is displayed.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;

public interface TripTimeSelectorFragmentView {

    boolean isWeekdayDisplayed();

    void showViewModel(TripTimeSelectorViewModel tripTimeSelectorViewModel);
}
