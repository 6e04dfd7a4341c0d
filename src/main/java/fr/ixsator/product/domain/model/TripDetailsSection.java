package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;

/**
 * A section of a trip's details: a public transport ride ({@link TripDetailsSectionPublic}) or a walk, bike,
 * car or car-pool section ({@link TripDetailsSectionPersonal}), with its time span, length, end points,
 * shape and steps.
 */
public abstract class TripDetailsSection {

    private final SectionType sectionType;
    private final TransportModeType transportModeType;
    private final int distance;
    private final int duration;
    private final Date departureTime;
    private final Date arrivalTime;
    private final TripPoint departureTripPoint;
    private final TripPoint arrivalTripPoint;
    private final List<List<Coordinate>> geometry;
    private final List<Step> steps;

    protected TripDetailsSection(SectionType sectionType, TransportModeType transportModeType, int distance, int duration,
                                 Date departureTime, Date arrivalTime, TripPoint departureTripPoint,
                                 TripPoint arrivalTripPoint, List<List<Coordinate>> geometry, List<Step> steps) {
        this.sectionType = sectionType;
        this.transportModeType = transportModeType;
        this.distance = distance;
        this.duration = duration;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureTripPoint = departureTripPoint;
        this.arrivalTripPoint = arrivalTripPoint;
        this.geometry = geometry;
        this.steps = steps;
    }

    public abstract boolean isPublicTransport();

    /** The colour of the section's line; a walk, bike, car or car-pool section has none. */
    public String getLineColor() {
        return null;
    }

    /** The diverted route of the section's line; only a public ride can have one. */
    public Diversion getDiversion() {
        return null;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public TripPoint getDepartureTripPoint() {
        return departureTripPoint;
    }

    public TripPoint getArrivalTripPoint() {
        return arrivalTripPoint;
    }

    public List<List<Coordinate>> getGeometry() {
        return geometry;
    }

    public List<Step> getSteps() {
        return steps;
    }
}
