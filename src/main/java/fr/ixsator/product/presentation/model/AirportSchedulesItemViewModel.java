/*
 * Holds one airport row of the stations overview, with the trip point that row stands for and its
 * display values. All values are fixed at construction, and the row kind is set to AIRPORT by the
 * parent constructor.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StationType;

/**
 * An airport of the stations overview: its trip point, physical stop id, name, town and distance to the
 * user in meters.
 */
public class AirportSchedulesItemViewModel extends SingleStationSchedulesItemViewModel {

    private final TripPointViewModel tripPointViewModel;
    private final int physicalId;
    private final String name;
    private final String locality;
    private final int distance;

    public AirportSchedulesItemViewModel(TripPointViewModel tripPointViewModel, int physicalId, String name, String locality, int distance) {
        // Marks the row as an AIRPORT row, which sets it apart from the header rows that
        // AllStationsSchedulesViewModel builds with AIRPORT_HEADER.
        super(StationType.AIRPORT);
        this.tripPointViewModel = tripPointViewModel;
        this.physicalId = physicalId;
        this.name = name;
        this.locality = locality;
        this.distance = distance;
    }

    public TripPointViewModel getTripPointViewModel() {
        return tripPointViewModel;
    }

    public int getPhysicalId() {
        return physicalId;
    }

    public String getName() {
        return name;
    }

    public String getLocality() {
        return locality;
    }

    public int getDistance() {
        return distance;
    }
}
