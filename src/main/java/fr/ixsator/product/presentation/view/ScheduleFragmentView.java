package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;

/**
 * The timetable of one line at a stop, in one direction.
 */
public interface ScheduleFragmentView {

    void showStopLine(StopLineViewModel stopLineViewModel);

    void showStopHourError(StopHourErrorModel stopHourErrorModel);

    /** An updated model for the page, cast to the page's own model. */
    void onBindableUpdated(Bindable bindable);
}
