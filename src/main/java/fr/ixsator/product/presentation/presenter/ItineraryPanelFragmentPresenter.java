/*
 * Holds the current itinerary and trip time and redraws them through show(), which does nothing
 * until both a view and an itinerary exist, so setView, init and register can come in any order
 * without drawing to a null view. Changes the user makes (setting, locating or swapping points, a
 * new stop-over duration) go through changed(), which also checks for identical points and then
 * notifies or plans. Changes pushed by the host (updateItinerary, updateTripTime,
 * updateUserLocation) only redraw, so nothing is handed back to the host. Each user change
 * replaces the itinerary with a new one from ItineraryViewModelBuilder, and stop-over duration
 * events arrive only between register and unregister.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.view.ItineraryPanelFragmentView;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * Keeps the itinerary being entered (departure, stop-over, arrival, when). Each change is shown and
 * handed to the host, unless two of its points are the same place; once it has both ends, the main
 * screen's panel has the host plan it. The stop-over lasts the saved duration
 * (UserPreferences.getStopOverDuration reads PREFS__DURATION_STOPOVER); a new duration chosen
 * for this panel (StopOverDurationContext.ITINERARY_PANEL_FRAGMENT on the bus) is applied at once.
 */
public class ItineraryPanelFragmentPresenter {

    private final EventBus eventBus;
    private final ItineraryViewModelBuilder itineraryViewModelBuilder;
    private final PlanTripPreference planTripPreference;
    private final UserPreferences userPreferences;

    private ItineraryPanelFragmentView view;
    private ItineraryPanelType panelType;
    /**
     * Null until init or updateItinerary runs; the methods that read its panel state need it set
     * first.
     */
    private ItineraryViewModel itinerary;
    /**
     * Starts as DEFAULT and is kept when init gets no selector.
     */
    private TripTimeSelectorViewModel tripTime = TripTimeSelectorViewModel.DEFAULT;

    public ItineraryPanelFragmentPresenter(EventBus eventBus, ItineraryViewModelBuilder itineraryViewModelBuilder,
                                           PlanTripPreference planTripPreference, UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.itineraryViewModelBuilder = itineraryViewModelBuilder;
        this.planTripPreference = planTripPreference;
        this.userPreferences = userPreferences;
    }

    public void setView(ItineraryPanelFragmentView view) {
        this.view = view;
    }

    public void init(ItineraryPanelType panelType, ItineraryViewModel itinerary, TripTimeSelectorViewModel timeSelector) {
        this.panelType = panelType;
        // A missing itinerary is replaced by the builder's default, so show() can draw it right
        // away.
        this.itinerary = itinerary != null ? itinerary : itineraryViewModelBuilder.buildDefaultItineraryViewModel();
        if (timeSelector != null) {
            tripTime = timeSelector;
        }
        show();
    }

