/*
 * Shows trip-point search results and favourite shortcuts in two lists, and hands every user
 * action to an injected SelectTripPointFragmentPresenter. The presenter answers through the
 * SelectTripPointFragmentView methods, which fill the lists, toggle the progress bar and show
 * messages. Setup in onActivityCreated runs in this order: inject, configure the lists, give the
 * presenter the optional panel type and the search context, then attach the view. The presenter is
 * registered in onResume and unregistered in onPause, so it drives the screen only while it is in
 * the foreground.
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
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;
import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.view.SelectTripPointFragmentView;
import fr.ixsator.product.presentation.view.adapter.SearchMainFavoriteTripPointAdapter;
import fr.ixsator.product.presentation.view.adapter.SearchTripPointsListAdapter;
import fr.ixsator.product.presentation.view.callback.SearchTripPointsItemClickCallback;
import fr.ixsator.product.presentation.view.callback.SelectTripPointFragmentCallback;

/**
 * Picks a trip point (origin, destination, stop-over, home, work) from what the user types in the
 * host's search view, or from the shortcuts: my location, home, work, recent and nearby places.
 * The choice goes to the host activity, a SelectTripPointFragmentCallback.
 */
public class SelectTripPointFragment extends BaseFragment implements SelectTripPointFragmentView, SearchView.OnQueryTextListener,
        SearchTripPointsItemClickCallback {

    private static final String ARGUMENT__SEARCH_CONTEXT = "SelectTripPointFragment.ARGUMENT__SEARCH_CONTEXT";
    private static final String ARGUMENT__PANEL_TYPE = "SelectTripPointFragment.ARGUMENT__PANEL_TYPE";
    /**
     * Sentinel stored when no panel type is given, in which case the presenter is never told one;
     * a real panel type of -1 could not be told apart from it.
     */
    private static final int NO_PANEL_TYPE = -1;

    @Inject
    SelectTripPointFragmentPresenter presenter;
    @Inject
    TripPointModelMapper tripPointModelMapper;

    @BindView(R.id.select_trip_point__favorites)
    RecyclerView favoriteList;
    @BindView(R.id.select_trip_point__results)
    RecyclerView resultList;
    @BindView(R.id.select_trip_point__progress)
    ProgressBar progressBar;
    @BindView(R.id.select_trip_point__message)
    TextView messageText;

    private Unbinder unbinder;

    public static SelectTripPointFragment newInstance(TripPointSearchContext searchContext) {
        // The search context travels as its ordinal and is turned back into the constant with
        // values()[ordinal] in onActivityCreated.
        return newInstance(NO_PANEL_TYPE, searchContext.ordinal());
    }

    /**
     * @param panelType the ItineraryPanelType value of the asking panel
     * @param searchContextId the ordinal of the TripPointSearchContext
     */
    public static SelectTripPointFragment newInstance(int panelType, int searchContextId) {
        SelectTripPointFragment fragment = new SelectTripPointFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__PANEL_TYPE, panelType);
        arguments.putInt(ARGUMENT__SEARCH_CONTEXT, searchContextId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__select_trip_point, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // Favourite shortcuts scroll horizontally and results vertically.
        favoriteList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle arguments = getArguments();
        // A missing key reads as NO_PANEL_TYPE, and setPanelType is then skipped.
        int panelType = arguments.getInt(ARGUMENT__PANEL_TYPE, NO_PANEL_TYPE);
        if (panelType != NO_PANEL_TYPE) {
            presenter.setPanelType(panelType);
        }
        // A missing key reads as 0, which selects the first constant; a number outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        presenter.setSearchContext(TripPointSearchContext.values()[arguments.getInt(ARGUMENT__SEARCH_CONTEXT)]);
        // The view is attached last, so panel type and search context are already set when the
        // presenter gets its view.
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister() in onPause, so each resume and pause cycle registers exactly
        // once.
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
        unbinder.unbind();
    }

    // ---- search view of the host

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and each keystroke take the same path; returning true tells SearchView the text
        // was handled, so its default submit action does not run.
        presenter.onQueryChanged(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        presenter.onQueryChanged(newText);
        return true;
    }

    // ---- rows

    @Override
    public void onMyLocationClicked() {
        presenter.onMyLocationClicked();
    }

    public void onTripPointClicked(TripPoint tripPoint) {
        presenter.selectTripPoint(tripPoint);
    }

    // ---- view

    @Override
    public void bindModel(SearchTripPointsViewModel model) {
        // Each call builds fresh adapters for both lists from the same model.
        resultList.setAdapter(new SearchTripPointsListAdapter(model, tripPointModelMapper, this, drawableProvider, drawablePainter));
        // The favourite map also depends on whether location permission is granted, as the
        // presenter reports it at the moment of binding.
        favoriteList.setAdapter(new SearchMainFavoriteTripPointAdapter(presenter.buildFavoriteMap(model, presenter.isLocationPermitted()),
                getActivity(), this, drawablePainter));
    }

    @Override
    public void showTripPoints(SearchTripPointsViewModel model) {
        // Same effect as bindModel: the result list and the favourite list are both replaced.
        bindModel(model);
    }

    @Override
    public void clearResults() {
        // Removing the adapter empties the result list, while the favourites stay.
        resultList.setAdapter(null);
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateVisualState(SearchViewModelVisualState state) {
        // The progress bar shows only in the LOADING state; for example, a no-result state hides
        // it and shows the no-result message instead.
        showLoading(state == SearchViewModelVisualState.LOADING);
        // The list stays visible when either results or history are to be shown.
        resultList.setVisibility(state.isListVisible() || state.isHistoryVisible() ? View.VISIBLE : View.GONE);
        // The no-result message wins when it and the query-too-short message are both set; when
        // neither is set, the message is hidden.
        if (state.isNoResultVisible()) {
            showMessage(R.string.search__no_result);
        } else if (state.isQueryTooShortVisible()) {
            showMessage(R.string.search__query_too_short);
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchError() {
        // Error and location messages reuse the same text view and leave list and progress
        // visibility unchanged.
        showMessage(R.string.alert_dialog__generic_message_error);
    }

    @Override
    public void showLocationDisabled() {
        // Disabled and unavailable location both show the same text.
        showMessage(R.string.no_location_message);
    }

    @Override
    public void showLocationUnavailable() {
        showMessage(R.string.no_location_message);
    }

    @Override
    public void onStopSelected(TripPointViewModel tripPoint) {
        // Stops and other trip points reach the host through the same callback method.
        getCallback().onTripPointSelectedFromSearch(tripPoint);
    }

    @Override
    public void onTripPointSelected(TripPointViewModel tripPoint) {
        getCallback().onTripPointSelectedFromSearch(tripPoint);
    }

    @Override
    public void onUserLocationSelected() {
        getCallback().onUserLocationSelectedFromSearch();
    }

    @Override
    public void showErrorMessage(ErrorMessageAdapter errorMessage) {
        showMessage(errorMessage.getMessageRes());
    }

    private void showMessage(int messageResId) {
        messageText.setText(messageResId);
        messageText.setVisibility(View.VISIBLE);
    }

    private SelectTripPointFragmentCallback getCallback() {
        // Valid only while attached to a host that implements SelectTripPointFragmentCallback; any
        // other host makes the cast throw ClassCastException.
        return (SelectTripPointFragmentCallback) getActivity();
    }
}
