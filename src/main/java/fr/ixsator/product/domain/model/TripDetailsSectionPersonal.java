package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;

/**
 * A walk, bike, car or car-pool section of a trip; a car-pool or on-demand ride names its provider.
 */
public class TripDetailsSectionPersonal extends TripDetailsSection {

    private final String carpoolingProviderName;
    private final String carpoolingProviderUrl;
    private final TodInformation todInformation;

    /** Duration comes before distance and the arrival point before the departure point, as the callers pass them. */
    public TripDetailsSectionPersonal(SectionType sectionType, TransportModeType transportModeType, int duration, int distance,
                                      Date departureTime, Date arrivalTime, TripPoint arrivalTripPoint,
                                      TripPoint departureTripPoint, List<List<Coordinate>> geometry, List<Step> steps,
                                      String carpoolingProviderName, String carpoolingProviderUrl,
                                      TodInformation todInformation) {
        super(sectionType, transportModeType, distance, duration, departureTime, arrivalTime, departureTripPoint,
                arrivalTripPoint, geometry, steps);
        this.carpoolingProviderName = carpoolingProviderName;
        this.carpoolingProviderUrl = carpoolingProviderUrl;
        this.todInformation = todInformation;
    }

    @Override
    public boolean isPublicTransport() {
        return false;
    }

    public String getCarpoolingProviderName() {
        return carpoolingProviderName;
    }

    public String getCarpoolingProviderUrl() {
        return carpoolingProviderUrl;
    }

    public TodInformation getTodInformation() {
        return todInformation;
    }
}
