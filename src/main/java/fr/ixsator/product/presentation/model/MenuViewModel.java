package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.User;

/**
 * The menu header: the user, which of the user and guest blocks show, and the airport the menu
 * offers, when one is known.
 */
public class MenuViewModel implements Bindable, ViewModel {

    private final User user;
    private final boolean displayUser;
    private final TripPointViewModel possibleAirportTripPointViewModel;
    private final boolean loggedIn;
    private final boolean displayGuest;

    public MenuViewModel(User user, boolean displayUser, TripPointViewModel possibleAirportTripPointViewModel,
                         boolean loggedIn, boolean displayGuest) {
        this.user = user;
        this.displayUser = displayUser;
        this.possibleAirportTripPointViewModel = possibleAirportTripPointViewModel;
        this.loggedIn = loggedIn;
        this.displayGuest = displayGuest;
    }

    public User getUser() {
        return user;
    }

    public boolean isDisplayUser() {
        return displayUser;
    }

    public TripPointViewModel getPossibleAirportTripPointViewModel() {
        return possibleAirportTripPointViewModel;
    }

    public boolean isDisplayGuest() {
        return displayGuest;
    }
}
