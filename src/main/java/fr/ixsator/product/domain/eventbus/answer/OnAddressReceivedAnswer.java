/*
 * Carries the trip point received for an address request together with a latitude and longitude
 * pair. All three are fixed at construction and read back through getters.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * Answer posted on the event bus: on address received.
 */
public class OnAddressReceivedAnswer {

    private final TripPoint tripPoint;

    private final double latitude;

    private final double longitude;

    public OnAddressReceivedAnswer(TripPoint tripPoint, double latitude, double longitude) {
        this.tripPoint = tripPoint;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