    public void register() {
        eventBus.register(this);
        // Redraws on registration; show() still skips if no view or itinerary has been given yet.
        show();
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public ItineraryViewModel getItineraryViewModel() {
        return itinerary;
    }

    public ItineraryPanelType getPanelType() {
        return panelType;
    }

    public void setTripPoint(TripPointViewModel tripPoint, SearchTypeAdapter searchType) {
        // The current panel state and the saved stop-over duration are passed in, so the rebuilt
        // itinerary is built for the same panel state and with the saved duration.
        itinerary = itineraryViewModelBuilder.buildItineraryViewModel(itinerary, tripPoint, searchType,
                itinerary.getItineraryPanelState(), userPreferences.getStopOverDuration());
        changed();
    }

    public void setTripPointFromLocation(UserLocation userLocation, SearchTypeAdapter searchType) {
        // Unlike setTripPoint, no stop-over duration is passed to the builder here.
        itinerary = itineraryViewModelBuilder.buildItineraryViewModelWithUserLocation(itinerary, userLocation, searchType,
                itinerary.getItineraryPanelState());
        changed();
    }

    /** A panel with no departure yet leaves from where the user is. */
    public void updateUserLocation(UserLocation userLocation) {
        // Only an empty departure is filled: a point the user already chose is never replaced, and
        // a null itinerary is ignored.
        if (itinerary != null && itinerary.getDepartureTripPoint() == null) {
            itinerary = itineraryViewModelBuilder.buildItineraryViewModelWithUserLocation(itinerary, userLocation,
                    SearchTypeAdapter.DEPARTURE, itinerary.getItineraryPanelState());
            // Uses show() rather than changed(), so the host is not told and no trip is planned
            // from this fill-in alone.
            show();
        }
    }

    /** The host's own copy of the itinerary: shown, not handed back. */
    public void updateItinerary(ItineraryViewModel itinerary) {
        this.itinerary = itinerary;
        show();
    }

    public void updateTripTime(TripTimeSelectorViewModel timeSelector) {
        // Unlike init, a null selector is stored as given.
        tripTime = timeSelector;
        show();
    }

    /** The arrival about to be searched is shown as it stands until the search gives a new one. */
    public void prepareArrivalSearch() {
        show();
    }

    public void requestSearch(SearchTypeAdapter searchType) {
        view.openSearch(searchType);
    }

    public void switchDepartureAndArrival() {
        // Goes through changed(), so the swapped points are checked again for identity and may
        // trigger planning.
        itinerary = itineraryViewModelBuilder.switchDepartureAndArrival(itinerary, itinerary.getItineraryPanelState());
        changed();
    }

    public void requestTripTime() {
        view.openTripTimeSelector();
    }

    public void requestSettings() {
        view.openSettings();
    }

    @Subscribe
    public void onStopOverDurationChosen(StopOverDurationContext context) {
        // Durations chosen for other screens are ignored here.
        if (context == StopOverDurationContext.ITINERARY_PANEL_FRAGMENT) {
            // Rebuilds from the stored departure, arrival and stop-over points and the stop-over
            // flag with the newly saved duration; this builder overload takes no panel state. The
            // itinerary must already be set.
            itinerary = itineraryViewModelBuilder.buildItineraryViewModel(itinerary.getDepartureTripPoint(),
                    itinerary.getArrivalTripPoint(), itinerary.getStopOverTripPoint(), itinerary.isHasAStopOver(),
                    userPreferences.getStopOverDuration());
            changed();
        }
    }

    private void changed() {
        show();
        // Identity is checked only when the panel shows both ends; in any other state the
        // itinerary counts as having no identical points. E.g. in DEPARTURE_AND_ARRIVAL with the
        // same place as departure and arrival, the view gets the identical type and neither
        // onItineraryUpdated nor planTrip runs.
        IdenticalTripPointType identical = itinerary.getItineraryPanelState() == ItineraryPanelState.DEPARTURE_AND_ARRIVAL
                ? itinerary.checkIfIdenticalTripPoint() : IdenticalTripPointType.NO_IDENTICAL_TRIPPOINT;
        if (identical != IdenticalTripPointType.NO_IDENTICAL_TRIPPOINT) {
            view.showIdenticalTripPoints(identical);
        } else {
            view.onItineraryUpdated(itinerary);
            // Only the main screen's panel plans, and only once both departure and arrival are
            // present.
            if (panelType == ItineraryPanelType.ACTION_FOR_MAIN_ACTIVITY
                    && itinerary.getItineraryPanelState() == ItineraryPanelState.DEPARTURE_AND_ARRIVAL) {
                view.planTrip(itinerary);
            }
        }
    }

    private void show() {
        // Both guards let show() be called from any method before setView or init has run.
        if (view != null && itinerary != null) {
            view.showItinerary(itinerary, tripTime);
            // The settings icon state follows planTripPreference.hasModifiedValues() and is
            // refreshed on each redraw.
            view.setSettingsIconState(planTripPreference.hasModifiedValues());
        }
    }
}
