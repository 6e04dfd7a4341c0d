/*
 * Lists trip-point search results and forwards typing and taps to an injected presenter, which
 * calls back through the SearchFragmentView methods to bind a model, toggle loading and set the
 * message text. The search context travels in the fragment arguments and reaches the presenter in
 * onActivityCreated, just before the fragment is attached as its view. The presenter is registered
 * only between onResume and onPause, and the bound views exist only between onCreateView and
 * onDestroyView. Selected points pass through TripPointModelMapper before they reach the host.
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
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;
import fr.ixsator.product.presentation.view.SearchFragmentView;
import fr.ixsator.product.presentation.view.adapter.SearchTripPointsListAdapter;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.SearchTripPointsItemClickCallback;

/**
 * Finds a stop, place or address (tab of the map-point search) from the query; the point chosen is
 * shown by the host activity, a BottomPanelCallback.
 */
public class SearchTripPointFragment extends BaseFragment implements SearchFragmentView, SearchView.OnQueryTextListener,
        SearchTripPointsItemClickCallback {

    /**
     * Argument key under which newInstance stores the search context; the class-name prefix keeps
     * it apart from other keys in the same Bundle.
     */
    private static final String ARGUMENT__SEARCH_CONTEXT = "SearchTripPointFragment.ARGUMENT__SEARCH_CONTEXT";

    @Inject
    SearchFragmentPresenter presenter;
    @Inject
    TripPointModelMapper tripPointModelMapper;

    @BindView(R.id.search_trip_point__results)
    RecyclerView resultList;
    @BindView(R.id.search_trip_point__progress)
    ProgressBar progressBar;
    @BindView(R.id.search_trip_point__message)
    TextView messageText;

    private Unbinder unbinder;

    /**
     * The context is stored as a Serializable argument, which Android restores when it recreates
     * the fragment. A fragment built with the plain constructor has no arguments, and
     * getArguments() in onActivityCreated would then return null.
     */
    public static SearchTripPointFragment newInstance(TripPointSearchContext searchContext) {
        SearchTripPointFragment fragment = new SearchTripPointFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENT__SEARCH_CONTEXT, searchContext);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment__search_trip_point, container, false);
        // The Unbinder is kept so onDestroyView can null the three view fields that this call
        // sets.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first, because presenter and tripPointModelMapper are null until
        // this line runs.
        getComponent(ActivityComponent.class).inject(this);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast relies on newInstance having stored a TripPointSearchContext under this key.
        // The context is handed over before setView attaches this fragment.
        presenter.setSearchContext((TripPointSearchContext) getArguments().getSerializable(ARGUMENT__SEARCH_CONTEXT));
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register is paired with unregister in onPause, so the presenter is registered only while
        // the fragment is resumed. loadInitialIfEmpty runs after registration.
        presenter.register();
        presenter.loadInitialIfEmpty();
    }

    @Override
    public void onPause() {
        presenter.unregister();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call resultList, progressBar and messageText are null. The presenter was
        // already unregistered in onPause, which comes earlier in the lifecycle.
        unbinder.unbind();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and every text change go through the same presenter call. Returning true tells
        // SearchView that the listener handled the event.
        presenter.onQueryChanged(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        presenter.onQueryChanged(newText);
        return true;
    }

    @Override
    public void onMyLocationClicked() {
        // The stop finder lists no "my location" row.
    }

    public void onTripPointClicked(TripPoint tripPoint) {
        presenter.selectTripPoint(tripPoint);
    }

    @Override
    public void onTripPointSelected(TripPoint tripPoint) {
        // instanceof is false both for a host that is not a BottomPanelCallback and for a detached
        // fragment whose activity is null, so in those cases the selection is dropped.
        if (getActivity() instanceof BottomPanelCallback) {
            ((BottomPanelCallback) getActivity()).onTripPointSelected(tripPointModelMapper.transform(tripPoint));
        }
    }

    @Override
    public void bindModel(SearchTripPointsViewModel model) {
        // Each bound model replaces the adapter with a new one. This fragment is passed in as the
        // SearchTripPointsItemClickCallback that receives item taps.
        resultList.setAdapter(new SearchTripPointsListAdapter(model, tripPointModelMapper, this, drawableProvider, drawablePainter));
    }

    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void showSearchError() {
        // Only the message changes here; progress and list visibility stay as they were. The next
        // updateVisualState hides the message unless no-result or query-too-short applies.
        messageText.setText(R.string.alert_dialog__generic_message_error);
        messageText.setVisibility(View.VISIBLE);
    }

    public void updateVisualState(SearchViewModelVisualState state) {
        // Example: LOADING shows the progress bar, and any other state hides it. The list shows
        // when either the list flag or the history flag is set. If both no-result and
        // query-too-short are set, no-result wins; with neither, the message is hidden.
        showLoading(state == SearchViewModelVisualState.LOADING);
        resultList.setVisibility(state.isListVisible() || state.isHistoryVisible() ? View.VISIBLE : View.GONE);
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
