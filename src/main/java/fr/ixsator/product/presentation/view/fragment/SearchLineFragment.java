/*
 * Shows line search results in a list, with one progress bar and one message text shared by
 * errors, empty results and too-short queries. Each query edit or submit, and each tapped line, is
 * passed to the presenter, which receives this fragment through setView. The screen changes only
 * through the public view methods: bindModel, showLoading, updateVisualState, showError and
 * showLine. Views are bound in onCreateView, dependencies injected and the presenter attached in
 * onActivityCreated, and the presenter is registered only between onResume and onPause.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.model.LineSearchViewModel;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;
import fr.ixsator.product.presentation.view.SearchLineFragmentView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.callback.SearchLinesItemClickCallback;

/**
 * Finds a line (tab of the map-point search): recent, favourite and nearby lines, or those matching
 * the query. A line opens its details.
 */
public class SearchLineFragment extends BaseFragment implements SearchLineFragmentView, SearchView.OnQueryTextListener,
        SearchLinesItemClickCallback {

    /** Direction shown first when a line is opened from the search. */
    private static final int FIRST_DIRECTION = 0;

    @Inject
    SearchLineFragmentPresenter presenter;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    Navigator navigator;
    @Inject
    TextHighlighter textHighlighter;

    @BindView(R.id.search_line__results)
    RecyclerView resultList;
    @BindView(R.id.search_line__progress)
    ProgressBar progressBar;
    @BindView(R.id.search_line__message)
    TextView messageText;

    private Unbinder unbinder;

    public static SearchLineFragment newInstance() {
        return new SearchLineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Binding here sets the view fields before onActivityCreated uses resultList.
        View view = inflater.inflate(R.layout.fragment__search_line, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must precede the lines below, because presenter, adapterFactory and the other injected
        // fields are null until this call fills them.
        getComponent(ActivityComponent.class).inject(this);
        // The list needs a layout manager, or rows from any adapter set later by bindModel are not
        // laid out.
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register and unregister bracket the resumed period. loadInitialIfNeeded runs after
        // registration on every resume, leaving it to the presenter to skip repeat loads.
        presenter.register();
        presenter.loadInitialIfNeeded();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause mirrors onResume, where registration comes after
        // super.
        presenter.unregister();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the three bound views are null, so a view method called later would throw.
        // A second unbind call throws as well.
        unbinder.unbind();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and every text change send the full current text to the same presenter call.
        // Returning true marks the event handled, so SearchView skips its default submit action.
        presenter.onQueryChanged(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        presenter.onQueryChanged(newText);
        return true;
    }

    @Override
    public void onLineClicked(Line line) {
        presenter.selectLine(line);
    }

    public void showLine(int lineId) {
        // Always opens the line at FIRST_DIRECTION; no direction is taken from the search result.
        navigator.goToLineDetails(getActivity(), lineId, FIRST_DIRECTION);
    }

    public void showLines(LineSearchViewModel model) {
        bindModel(model);
    }

    @Override
    public void bindModel(LineSearchViewModel model) {
        // Builds a new adapter on every call and replaces the old one. This fragment is passed as
        // the click callback, so tapping a row reaches onLineClicked.
        resultList.setAdapter(adapterFactory.createSearchLinesListAdapter(model, this, textHighlighter));
    }

    @Override
    public void showError() {
        // Only the message changes here; the list and progress bar keep their current visibility.
        messageText.setText(R.string.alert_dialog__generic_message_error);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateVisualState(SearchViewModelVisualState state) {
        // Any state other than LOADING hides the progress bar. The list stays visible when either
        // the results or the history are to be shown.
        showLoading(state == SearchViewModelVisualState.LOADING);
        resultList.setVisibility(state.isListVisible() || state.isHistoryVisible() ? View.VISIBLE : View.GONE);
        // No-result takes priority: a state reporting both flags shows search__no_result. When
        // neither flag holds, the message is hidden, which also clears an error text left by
        // showError.
        if (state.isNoResultVisible()) {
            messageText.setText(R.string.search__no_result);
            messageText.setVisibility(View.VISIBLE);
        } else if (state.isQueryTooShortVisible()) {
            messageText.setText(R.string.search__query_too_short);
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
    }
}
