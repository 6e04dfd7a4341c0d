package fr.ixsator.product.presentation.presenter;

import android.content.Intent;
import android.os.Parcel;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.domain.eventbus.answer.TripResultErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.PlanTripResultView;
import fr.ixsator.product.presentation.view.adapter.PlanTripAlgorithmVisualType;
import fr.ixsator.product.presentation.view.callback.OnDrawerCallback;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Presenter to manage plan trip result.
 */
public class PlanTripResultPresenter implements OnDrawerCallback {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final DateTimeManager dateTimeManager;
    private final PlanTripPreference planTripPreference;
    private final ItineraryViewModelBuilder itineraryBuilder;
    private final CancellableRequestController requestController;
    private final TripPointModelMapper tripPointMapper;
    private final TripMapper tripMapper;
    private final FavoriteController favoriteController;
    private final CommonLocationPreference locationPreference;

    private ItineraryViewModel itinerary;
    private TripTimeSelectorViewModel timeSelector = TripTimeSelectorViewModel.DEFAULT;
    private SearchViewUiState searchUiState = SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL;
    private PlanTripResultView view;
    private boolean panelExpanded = true;
    private int lastPreferenceValue;
    private Trip trip;
    private Set<Object> receivedAnswers;

    public PlanTripResultPresenter(UseCaseRunner useCaseRunner,
                                   UseCaseFactory useCaseFactory,
                                   EventBus eventBus,
                                   DateTimeManager dateTimeManager,
                                   PlanTripPreference planTripPreference,
                                   ItineraryViewModelBuilder itineraryBuilder,
                                   CancellableRequestController requestController,
                                   TripPointModelMapper tripPointMapper,
                                   TripMapper tripMapper,
                                   FavoriteController favoriteController,
                                   CommonLocationPreference locationPreference) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.dateTimeManager = dateTimeManager;
        this.planTripPreference = planTripPreference;
        this.itineraryBuilder = itineraryBuilder;
        this.requestController = requestController;
        // Snapshot of the preferences, which onDrawerOpened compares against to detect a change.
        this.lastPreferenceValue = planTripPreference.getPreferencesHashCode();
        this.tripPointMapper = tripPointMapper;
        this.tripMapper = tripMapper;
        this.favoriteController = favoriteController;
        this.locationPreference = locationPreference;

