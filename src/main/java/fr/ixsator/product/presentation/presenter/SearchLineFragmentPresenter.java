/*
 * Runs the line search screen: a non-empty query starts a search tagged with a fresh UUID, and an
 * empty one loads recent, favourite and nearby lines instead. Answers arrive through the event
 * bus; search results are applied only when they carry the current requestId, so answers for older
 * queries are dropped. Each change ends with the visual state pushed to the view.
 */
package fr.ixsator.product.presentation.presenter;

import android.view.View;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyLinesAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.LineSearchViewModel;
import fr.ixsator.product.presentation.view.SearchLineFragmentView;

import java.util.List;
import java.util.UUID;

public class SearchLineFragmentPresenter implements View.OnClickListener {

    private UUID requestId;
    private String query;
    private SearchLineFragmentView view;
    private final EventBus eventBus;
    private final UseCaseFactory useCaseFactory;
    private final UseCaseRunner useCaseRunner;
    private SearchViewModelVisualState visualState;
    /**
     * True until loadInitialIfNeeded runs once, so the first load happens a single time per
     * presenter.
     */
    private boolean initialLoad;
    /**
     * Passed into each search use case.
     */
    private final boolean nearbyEnabled;

    public SearchLineFragmentPresenter(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, boolean nearbyEnabled) {
        this.visualState = SearchViewModelVisualState.HISTORY;
        this.initialLoad = true;
        this.eventBus = eventBus;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.nearbyEnabled = nearbyEnabled;
    }

    private void requestLine(Line line) {
        UseCase useCase = useCaseFactory.createSelectLineUseCase(line);
        useCaseRunner.run(useCase);
    }

    private void search(String query) {
        this.query = query;

        // A new id per search replaces the previous one, so an answer for an earlier query no
        // longer matches in onSearchLineAnswer.
        requestId = UUID.randomUUID();
        UseCase useCase = useCaseFactory.createSearchLinesUseCase(query, requestId, this.nearbyEnabled);
        useCaseRunner.run(useCase);
    }

    private void loadRecentIfEmpty() {
        // Does nothing while a query is typed, so the history lists never replace search results.
        if (this.query == null || this.query.isEmpty()) {
            UseCase useCase = useCaseFactory.createGetNearbyUseCase();
            useCaseRunner.run(useCase);
            view.showLoading(true);
        }
    }

    public void register() {
        eventBus.register(this);
    }

    public void selectLine(Line line) {
        requestLine(line);
        view.showLine(line.getLineId());
    }

    public void setView(SearchLineFragmentView view) {
        this.view = view;
        // Cleared so loadRecentIfEmpty loads again for the new view.
        query = null;
    }

    public void onQueryChanged(String query) {
        if (query != null) {
            if (!query.isEmpty()) {
                visualState = SearchViewModelVisualState.LOADING;
                search(query);
            } else {
                // Dropping requestId makes a late answer to the last search be ignored.
                requestId = null;
                this.query = query;
                loadRecentIfEmpty();
                visualState = SearchViewModelVisualState.HISTORY;
            }
        } else {
            // A null query leaves visualState as it was; that state is still sent to the view.
            view.showError();
        }

        view.updateVisualState(visualState);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void loadInitialIfNeeded() {
        if (initialLoad) {
            loadRecentIfEmpty();
            initialLoad = false;
        }
    }

    public SearchViewModelVisualState getVisualState() {
        return visualState;
    }

    //---------------------------------------------------------------------------------------------
    // Subscribe
    //---------------------------------------------------------------------------------------------

    @Subscribe
    void onAroundPositionAnswer(GetAroundMeAnswer aroundMeAnswer) {
        // Reloads the history lists when a position answer arrives, unless a query is active.
        loadRecentIfEmpty();
    }

    @Override
    public void onClick(View view) {
        // Repeats the search with the last stored query.
        search(this.query);
    }

    @Subscribe
    void onGetRecentFavoritesAndNearbyLines(GetRecentFavoritesAndNearbyLinesAnswer answer) {
        LineSearchViewModel viewModel = new LineSearchViewModel(answer.getRecentLines(), answer.getFavoriteLines(), answer.getNearbyLines());
        view.showLines(viewModel);
        view.showLoading(false);
        // The history answer resets the state to HISTORY.
        visualState = SearchViewModelVisualState.HISTORY;
        view.updateVisualState(visualState);
    }

    @Subscribe
    public void onSearchLineAnswer(GetLinesAnswer answer) {
        if (requestId != null && requestId == answer.getRequestId()) {
            List<Line> lines = answer.getLines();

            if (lines != null) {
                // An empty list gives NO_RESULT without calling showLines; a null list shows an
                // error and keeps the prior state.
                if (lines.isEmpty()) {
                    visualState = SearchViewModelVisualState.NO_RESULT;
                } else {
                    visualState = SearchViewModelVisualState.SEARCH;
                    LineSearchViewModel viewModel = new LineSearchViewModel(lines, this.query);
                    view.showLines(viewModel);
                }
            } else {
                view.showError();
            }

            view.updateVisualState(visualState);
        }
    }

    @Subscribe
    void onSearchLineErrorAnswer(GetLinesErrorAnswer answer) {
        // Applied to any error answer; no requestId is checked here.
        view.showError();
    }
}
