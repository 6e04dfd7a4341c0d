package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.UserLocation;

/**
 * Answer posted on the event bus: select user location.
 */
public class SelectUserLocationAnswer {

    private final UserLocation userLocation;

    public SelectUserLocationAnswer(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }
}
