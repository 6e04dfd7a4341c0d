/*
 * Shows the schedules for all stations in a scrollable list and overlays a loading, empty,
 * network-error or server-error state through WebRequestVisualController, as told by
 * AllStationsSchedulesPresenter. Views are bound in onCreateView. Injection, the adapter, the
 * restored scroll position and the presenter registration come later in onActivityCreated. The
 * presenter is started and stopped with onResume and onPause, and synchronisation is switched on
 * and off with the fragment's user visibility. The saved list position goes through
 * onSaveInstanceState and onActivityCreated under one bundle key.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.AllStationsSchedulesViewModel;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.SingleStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;
import fr.ixsator.product.presentation.view.AllStationsSchedulesFragmentButtonCallback;
import fr.ixsator.product.presentation.view.AllStationsSchedulesView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.AllStationsSchedulesAdapter;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ScrollableFragment;
import fr.ixsator.product.presentation.view.layout.LinearLayoutManagerWithSmoothScroller;

import java.util.List;

import javax.inject.Inject;

public class AllStationsSchedulesFragment extends BaseFragment
        implements AllStationsSchedulesView<AllStationsSchedulesViewModel>,
                    WebRequestVisualControllerCallback, ScrollableFragment {

    private static final String BUNDLE_RECYCLER_LAYOUT_SCHEDULES = "BUNDLE_RECYCLER_LAYOUT_SCHEDULES";

    @Inject
    AllStationsSchedulesPresenter presenter;

    @Inject
    AdapterFactory adapterFactory;

    @Inject
    WebRequestVisualController webRequestVisualController;

    @Inject
    Navigator navigator;

    @BindView(R.id.all_stations_schedules_fragment__recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fragment__all_stations_schedules_button)
    Button button;

    private AllStationsSchedulesAdapter schedulesAdapter;

    /**
     * The arguments bundle is always empty.
     */
    public static AllStationsSchedulesFragment newInstance() {
        AllStationsSchedulesFragment fragment = new AllStationsSchedulesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(true);

        // Index 0 of getCompoundDrawables is the left drawable. It is tinted white with SRC_ATOP,
        // so only its opaque pixels take the colour.
        button.getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onRequestStarted() {
        // NOOP
    }

    /**
     * A model handed as Bindable is shown as the schedules.
     */
    @Override
    public void bindModel(Bindable model) {
        showSchedules((AllStationsSchedulesViewModel) model);
    }

    @Override
    public void showNoSolution() {
        webRequestVisualController.showNoResult();
    }

    @Override
    public void showNetworkError() {
        webRequestVisualController.showNoConnection();
    }

    @Override
    public void showError() {
        webRequestVisualController.showServerError();
    }

    @Override
    public void showSchedules(AllStationsSchedulesViewModel schedulesViewModel) {
        List<SingleStationSchedulesItemViewModel> viewModelList =
                schedulesViewModel.getStationSchedulesViewModelList();
        // An empty list shows the no-result state. Otherwise every overlay is hidden. The adapter
        // receives the list in both cases, so old rows are replaced even by an empty result.
        if (!viewModelList.isEmpty()) {
            webRequestVisualController.hideAll();
        } else {
            webRequestVisualController.showNoResult();
        }
        schedulesAdapter.setItems(viewModelList);
    }

    public void showLoading() {
        webRequestVisualController.showProgress();
    }

    @Override
    public void showCancelled() {
        // schedulesAdapter is only created in onActivityCreated. Before that, a cancellation shows
        // the no-result state instead of hiding the overlays.
        if (schedulesAdapter != null ) {
            webRequestVisualController.hideAll();
        } else {
            webRequestVisualController.showNoResult();
        }
    }

    public void showProgress() {
        webRequestVisualController.showProgress();
    }

    @Override
    public View getScrollView() {
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here and not in onCreateView, so the injected fields are still null
        // while onCreateView runs on first creation.
        getComponent(ActivityComponent.class).inject(this);
        webRequestVisualController.bindViews(getView());
        webRequestVisualController.setCallback(this);

        schedulesAdapter = adapterFactory.createAllStationsSchedulesAdapter();
        recyclerView.setAdapter(schedulesAdapter);
        if (savedInstanceState != null){
            Parcelable listState = savedInstanceState.getParcelable(BUNDLE_RECYCLER_LAYOUT_SCHEDULES);
            // The layout manager is already set in onCreateView, so this restores the scroll
            // position saved by onSaveInstanceState under the same key.
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        }

        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment__all_stations_schedules, container, false);
        ButterKnife.bind(this, view);

        // The controller is null on first creation because injection has not run yet. The check
        // only matters when an earlier injection has already set it.
        if (webRequestVisualController != null) {
            webRequestVisualController.bindViews(view);
        }

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter's station data is cleared before the fragment's own destruction runs.
        presenter.clearStations();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putParcelable(BUNDLE_RECYCLER_LAYOUT_SCHEDULES,
                recyclerView.getLayoutManager().onSaveInstanceState());
    }

    /**
     * This can be called before injection, when presenter is still null, so the visibility change
     * is skipped in that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (presenter != null) {
            presenter.setSyncActive(isVisibleToUser);
        }
    }

    @OnClick(R.id.fragment__all_stations_schedules_button)
    public void onSearchButtonTriggered() {
        FragmentActivity activity = getActivity();
        // The click is only forwarded when the host activity implements the callback. Otherwise it
        // does nothing.
        if (activity instanceof AllStationsSchedulesFragmentButtonCallback) {
            ((AllStationsSchedulesFragmentButtonCallback) activity).onSearchButtonClicked();
        }
    }
}
