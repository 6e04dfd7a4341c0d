/*
 * Pairs a list of trip points with a user location, so one subscriber receives both in a single
 * event. Both references are stored as given and never reassigned.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get around me.
 */
public class GetAroundMeAnswer {

    private final List<TripPoint> tripPoints;

    /**
     * Sent with the points rather than looked up later, so the subscriber reads it from the same
     * event.
     */
    private final UserLocation userLocation;

    public GetAroundMeAnswer(List<TripPoint> tripPoints, UserLocation userLocation) {
        this.tripPoints = tripPoints;
        this.userLocation = userLocation;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }
}
