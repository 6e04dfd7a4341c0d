package fr.ixsator.product.presentation.model;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.type.MainActivityVisualState;

import java.util.List;

/**
 * One state of the home map, as kept on the home screen's back stack: what the map shows now
 * (its visual state), the points on it, the selected or pinned address and where the pin is, the
 * itinerary being entered and the time chosen for it.
 */
public class MainActivityViewModel implements Bindable, ViewModel {

    private final MainActivityVisualState mainActivityVisualState;
    private final List<TripPoint> tripPointsToAdd;
    private final TripPoint selectedAddress;
    private final Position position;
    private final ItineraryViewModel itineraryViewModel;
    private final TripTimeSelectorViewModel timeSelectorViewModel;

    public MainActivityViewModel(MainActivityVisualState mainActivityVisualState, List<TripPoint> tripPointsToAdd,
                                 TripPoint selectedAddress, Position position, ItineraryViewModel itineraryViewModel,
                                 TripTimeSelectorViewModel timeSelectorViewModel) {
        this.mainActivityVisualState = mainActivityVisualState;
        this.tripPointsToAdd = tripPointsToAdd;
        this.selectedAddress = selectedAddress;
        this.position = position;
        this.itineraryViewModel = itineraryViewModel;
        this.timeSelectorViewModel = timeSelectorViewModel;
    }

    public MainActivityVisualState getMainActivityVisualState() {
        return mainActivityVisualState;
    }

    public List<TripPoint> getTripPointsToAdd() {
        return tripPointsToAdd;
    }

    public TripPoint getSelectedAddress() {
        return selectedAddress;
    }

    public Position getPosition() {
        return position;
    }

    public ItineraryViewModel getItineraryViewModel() {
        return itineraryViewModel;
    }

    public TripTimeSelectorViewModel getTimeSelectorViewModel() {
        return timeSelectorViewModel;
    }
}
