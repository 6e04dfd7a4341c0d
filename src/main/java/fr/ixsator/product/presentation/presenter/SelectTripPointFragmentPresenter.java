/*
 * Backs a screen where the user picks a trip point by text search, from recent, favourite or
 * nearby points, or as the current location. The search context sets the type filters and how a
 * chosen point is reported back, while the panel type decides whether selecting saves a home or
 * work favourite or selects the point. Requests go out as use cases and answers come back through
 * the event bus; search answers and errors are applied only for the current requestId. setView and
 * register must come before the query and selection calls, which use the view.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.SelectTripPointAnswer;
import fr.ixsator.product.domain.eventbus.answer.SelectUserLocationAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.model.TripPointSearchItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.SelectTripPointFragmentView;
import fr.ixsator.product.presentation.view.adapter.type.MainFavoriteSearchItemType;
import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Presenter for select trip point fragment
 */
public class SelectTripPointFragmentPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final TripPointModelMapper tripPointMapper;
    private final TripPointFavoriteComparator favoriteComparator;
    private final LocationManagerWrapper locationManager;
    private final PermissionsController permissionsController;
    private final LocationServicesController locationServicesController;
    /**
     * Passed into each search use case and used to tell a too-short query from an empty result.
     */
    private final int minQueryLength;
    private final boolean favoritesEnabled;

    /**
     * Replaced on each search and cleared on an empty query, so answers and errors for any other
     * request are ignored.
     */
    private UUID requestId;

    private SelectTripPointFragmentView view;
    private String query;
    private ItineraryPanelType panelType;
    private TripPointSearchContext searchContext;
    private boolean locationPermitted;
    private SearchViewModelVisualState visualState;

    public SelectTripPointFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                            EventBus eventBus, TripPointModelMapper tripPointMapper, TripPointFavoriteComparator favoriteComparator,
                                            LocationManagerWrapper locationManager, PermissionsController permissionsController,
                                            LocationServicesController locationServicesController, int minQueryLength, boolean favoritesEnabled) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.tripPointMapper = tripPointMapper;
        this.favoriteComparator = favoriteComparator;
        this.locationManager = locationManager;
        this.permissionsController = permissionsController;
        this.locationServicesController = locationServicesController;
        this.minQueryLength = minQueryLength;
        this.favoritesEnabled = favoritesEnabled;
        // Defaults to the itinerary context and the history state until set otherwise.
        this.searchContext = TripPointSearchContext.ITINERARY;
        this.visualState = SearchViewModelVisualState.HISTORY;
    }

    private void search(String query, List<TripPointType> filters) {
        this.query = query;

        requestId = UUID.randomUUID();
        UseCase useCase = useCaseFactory.createSearchTripPointsUseCase(query, requestId, filters, this.minQueryLength, false, this.favoritesEnabled);
        useCaseRunner.run(useCase);
    }

    private SpecificFavoriteType toFavoriteType(TripPointSearchContext searchContext) {
        // Any context other than HOME_SEARCH_CONTEXT maps to WORK, so ITINERARY would save a work
        // favourite.
        return searchContext == TripPointSearchContext.HOME_SEARCH_CONTEXT ? SpecificFavoriteType.HOME : SpecificFavoriteType.WORK;
    }

    /**
     * Reloads only recent favourites; unlike loadInitialIfEmpty it runs no nearby request or
     * permission check.
     */
    private void loadFavorites() {
        UseCase useCase = useCaseFactory.createGetRecentFavoritesUseCase(favoriteComparator, searchContext.getFilterTypes());
        useCaseRunner.run(useCase);
    }

    private void checkLocationPermission() {
        // Cached for isLocationPermitted and refreshed only in loadInitialIfEmpty.
        this.locationPermitted = permissionsController.hasPermissions(PermissionType.LOCATION.getPermissions());
    }

    /**
     * Fills HOME and WORK from items whose favourite has that specific type; with several matches
     * the last one wins, since put overwrites. Each such item must have a non-null favourite. The
     * MY_LOCATION entry is a bare DEFAULT-type trip point, added only when myLocationEnabled.
     */
    public Map<MainFavoriteSearchItemType, TripPoint> buildFavoriteMap(SearchTripPointsViewModel searchTripPoints, boolean myLocationEnabled) {
        Map<MainFavoriteSearchItemType, TripPoint> favorites = new HashMap<>();

        for (TripPointSearchItemViewModel item : searchTripPoints.getTripPoints()) {
            // Items with no type and section headers are skipped.
            if (item.getTripPointSearchItemType() != null && !item.getTripPointSearchItemType().isSection()) {
                TripPoint favoriteTripPoint = item.getTripPoint();

                if (favoriteTripPoint.getFavorite().getSpecificFavoriteType() == SpecificFavoriteType.HOME) {
                    favorites.put(MainFavoriteSearchItemType.HOME, favoriteTripPoint);
                }

                if (item.getTripPoint().getFavorite().getSpecificFavoriteType() == SpecificFavoriteType.WORK) {
                    favorites.put(MainFavoriteSearchItemType.WORK, favoriteTripPoint);
                }
            }
        }

        if (myLocationEnabled) {
            favorites.put(MainFavoriteSearchItemType.MY_LOCATION, new TripPoint.TripPointBuilder(TripPointType.DEFAULT).build());
        }

        return favorites;
    }

    public void register() {
        eventBus.register(this);
    }

    public void setPanelType(int panelType) {
        // Converts the int through ItineraryPanelType.fromValue; selectTripPoint compares against
        // the result.
        this.panelType = ItineraryPanelType.fromValue(panelType);
    }

    public void selectTripPoint(TripPoint tripPoint) {
        UseCase useCase;

        // From the user-account panel the point is saved as the home or work favourite chosen by
        // the search context; otherwise it is selected, and the answer arrives in
        // onSelectTripPointAnswer.
        if (this.panelType == ItineraryPanelType.ACTION_FOR_USER_ACCOUNT_ACTIVITY) {
            useCase = useCaseFactory.createSaveSpecificFavoriteUseCase(tripPoint, toFavoriteType(searchContext));
        } else {
            useCase = useCaseFactory.createSelectTripPointUseCase(tripPoint);
        }

        useCaseRunner.run(useCase);
    }

    public void setSearchContext(TripPointSearchContext context) {
        this.searchContext = context;
    }

    public void setView(SelectTripPointFragmentView view) {
        this.view = view;
        query = null;
    }

    public void onQueryChanged(String query) {
        // Stored before the checks, so even a null query is kept and loadInitialIfEmpty treats it
        // as empty.
        this.query = query;

        if (query != null) {
            if (!query.isEmpty()) {
                visualState = SearchViewModelVisualState.LOADING;
                search(query, searchContext.getFilterTypes());
            } else {
                requestId = null;
                // The empty query reloads favourites and sets HISTORY; requestId is cleared first
                // so a late search answer is dropped.
                loadFavorites();
                visualState = SearchViewModelVisualState.HISTORY;
            }
        } else {
            // A null query shows the error and sends the unchanged state.
            view.showSearchError();
        }

        view.updateVisualState(visualState);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void onMyLocationClicked() {

        // Three outcomes: location services off shows the disabled message; on but with the
        // NO_LOCATION sentinel as last location, compared by reference, shows it as unavailable;
        // otherwise the select-user-location use case runs and onSelectUserLocationAnswer follows.
        if (locationManager.isGpsOrNetworkEnabled()) {
            if (locationServicesController.getLastLocation() == LocationProvider.NO_LOCATION) {
                view.showLocationUnavailable();
            } else {
                UseCase useCase = useCaseFactory.createSelectUserLocationUseCase();
                useCaseRunner.run(useCase);
            }
        } else {
            view.showLocationDisabled();
        }
    }

    public void loadInitialIfEmpty() {

        // Runs only while no query is typed: recent favourites, nearby points and the permission
        // check.
        if (query == null || query.isEmpty()) {
            UseCase loadFavoritesUseCase = useCaseFactory.createGetRecentFavoritesUseCase(favoriteComparator, searchContext.getFilterTypes());
            useCaseRunner.run(loadFavoritesUseCase);

            UseCase nearbyCase = useCaseFactory.createGetNearbyUseCase();
            useCaseRunner.run(nearbyCase);

            checkLocationPermission();
        }
    }

    public boolean isLocationPermitted() {
        return locationPermitted;
    }

    //---------------------------------------------------------------------------------------------
    // Subscribe
    //---------------------------------------------------------------------------------------------

    @Subscribe
    public void onGetRecentFavoritesAndNearbyTripPoints(GetRecentFavoritesAndNearbyTripPointsAnswer answer) {
        // The current searchContext is passed, so the history lists follow the context active when
        // the answer arrives.
        SearchTripPointsViewModel viewModel = new SearchTripPointsViewModel(answer.getRecentTripPoints(), answer.getFavoriteTripPoints(), answer.getNearbyTripPoints(), searchContext);
        view.showTripPoints(viewModel);
    }

    @Subscribe
    public void onGetTripPointsAnswer(GetTripPointsAnswer getTripPointsAnswer) {
        if (requestId != null && requestId == getTripPointsAnswer.getRequestId()) {
            List<TripPoint> tripPoints = getTripPointsAnswer.getTripPoints();

            if (tripPoints != null) {
                if (tripPoints.isEmpty()) {
                    // An empty result means QUERY_TOO_SHORT when the answer's query is null or
                    // shorter than minQueryLength, else NO_RESULT; with minQueryLength 3, "ab"
                    // gives QUERY_TOO_SHORT and "abc" gives NO_RESULT.
                    visualState = !(getTripPointsAnswer.getQuery() != null
                            && getTripPointsAnswer.getQuery().length() >= minQueryLength)
                            ? SearchViewModelVisualState.QUERY_TOO_SHORT : SearchViewModelVisualState.NO_RESULT;
                } else {
                    visualState = SearchViewModelVisualState.SEARCH;
                    // Results are built with SEARCH_CONTEXT, whatever context the screen is in.
                    SearchTripPointsViewModel viewModel = new SearchTripPointsViewModel(getTripPointsAnswer.getQuery(), tripPoints, TripPointSearchContext.SEARCH_CONTEXT);
                    view.showTripPoints(viewModel);
                }
            } else {
                // A null list shows the error and keeps the prior state.
                view.showSearchError();
            }

            view.updateVisualState(visualState);
        }
    }

    @Subscribe
    public void onGetTripsPointsError(GetTripPointsErrorAnswer getTripPointsErrorAnswer) {
        // Errors for other or cleared requests are ignored.
        if (requestId == null || requestId != getTripPointsErrorAnswer.getRequestId()) {
            return;
        }
        // Loading is hidden and results cleared before the error message; visualState is not
        // changed.
        view.showLoading(false);
        view.clearResults();

        view.showErrorMessage(ErrorMessageAdapter.fromErrorType(getTripPointsErrorAnswer.getError()));
    }

    @Subscribe
    public void onSelectTripPointAnswer(SelectTripPointAnswer selectTripPointAnswer) {
        TripPointViewModel tripPointViewModel = tripPointMapper.transform(selectTripPointAnswer.getTripPoint());

        // Only STOP_FINDER reports the point as a stop; every other context reports a trip point.
        if (searchContext == TripPointSearchContext.STOP_FINDER) {
            view.onStopSelected(tripPointViewModel);
        } else {
            view.onTripPointSelected(tripPointViewModel);
        }
    }

    @Subscribe
    public void onSelectUserLocationAnswer(SelectUserLocationAnswer selectUserLocationAnswer) {
        // The answer's content is not read.
        view.onUserLocationSelected();
    }

}
