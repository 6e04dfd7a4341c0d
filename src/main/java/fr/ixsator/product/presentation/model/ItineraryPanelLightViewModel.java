package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * The home and work shortcuts of the light itinerary panel; a shortcut not set is null.
 */
public class ItineraryPanelLightViewModel implements Bindable, ViewModel {

    private final TripPoint work;
    private final TripPoint home;

    public ItineraryPanelLightViewModel(TripPoint work, TripPoint home) {
        this.work = work;
        this.home = home;
    }

    public TripPoint getWork() {
        return work;
    }

    public TripPoint getHome() {
        return home;
    }
}