        // Distinct answers (compared by equals) seen since onStart. Duplicates do not count toward
        // the threshold in onAnswerReceived.
        this.receivedAnswers = new HashSet<>();
    }

    /**
     * Requests a single use case to reverse-geocode given position.
     *
     * @param position the reverse-geocoded position
     */
    private void requestAddressFor(Position position) {
        UseCase useCase = useCaseFactory.createGetAddressUseCase(position.getLatitude(), position.getLongitude());
        useCaseRunner.execute(useCase);
    }

    /**
     * Requests the user's address if a trip point is the current position, then displays the itinerary.
     */
    private void updateTripPoints() {
        // Cancel pending requests.
        requestController.cancelAll();

        // Prepare user position when requesting addresses.
        Position userPosition = new Position(locationPreference.getLastLocation().getLatitude(),
                locationPreference.getLastLocation().getLongitude());

        TripPointViewModel departureTripPoint = itinerary.getDepartureTripPoint();
        TripPointViewModel arrivalTripPoint = itinerary.getArrivalTripPoint();
        TripPointViewModel stopOverTripPoint = itinerary.getStopOverTripPoint();

        // Check TripPoints (marker id -69 stands for the current position):
        if (departureTripPoint.getMarkerId() == -69
                || arrivalTripPoint.getMarkerId() == -69
                || stopOverTripPoint.getMarkerId() == -69) {
            requestAddressFor(userPosition);
        }

        // showItinerary
        view.showAlternativeItinerary(itinerary, timeSelector);
    }

    /**
     * Clears all the eventbus sticky for TripResultAnswer model
     */
    private void clearStickyEvents() {
        if (eventBus.hasStickyAnswer(TripResultAnswer.class) || eventBus.hasStickyAnswer(TripResultErrorAnswer.class)) {
            // Removes every sticky event on the bus, not only trip answers, once either trip
            // answer type is present.
            eventBus.removeAllStickyAnswers();
        }
    }

    /**
     * Called when an answer has been received from the API for the reverse geo-coding network call.
     *
     * @param answer the passed answer
     */
    @Subscribe
    public void OnAddressReceivedAnswerReceived(OnAddressReceivedAnswer answer) {
        TripPointViewModel departureTripPoint = itinerary.getDepartureTripPoint();
        TripPointViewModel arrivalTripPoint = itinerary.getArrivalTripPoint();
        SearchTypeAdapter searchTypeAdapter;

        // Prepare type of the request
        if (departureTripPoint.getMarkerId() == -69) {
            searchTypeAdapter = SearchTypeAdapter.DEPARTURE;
        } else if (arrivalTripPoint.getMarkerId() == -69) {
            searchTypeAdapter = SearchTypeAdapter.ARRIVAL;
        } else {
            return;
        }

        TripPointViewModel tripPointResult = tripPointMapper.transformWithMyLocation(answer.getTripPoint());

        // Start the geo-localize search view
        view.showTripPointSearch(tripPointResult, searchTypeAdapter);
    }

    /**
     * Called when an error was raised from the reverse geo-coding process.
     *
     * @param answer the passed answer
     */
    @Subscribe
    public void OnAddressNotReceivedErrorAnswerReceived(OnAddressNotReceivedErrorAnswer answer) {
    }

    public void onStart() {
        // Registration comes before the icon refresh, so a FavoriteUpdateAnswer posted from then
        // on also reaches onFavoriteChanged.
        eventBus.register(this);

        // Update the favorite icon
        if (trip != null) {
            view.updateFavoriteState(trip.getKey());
        }
    }

    /**
     * Loads the itinerary from given intent.
     *
     * @param intent the data
     */
    public void loadFromIntent(Intent intent) {
        // Without an itinerary extra, the default itinerary is built. The current time selector is
        // kept when its extra is absent or null.
        this.itinerary = intent.hasExtra("INTENT_ITINERARY_VIEW_MODEL_KEY") ?
                (ItineraryViewModel) intent.getExtras().getParcelable("INTENT_ITINERARY_VIEW_MODEL_KEY") :
                itineraryBuilder.buildDefaultItineraryViewModel();

        if (intent.hasExtra("INTENT_TRIP_TIME_SELECTOR_VIEW_MODEL_KEY")) {
            TripTimeSelectorViewModel savedSelector = intent.getExtras().getParcelable("INTENT_TRIP_TIME_SELECTOR_VIEW_MODEL_KEY");
            if (savedSelector != null) {
                this.timeSelector = savedSelector;
            }
        }
        view.showItinerary(itinerary, timeSelector);
        // Builds a trip right away so that the favorite icon has a key to show. FASTEST is the
        // initial algorithm.
        planTrip(PlanTripAlgorithmType.FASTEST);
    }

    /**
     * Generate corresponding trip based on given algorithm type.
     *
     * @param algorithmType trip algorithm type
     */
    public void planTrip(PlanTripAlgorithmType algorithmType) {
        TripPoint departure = tripPointMapper.transform(itinerary.getDepartureTripPoint());
        TripPoint arrival = tripPointMapper.transform(itinerary.getArrivalTripPoint());
        TripPointViewModel stopPointViewModel = itinerary.getStopOverTripPoint();

        // The stop-over view-model is read always but mapped only when the itinerary has a
        // stop-over.
        if (itinerary.isHasAStopOver()) {
            TripPoint stopOver = tripPointMapper.transform(stopPointViewModel);
            int duration = itinerary.getStopOverDuration();
            // Overwrites the current trip, so the favorite state shown and toggled always follows
            // the last algorithm planned.
            this.trip = tripMapper.translate(departure, arrival, stopOver,
                    timeSelector.getPlanTripDateMessageType().getDateType(), algorithmType, duration);
        } else {
            this.trip = tripMapper.translate(departure, arrival,
                    timeSelector.getPlanTripDateMessageType().getDateType(), algorithmType);
        }

        // Update the favorite icon
        view.updateFavoriteState(trip.getKey());
    }

    /**
     * Sets the itinerary from given view-model.
     *
     * @param itinerary the itinerary
     */
    public void setItinerary(ItineraryViewModel itinerary) {
        this.itinerary = itinerary;

        IdenticalTripPointType identicalTripPointType = itinerary.checkIfIdenticalTripPoint();

        // If the panel state is not default state and an identical trip point error is returned
        if (itinerary.getItineraryPanelState() != ItineraryPanelState.DEFAULT_STATE && identicalTripPointType != IdenticalTripPointType.NO_IDENTICAL_TRIPPOINT) {
            view.showIdenticalPoints(identicalTripPointType);
        } else {
            // Update the trip points
            updateTripPoints();
        }

        // Runs on both paths, so the filter selector matches the preferences after every itinerary
        // change.
        updateSelectorFromPreference();
    }

    /**
     * Sets the time selector with given view-model.
     *
     * @param timeSelector the time selector
     */
    public void setTimeSelector(TripTimeSelectorViewModel timeSelector) {
        this.timeSelector = timeSelector;

        // Show new time-selector
        view.showAlternativeItinerary(itinerary, timeSelector);
    }

    /**
     * Sets the presenter's view.
     *
     * @param view the view
     */
    public void setView(PlanTripResultView view) {
        this.view = view;
        // Resets the trip date of the selector held at that moment to now. Later calls that
        // replace the selector keep their own date.
        if (timeSelector == TripTimeSelectorViewModel.DEFAULT) {
            timeSelector = copyOf(timeSelector);
        }
        timeSelector.setTripDate(dateTimeManager.formatDate(new Date()));
    }

    private static TripTimeSelectorViewModel copyOf(TripTimeSelectorViewModel source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(TripTimeSelectorViewModel.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Displays the search view and update result when correspondence is found.
     *
     * @param searchType search view corresponding type to click
     */
    public void startSearch(SearchTypeAdapter searchType) {
        searchUiState = SearchViewUiState.SEARCH;
        view.showSearchType(searchType);
        view.refreshResults();
        view.setSearchUiState(searchUiState);
        view.hideResultsEmpty();
        view.clearView();
    }

    /**
     * Called for any model answer. Clear sticky when all the model answers are received.
     * @param answer the model answer
     */
    public void onAnswerReceived(Object answer)
    {
        receivedAnswers.add(answer);
        // Clears only when the third distinct answer arrives. Further answers do not clear again
        // until onStop empties the set.
        if(receivedAnswers.size() == 3) {
            clearStickyEvents();
        }
    }

    /**
     * Performs an action when the favorite button button is clicked.
     *
     * @param favorite        the current state
     * @param algorithmVisual the algorithm visual-type for which the button has been pressed
     */
    public void toggleFavorite(boolean favorite, PlanTripAlgorithmVisualType algorithmVisual) {
        // The trip is rebuilt for the pressed algorithm first, so the favorite is stored under
        // that algorithm's trip key.
        planTrip(algorithmVisual.getAlgorithmType());
        favoriteController.setTripFavorite(trip, favorite);
    }

    /**
     * Performs when presenter stops.
     */
    public void onStop() {
        eventBus.unregister(this);
        // Emptied so that the count of three restarts after the next onStart.
        receivedAnswers.clear();
    }

    /**
     * Removes the state of the search UI to restart a new search request.
     */
    public void resetSearch() {
        searchUiState = SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL;
        view.setSearchUiState(searchUiState);
    }

    /**
     * Updates the filter selector with preference value.
     */
    public void updateSelectorFromPreference() {
        view.updateFilterSelector(planTripPreference);
    }

    /**
     * Returns the search state of the view, in order to display the correct layout of the search item.
     *
     * @return the current state of the UI
     */
    public SearchViewUiState getSearchUiState() {
        return searchUiState;
    }

    /**
     * Resets the filter preferences to default values and performs an action.
     */
    public void resetPreferences() {
        planTripPreference.clearPreferences();

        view.showResultsEmpty();

        // showItinerary
        view.showAlternativeItinerary(itinerary, timeSelector);
    }

    /**
     * Toggles the flag and passes it to the view.
     */
    public void togglePanel() {
        panelExpanded = !panelExpanded;
        // The view is told the panel state, which starts expanded.
        view.setPanelExpanded(panelExpanded);
    }

    public final TripTimeSelectorViewModel getTimeSelector() {
        return timeSelector;
    }

    public ItineraryViewModel getItinerary() {
        return itinerary;
    }

    @Subscribe
    public void onFavoriteChanged(FavoriteUpdateAnswer answer) {
        if (trip != null) {
            view.updateFavoriteState(trip.getKey());
        }
    }

    @Override
    public void onDrawerOpened() {
        view.showResultsEmpty();

        // Cancel pending requests and show the itinerary again if the preferences changed.
        int currentPreferenceValue = planTripPreference.getPreferencesHashCode();
        // The selector is refreshed on every opening, even when the preferences did not change.
        updateSelectorFromPreference();
        // The snapshot is updated before cancelling, so the same change does not cancel and redraw
        // again on the next opening.
        if (lastPreferenceValue != currentPreferenceValue) {
            lastPreferenceValue = currentPreferenceValue;
            requestController.cancelAll();
            // Show the itinerary.
            view.showAlternativeItinerary(itinerary, timeSelector);
        }
    }

    @Override
    public void onDrawerClosed() {
        view.showSortOptions();
    }
}
