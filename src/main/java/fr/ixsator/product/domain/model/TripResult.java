package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TransportModeType;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A trip of a planning result, as listed: its time span, duration, distance and the sections that are shown.
 */
public class TripResult {

    private final UUID id;

    private final Date departureDate;

    private final Date arrivalDate;

    private final int duration;

    private final int distance;

    private final List<TripSectionResult> sections;

    private final TripPoint origin;

    private final TripPoint destination;

    private final boolean moreThanSixSections;

    private final String tripKey;

    public TripResult(UUID id, Date departureDate, Date arrivalDate, int duration, int distance, List<TripSectionResult> sections, TripPoint origin, TripPoint destination, boolean moreThanSixSections, String tripKey) {
        this.id = id;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.duration = duration;
        this.distance = distance;
        this.sections = sections;
        this.origin = origin;
        this.destination = destination;
        this.moreThanSixSections = moreThanSixSections;
        this.tripKey = tripKey;
    }

    public UUID getId() {
        return id;
    }

    /** The server's key of the trip, which its fares carry. */
    public String getTripKey() {
        return tripKey;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public int getDuration() {
        return duration;
    }

    public List<TripSectionResult> getSections() {
        return sections;
    }

    /** Whether a section of this trip is a car-pool ride. */
    public boolean isCarpooling() {
        for (TripSectionResult section : sections) {
            if (section.getTransportMode() == TransportModeType.CAR_POOL) {
                return true;
            }
        }
        return false;
    }

    /** The URL of the provider of the trip's first car-pool ride, or null. */
    public String getCarpoolingRequest() {
        for (TripSectionResult section : sections) {
            if (section.getTransportMode() == TransportModeType.CAR_POOL) {
                return section.getCarpoolingUrl();
            }
        }
        return null;
    }
}
