package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StationType;

/**
 * One row of the stations overview: a header or a station, told apart by its type.
 */
public class SingleStationSchedulesItemViewModel implements ViewModel {

    private final StationType type;

    public SingleStationSchedulesItemViewModel(StationType type) {
        this.type = type;
    }

    public StationType getType() {
        return type;
    }
}
