/*
 * Holds one saved trip already turned into display values: strings for labels, names and towns,
 * Dates for the two times, flags, and three trip point view models. Every field is final and is
 * set once by the single constructor. Each getter returns its field as stored, with no formatting
 * or checks, so all derivation happens before construction.
 */
package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.type.PlannedTripType;

import java.util.Date;
import java.util.UUID;

/**
 * A saved trip as the "my trips" list shows it: its kind (imminent, distant, started, passed,
 * cancelled), the departure label with its unit, departure and arrival times, the names and towns
 * of its ends and stop-over, and their view models to plan it again.
 */
public class PlannedTripEntity {

    /**
     * Local identifier of the saved trip, kept separate from serverId below.
     */
    private final UUID id;
    /**
     * Identifier on the server side; nothing here ties it to id or checks it for null.
     */
    private final ServerTripId serverId;
    /**
     * Chooses which kind of row the list draws for this trip.
     */
    private final PlannedTripType plannedTripType;
    /**
     * The label and its unit arrive as two separate strings and are stored apart.
     */
    private final String departureLabel;
    private final String departureUnity;
    /**
     * Date objects are mutable and are stored without copying, so a caller that changes one after
     * construction changes what this entity reports.
     */
    private final Date departureDateTime;
    private final String departureRelated;
    private final Date arrivalDateTime;
    private final String arrivalRelated;
    /**
     * Name and town are kept as separate strings for each of the three points.
     */
    private final String departureName;
    private final String departureCityName;
    private final String arrivalName;
    private final String arrivalCityName;
    private final String stopOverName;
    private final String stopOverCityName;
    /**
     * The view models are stored alongside the name strings; nothing here checks that a view model
     * and its name describe the same point.
     */
    private final TripPointViewModel departureTripPointViewModel;
    private final TripPointViewModel arrivalTripPointViewModel;
    private final TripPointViewModel stopOverTripPointViewModel;
    /**
     * The caller passes this flag in; it is not derived from the stop-over fields, so it alone
     * says whether those fields are meant to be used.
     */
    private final boolean hasAValidStopOver;
    /**
     * Real-time flags are kept for each end, so departure and arrival can differ.
     */
    private final boolean departureRealTime;
    private final boolean arrivalRealTime;

    /**
     * Arguments are positional and many neighbours are Strings, so swapping two of them still
     * compiles. Keep every call in step with this order.
     */
    public PlannedTripEntity(UUID id, ServerTripId serverId, PlannedTripType plannedTripType, String departureLabel,
                             String departureUnity, Date departureDateTime, String departureRelated, Date arrivalDateTime,
                             String arrivalRelated, String departureName, String departureCityName, String arrivalName,
                             String arrivalCityName, String stopOverName, String stopOverCityName,
                             TripPointViewModel departureTripPointViewModel, TripPointViewModel arrivalTripPointViewModel,
                             TripPointViewModel stopOverTripPointViewModel, boolean hasAValidStopOver,
                             boolean departureRealTime, boolean arrivalRealTime) {
        this.id = id;
        this.serverId = serverId;
        this.plannedTripType = plannedTripType;
        this.departureLabel = departureLabel;
        this.departureUnity = departureUnity;
        this.departureDateTime = departureDateTime;
        this.departureRelated = departureRelated;
        this.arrivalDateTime = arrivalDateTime;
        this.arrivalRelated = arrivalRelated;
        this.departureName = departureName;
        this.departureCityName = departureCityName;
        this.arrivalName = arrivalName;
        this.arrivalCityName = arrivalCityName;
        this.stopOverName = stopOverName;
        this.stopOverCityName = stopOverCityName;
        this.departureTripPointViewModel = departureTripPointViewModel;
        this.arrivalTripPointViewModel = arrivalTripPointViewModel;
        this.stopOverTripPointViewModel = stopOverTripPointViewModel;
        this.hasAValidStopOver = hasAValidStopOver;
        this.departureRealTime = departureRealTime;
        this.arrivalRealTime = arrivalRealTime;
    }

    public UUID getId() {
        return id;
    }

    public ServerTripId getServerId() {
        return serverId;
    }

    public PlannedTripType getPlannedTripType() {
        return plannedTripType;
    }

    public String getDepartureLabel() {
        return departureLabel;
    }

    public String getDepartureUnity() {
        return departureUnity;
    }

    public Date getDepartureDateTime() {
        return departureDateTime;
    }

    public String getDepartureRelated() {
        return departureRelated;
    }

    public Date getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getArrivalRelated() {
        return arrivalRelated;
    }

    public String getDepartureName() {
        return departureName;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getStopOverName() {
        return stopOverName;
    }

    public String getStopOverCityName() {
        return stopOverCityName;
    }

    public TripPointViewModel getDepartureTripPointViewModel() {
        return departureTripPointViewModel;
    }

    public TripPointViewModel getArrivalTripPointViewModel() {
        return arrivalTripPointViewModel;
    }

    public TripPointViewModel getStopOverTripPointViewModel() {
        return stopOverTripPointViewModel;
    }

    public boolean isHasAValidStopOver() {
        return hasAValidStopOver;
    }

    public boolean isDepartureRealTime() {
        return departureRealTime;
    }

    public boolean isArrivalRealTime() {
        return arrivalRealTime;
    }
}
