/*
 * Keeps the airports and the train stations in separate lists and rebuilds the flat row list from
 * them after each setter. The row list is the one handed to the constructor, so it is cleared and
 * filled in place. A header row is added before a section only when that section has stations.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The airports and train stations overview. The rows are the airports under their header, then
 * the train stations under theirs; a header shows only when it has stations.
 */
public class AllStationsSchedulesViewModel implements Bindable, ViewModel {

    private final List<SingleStationSchedulesItemViewModel> airports = new ArrayList<>();
    private final List<SingleStationSchedulesItemViewModel> trainStations = new ArrayList<>();
    /**
     * The caller's list is kept by reference, and buildRows and clear change it in place. It must
     * therefore be mutable, and the caller sees every change.
     */
    private final List<SingleStationSchedulesItemViewModel> stationSchedulesViewModelList;

    public AllStationsSchedulesViewModel(List<SingleStationSchedulesItemViewModel> stationSchedulesViewModelList) {
        this.stationSchedulesViewModelList = stationSchedulesViewModelList;
    }

    /**
     * A copy whose lists no longer follow the original.
     */
    public AllStationsSchedulesViewModel(AllStationsSchedulesViewModel other) {
        // Copies all three lists, so later setters on either instance leave the other untouched.
        this.airports.addAll(other.airports);
        this.trainStations.addAll(other.trainStations);
        this.stationSchedulesViewModelList = new ArrayList<>(other.stationSchedulesViewModelList);
    }

    public List<SingleStationSchedulesItemViewModel> getStationSchedulesViewModelList() {
        return stationSchedulesViewModelList;
    }

    public void setAitportStationList(List<SingleStationSchedulesItemViewModel> airports) {
        this.airports.clear();
        this.airports.addAll(airports);
        // With airports [A1, A2] and no train stations, the rows become [AIRPORT_HEADER, A1, A2].
        buildRows();
    }

    public void setTrainStation(List<SingleStationSchedulesItemViewModel> trainStations) {
        this.trainStations.clear();
        this.trainStations.addAll(trainStations);
        buildRows();
    }

    public void clear() {
        airports.clear();
        trainStations.clear();
        // This also empties the shared row list that the caller passed in.
        stationSchedulesViewModelList.clear();
    }

    private void buildRows() {
        // Clearing first stops rows from piling up across repeated setter calls.
        stationSchedulesViewModelList.clear();
        addSection(StationType.AIRPORT_HEADER, airports);
        addSection(StationType.TRAINSTATION_HEADER, trainStations);
    }

    private void addSection(StationType headerType, List<SingleStationSchedulesItemViewModel> stations) {
        if (!stations.isEmpty()) {
            stationSchedulesViewModelList.add(new SingleStationSchedulesItemViewModel(headerType));
            stationSchedulesViewModelList.addAll(stations);
        }
    }
}
