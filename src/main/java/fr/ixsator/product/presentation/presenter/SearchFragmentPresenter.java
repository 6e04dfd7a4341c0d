/*
 * Turns query changes into trip point searches and routes the answers from the event bus to the
 * view. Each non-empty query gets a fresh requestId, and the answer handlers drop any answer whose
 * id differs from it. An empty query clears requestId, runs the recent/favourites use case and the
 * nearby use case, and only then are their answers bound. The view must be set and the presenter
 * registered on the bus before queries come in, since answers reach it only through the subscribed
 * methods.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.UUID;

import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.SelectTripPointAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.view.SearchFragmentView;

/**
 * Searches stops, places and addresses as the query changes; with no query it shows the recent,
 * favourite and nearby points. Only the answer to the latest search is shown.
 */
public class SearchFragmentPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;

    private SearchFragmentView view;
    private TripPointSearchContext searchContext = TripPointSearchContext.SEARCH_CONTEXT;
    private String query;
    /**
     * Id of the search in flight, or null while the history is shown; it is the gate for both
     * kinds of answer.
     */
    private UUID requestId;

    public SearchFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
    }

    public void setView(SearchFragmentView view) {
        this.view = view;
    }

    public void setSearchContext(TripPointSearchContext searchContext) {
        // A null context is ignored, so the default SEARCH_CONTEXT or the last one set stays, and
        // its filter types keep applying to both the history and the search.
        if (searchContext != null) {
            this.searchContext = searchContext;
        }
    }

    public void register() {
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void loadInitialIfEmpty() {
        if (query == null || query.isEmpty()) {
            // Clearing the id first makes any search answer still on its way fail the check in
            // onGetTripPointsAnswer, and lets the history answer through.
            requestId = null;
            useCaseRunner.run(useCaseFactory.createGetRecentFavoritesUseCase(new TripPointFavoriteComparator(), searchContext.getFilterTypes()));
            useCaseRunner.run(useCaseFactory.createGetNearbyUseCase());
            view.updateVisualState(SearchViewModelVisualState.HISTORY);
        }
    }

    public void onQueryChanged(String query) {
        this.query = query;
        if (query == null || query.isEmpty()) {
            loadInitialIfEmpty();
            return;
        }
        // A new id per change: after "gar" then "gare", the answer for "gar" carries the older id
        // and is dropped.
        requestId = UUID.randomUUID();
        useCaseRunner.run(useCaseFactory.createSearchTripPointsUseCase(query, requestId, searchContext.getFilterTypes(), 0, false, false));
        view.updateVisualState(SearchViewModelVisualState.LOADING);
    }

    public void selectTripPoint(TripPoint tripPoint) {
        useCaseRunner.run(useCaseFactory.createSelectTripPointUseCase(tripPoint));
    }

    @Subscribe
    public void onGetRecentFavoritesAndNearbyTripPoints(GetRecentFavoritesAndNearbyTripPointsAnswer answer) {
        // A history answer arriving after a query has been typed is ignored, so it cannot replace
        // the search results.
        if (requestId == null) {
            view.bindModel(new SearchTripPointsViewModel(answer.getRecentTripPoints(), answer.getFavoriteTripPoints(),
                    answer.getNearbyTripPoints(), searchContext));
        }
    }

    @Subscribe
    public void onGetTripPointsAnswer(GetTripPointsAnswer answer) {
        if (requestId == null || !requestId.equals(answer.getRequestId())) {
            return;
        }
        List<TripPoint> tripPoints = answer.getTripPoints();
        // A null or empty list only switches to the no-result state and binds nothing new.
        if (tripPoints == null || tripPoints.isEmpty()) {
            view.updateVisualState(SearchViewModelVisualState.NO_RESULT);
        } else {
            view.bindModel(new SearchTripPointsViewModel(answer.getQuery(), tripPoints, searchContext));
            view.updateVisualState(SearchViewModelVisualState.SEARCH);
        }
    }

    @Subscribe
    public void onGetTripPointsError(GetTripPointsErrorAnswer answer) {
        if (requestId == null || !requestId.equals(answer.getRequestId())) {
            return;
        }
        // The same id check as for results, so an error from a superseded search does not hide the
        // loading of the current one.
        view.showLoading(false);
        view.showSearchError();
    }

    @Subscribe
    public void onSelectTripPointAnswer(SelectTripPointAnswer answer) {
        view.onTripPointSelected(answer.getTripPoint());
    }
}
