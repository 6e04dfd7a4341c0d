/*
 * Creates the fragments that screens show by delegating to each fragment class's newInstance with
 * the given arguments. Both time selector methods go through the same newInstance. Without an
 * explicit time they pass TimeSelectorFragment.NO_TIME.
 */
package fr.ixsator.product.presentation.view.fragment;

import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * Builds the fragments that screens show, each with its arguments.
 */
public class FragmentFactory {

    /**
     * Set in the constructor but not read by any method in this class.
     */
    private final FragmentVisualStateController fragmentVisualStateController;

    public FragmentFactory(FragmentVisualStateController fragmentVisualStateController) {
        this.fragmentVisualStateController = fragmentVisualStateController;
    }

    public SelectTripPointFragment createSelectTripPointFragment(TripPointSearchContext searchContext) {
        return SelectTripPointFragment.newInstance(searchContext);
    }

    public SearchTripPointFragment createTripPointSearchFragment(TripPointSearchContext searchContext) {
        return SearchTripPointFragment.newInstance(searchContext);
    }

    public SearchLineFragment createLineSearchFragment() {
        return SearchLineFragment.newInstance();
    }

    public AllStationsSchedulesFragment createStationsSchedulesFragment() {
        return AllStationsSchedulesFragment.newInstance();
    }

    /**
     * titleResId is a string resource id handed unchanged to the new fragment.
     */
    public SelectMapPointFragment createSelectMapPointFragment(int titleResId) {
        return SelectMapPointFragment.newInstance(titleResId);
    }

    public StopOverDurationFragment createStopOverDurationFragment(StopOverDurationContext context) {
        return StopOverDurationFragment.newInstance(context);
    }

    public TimeSelectorFragment createTimeSelectorFragment(TimeSelectionContext context, boolean weekdayDisplayed) {
        // The overload without a time passes NO_TIME, so the selector gets its time from
        // TimeSelectorFragment's own handling of that value.
        return TimeSelectorFragment.newInstance(context, weekdayDisplayed, TimeSelectorFragment.NO_TIME);
    }

    public TimeSelectorFragment createTimeSelectorFragment(TimeSelectionContext context, boolean weekdayDisplayed, long timeInMillis) {
        return TimeSelectorFragment.newInstance(context, weekdayDisplayed, timeInMillis);
    }
}
