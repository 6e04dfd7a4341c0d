/*
 * Gathers a stop's schedule as the list of its direction schedules, which the screen shows as one
 * page each; the DEFAULT instance holds an empty list and so yields no page.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.custom.Iconable;

import java.util.ArrayList;
import java.util.List;

/**
 * A stop's timetable for one line: one StopLineViewModel per direction, each shown as a page.
 */
public class StopScheduleViewModel implements Bindable, ViewModel {

    /** No stop yet: no direction to show. */
    public static final StopScheduleViewModel DEFAULT = new StopScheduleViewModel(0, 0, null, null, new ArrayList<Iconable>(),
            null, 0, new ArrayList<StopLineViewModel>(), null);

    private final List<StopLineViewModel> stopLineViewModelList;

    public StopScheduleViewModel(int tripPointId, int stopId, String stopCode, String cityName, List<Iconable> amenities,
                                 LineDetailsViewModel lineDetailsViewModel, int day, List<StopLineViewModel> stopLineViewModelList,
                                 TransportModeDrawableType transportModeDrawableType) {
        this.stopLineViewModelList = stopLineViewModelList;
    }

    /**
     * Returns the list given to the constructor; for DEFAULT it is empty, so callers must handle
     * zero directions.
     */
    public List<StopLineViewModel> getStopLineViewModelList() {
        return stopLineViewModelList;
    }
}
