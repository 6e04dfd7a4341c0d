/*
 * Contract for a stop's schedule page. Line details have separate init and update calls, and
 * schedules are shown, cleared or replaced by an error model.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.StopScheduleViewModel;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;

public interface StopSchedulesView {

    void clearSchedules();

    void initLineDetails(LineDetailsViewModel lineDetailsViewModel);

    void showError(StopHourErrorModel stopHourErrorModel);

    void updateLineDetails(LineDetailsViewModel lineDetailsViewModel);

    void showSchedules(StopScheduleViewModel scheduleModel);
}
