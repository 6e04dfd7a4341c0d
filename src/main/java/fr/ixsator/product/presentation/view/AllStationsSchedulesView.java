/*
 * Contract for the all-stations schedules screen, generic over its model subtype. Beside the
 * schedules it has four distinct outcomes: cancelled, error, network error and no solution.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.AllStationsSchedulesViewModel;

public interface AllStationsSchedulesView<T extends AllStationsSchedulesViewModel> extends AppView<T> {

    void showCancelled();

    void showError();

    void showNetworkError();

    void showNoSolution();

    void showSchedules(AllStationsSchedulesViewModel allStationsSchedulesViewModel);
}
