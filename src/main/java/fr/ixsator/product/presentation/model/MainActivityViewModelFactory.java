package fr.ixsator.product.presentation.model;

import android.util.SparseIntArray;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.type.MainActivityVisualState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds each new home map state from the current one: only what the event changes is replaced,
 * the rest is carried over. The map's visual state tells the screen what to redraw; a change that
 * does not touch the map (time chosen, user signed in or out) redraws nothing.
 */
public class MainActivityViewModelFactory {

    @Inject
    public MainActivityViewModelFactory() {
    }

    public MainActivityViewModel createInitialState() {
        return new MainActivityViewModel(MainActivityVisualState.DEFAULT, new ArrayList<TripPoint>(), null, null,
                null, TripTimeSelectorViewModel.DEFAULT);
    }

    /**
     * The points in the map's view; the station ids are only used by the screen when a marker is
     * picked.
     */
    public MainActivityViewModel createMapMarkerState(MainActivityViewModel current, List<TripPoint> tripPointsToAdd,
                                                      SparseIntArray stationIdsMap) {
        return new MainActivityViewModel(MainActivityVisualState.MAP_BOUNDING_MARKERS, tripPointsToAdd,
                current.getSelectedAddress(), current.getPosition(), current.getItineraryViewModel(), current.getTimeSelectorViewModel());
    }

    public MainActivityViewModel createTripPointOnMapViewModel(MainActivityViewModel current, List<TripPoint> tripPointsToAdd,
                                                               TripPoint tripPoint) {
        return new MainActivityViewModel(MainActivityVisualState.MAP_AROUND_TRIP_POINT_OVERLAY, tripPointsToAdd, tripPoint,
                current.getPosition(), current.getItineraryViewModel(), current.getTimeSelectorViewModel());
    }

    public MainActivityViewModel createPinAddress(MainActivityViewModel current, Position position, TripPoint address) {
        return new MainActivityViewModel(MainActivityVisualState.MAP_PIN_ADDRESS_PLACED, current.getTripPointsToAdd(), address,
                position, current.getItineraryViewModel(), current.getTimeSelectorViewModel());
    }

    public MainActivityViewModel createItineraryOnMapViewModel(MainActivityViewModel current, ItineraryViewModel itineraryViewModel) {
        return new MainActivityViewModel(MainActivityVisualState.ITINERARY_PANEL_UPDATED, current.getTripPointsToAdd(),
                current.getSelectedAddress(), current.getPosition(), itineraryViewModel, current.getTimeSelectorViewModel());
    }

    public MainActivityViewModel createTripTimeSelectorViewModel(MainActivityViewModel current, TripTimeSelectorViewModel timeSelectorViewModel) {
        return new MainActivityViewModel(MainActivityVisualState.DEFAULT, current.getTripPointsToAdd(), current.getSelectedAddress(),
                current.getPosition(), current.getItineraryViewModel(), timeSelectorViewModel);
    }

    public MainActivityViewModel createUserViewModel(MainActivityViewModel current, User user) {
        return carriedOver(current);
    }

    public MainActivityViewModel createNoUserViewModel(MainActivityViewModel current) {
        return carriedOver(current);
    }

    private MainActivityViewModel carriedOver(MainActivityViewModel current) {
        return new MainActivityViewModel(MainActivityVisualState.DEFAULT, current.getTripPointsToAdd(), current.getSelectedAddress(),
                current.getPosition(), current.getItineraryViewModel(), current.getTimeSelectorViewModel());
    }
}
