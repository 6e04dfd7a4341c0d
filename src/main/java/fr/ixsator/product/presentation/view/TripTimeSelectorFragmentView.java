package fr.ixsator.product.presentation.view;

public interface TripTimeSelectorFragmentView {

    boolean isWeekdayDisplayed();
}
