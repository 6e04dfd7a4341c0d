/*
 * Shows one page of trip-planning results for a single algorithm type. newInstance packs the
 * search parameters into the arguments bundle, and onResume reads them back to start a search
 * through the presenter. The presenter reports back through the view methods: showLoading,
 * showTripResults, showEmpty, showError and showAlternativeTripWarning. Dependencies are injected
 * only in onActivityCreated, after onCreateView has bound the views, which is why onCreateView and
 * setUserVisibleHint guard against null injected fields. Each resume registers the presenter and
 * schedules a repeating timer task built around it, and each pause unregisters it and cancels that
 * task.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripResultRetryClickListener;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.timer.TimerTaskFactory;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.presenter.PlanTripResultFragmentPresenter;
import fr.ixsator.product.presentation.view.PlanTripResultFragmentView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.PlanTripAlgorithmVisualType;
import fr.ixsator.product.presentation.view.adapter.TripPlannerResultRecyclerAdapter;
import fr.ixsator.product.presentation.view.callback.FragmentLifeCycleCallback;
import fr.ixsator.product.presentation.view.callback.PlanTripFragmentCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.view.custom.CustomSnackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Fragment providing a list of the trips according to the algorithm with which it was created
 */

public class PlanTripResultFragment extends BaseFragment implements
        PlanTripResultRetryClickListener,
        PlanTripResultFragmentView<TripPlannerResultViewModel>,
        WebRequestVisualControllerCallback {
    /**
     * Shared by every instance as the starting value of tripResults, so the isEmpty checks never
     * meet null; onSaveInstanceState skips it because it is empty.
     */
    private static final ArrayList<TripResultEntity> emptyResults = new ArrayList<>();
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    DateTimeManager dateTimeManager;
    @Inject
    DeviceDimensionManager deviceDimensionManager;
    @Inject
    Navigator navigator;
    @Inject
    SnackBarFactory snackBarFactory;
    @Inject
    TimeUnitConverter timeUnitConverter;
    @Inject
    WebRequestVisualController webRequestVisualController;
    @Inject
    TimerTaskFactory timerTaskFactory;
    @Inject
    Timer timer;
    @Inject
    PlanTripResultFragmentPresenter presenter;
    @BindView(R.id.plan_trip_result_fragment__recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.plan_trip_result_fragment__swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.plan_trip_result_fragment__base_linear_layout)
    LinearLayout mainContent;
    @BindView(R.id.plan_trip_result_fragment__base_layout)
    RelativeLayout baseRelativeLayout;
    @BindView(R.id.plan_trip_result_fragment__disclaimer)
    View disclaimer;
    /**
     * Holds FASTEST only until onActivityCreated and onResume read the real type from the
     * arguments; the adapter and the saved-state key both depend on it.
     */
    private PlanTripAlgorithmType algorithmType = PlanTripAlgorithmType.FASTEST;
    private PlanTripFragmentCallback planTripCallback;
    private FragmentLifeCycleCallback lifeCycleCallback;
    /**
     * The list last passed to showTripResults; its identity, not its content, decides whether the
     * adapter is rebuilt.
     */
    private List<TripResultEntity> tripResults;
    /**
     * Saved alongside the results only, so it is lost on recreation when no trips were shown.
     */
    private String serverMessage = null;
    private TripPlannerResultRecyclerAdapter resultAdapter;
    /**
     * Created anew in every startTimer call and cancelled in onPause, which relies on onResume
     * having run first.
     */
    private TimerTask timerTask;
    private CustomSnackbar snackbar;


    /**
     * The bundle keys written here must match the ones read back in onActivityCreated and
     * onResume; the date is stored as the given string without parsing.
     */
    public static PlanTripResultFragment newInstance(ItineraryViewModel itinerary, PlanTripAlgorithmType algorithmType, boolean launchAtLeastOnce, String date, int tripDirection, boolean launchInNowMode) {

        PlanTripResultFragment pager = new PlanTripResultFragment();

        Bundle argsBundle = new Bundle();
        argsBundle.putSerializable("ARGUMENT__PLAN_TRIP_RESULT_FRAGMENT_TYPE", algorithmType);
        argsBundle.putInt("ARGUMENT__PLAN_TRIP_RESULT_TRIP_DIRECTION", tripDirection);
        argsBundle.putParcelable("ARGUMENT__PLAN_TRIP_RESULT_ITINERARY", itinerary);
        argsBundle.putBoolean("ARGUMENT__PLAN_TRIP_RESULT_LAUNCH_AT_LEAST_ONCE", launchAtLeastOnce);
        argsBundle.putBoolean("ARGUMENT__PLAN_TRIP_RESULT_LAUNCH_IN_NOW_MODE", launchInNowMode);
        argsBundle.putString("ARGUMENT__PLAN_TRIP_RESULT_TRIP_DATE", date);

        pager.setArguments(argsBundle);

        return pager;
    }

    /**
     * purge drops the cancelled tasks left by earlier pauses from the shared Timer queue; a fresh
     * task is built because a cancelled TimerTask cannot be scheduled again.
     */
    private void startTimer() {
        timer.purge();
        timerTask = timerTaskFactory.createTimerTask(presenter);
        timer.schedule(timerTask, timeUnitConverter.toDelayMillis(1), timeUnitConverter.toPeriodMillis(1));
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(presenter);
        // The density is truncated before the multiplication, so a density of 2.75 gives 2 * 200 =
        // 400 px and a density of 0.75 gives 0.
        int distanceToTrigger = ((int) deviceDimensionManager.getDensity()) * 200;
        swipeRefreshLayout.setDistanceToTriggerSync(distanceToTrigger);
    }

    /**
     * The retry button shown with the no-result state does not search again; it asks the host
     * activity to clear the planner options.
     */
    @OnClick(R.id.plan_trip_result_fragment_no_result_retry)
    public void onClearOptionClicked() {
        planTripCallback.clearOptions();
    }

    /**
     * Retry clicks from the error or no-result visuals re-run the current search through the
     * presenter.
     */
    @Override
    public void onClick(View v) {
        presenter.refresh();
    }

    /**
     * Fails fast with a RuntimeException unless the host activity implements both callback
     * interfaces, so later calls on planTripCallback and lifeCycleCallback need no null checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripResults = emptyResults;
        FragmentActivity activity = getActivity();
        if (activity instanceof PlanTripFragmentCallback) {
            planTripCallback = (PlanTripFragmentCallback) activity;
        } else {
            throw new RuntimeException("Parent Activity of PlanTripResultFragment must implement PlanTripClearOptionCallback");
        }

        if (activity instanceof FragmentLifeCycleCallback) {
            lifeCycleCallback = (FragmentLifeCycleCallback) activity;
        } else {
            throw new RuntimeException("Parent Activity of PlanTripResultFragment must implement FragmentLifeCycleCallback");
        }

    }

    /**
     * Injection must come first, because every following call uses injected objects. The
     * controller is bound to the view here because it was still null when onCreateView ran.
     * Results saved under this algorithm's key are handed back to the presenter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getComponent(ActivityComponent.class).inject(this);

        presenter.setView(this);

        webRequestVisualController.bindViews(getView());

        webRequestVisualController.setCallback(this);

        setupSwipeRefresh();

        algorithmType = (PlanTripAlgorithmType) getArguments().getSerializable("ARGUMENT__PLAN_TRIP_RESULT_FRAGMENT_TYPE");
        presenter.restoreTripResults(algorithmType, savedInstanceState);
    }

    /**
     * The layout manager is set before any adapter is attached. On first creation the controller
     * is not yet injected, so its binding is left to onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment__plan_trip_result, container, false);
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (webRequestVisualController != null) {
            webRequestVisualController.bindViews(rootView);
        }

        return rootView;
    }

    /**
     * Pairs with presenter.setView in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregister();
        timerTask.cancel();
    }

    /**
     * The arguments are read on every resume, so the same search parameters are passed to
     * setupSearch each time the fragment returns to the foreground. The presenter is registered
     * before the search is set up, and the timer starts last.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.register();

        algorithmType = (PlanTripAlgorithmType) getArguments().getSerializable("ARGUMENT__PLAN_TRIP_RESULT_FRAGMENT_TYPE");
        ItineraryViewModel itinerary = getArguments().getParcelable("ARGUMENT__PLAN_TRIP_RESULT_ITINERARY");
        boolean launchAtLeastOnce = getArguments().getBoolean("ARGUMENT__PLAN_TRIP_RESULT_LAUNCH_AT_LEAST_ONCE");
        boolean launchInNowMode = getArguments().getBoolean("ARGUMENT__PLAN_TRIP_RESULT_LAUNCH_IN_NOW_MODE");
        int tripDirection = getArguments().getInt("ARGUMENT__PLAN_TRIP_RESULT_TRIP_DIRECTION");
        String date = getArguments().getString("ARGUMENT__PLAN_TRIP_RESULT_TRIP_DATE");

        presenter.setupSearch(algorithmType, itinerary, launchAtLeastOnce, tripDirection, date, launchInNowMode);

        lifeCycleCallback.onFragmentResumed(this);

        startTimer();
    }

    /**
     * putParcelableArrayList needs an ArrayList, so other list types are not saved. The key comes
     * from the algorithm's visual type, so each result page keeps its own entry, and
     * restoreTripResults must read it back with the same algorithm.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!tripResults.isEmpty() && tripResults instanceof ArrayList) {
            PlanTripAlgorithmVisualType visualType = PlanTripAlgorithmVisualType.fromAlgorithmType(algorithmType);
            outState.putParcelableArrayList(visualType.getBundleKey(), (ArrayList<? extends Parcelable>) tripResults);
            outState.putString("SERVER_MESSAGE", serverMessage);
        }
    }

    /**
     * This can run before onActivityCreated has injected the presenter, hence the null check. Each
     * time the page becomes visible, any snackbar built earlier is shown again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            presenter.refreshIfNeeded();
            showSnackbarIfVisible();
        }
    }

    /**
     * Called by the request visual controller, and it starts the same refresh as a retry click.
     */
    @Override
    public void onRequestStarted() {
        presenter.refresh();
    }


    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        webRequestVisualController.hideAll();
    }

    /**
     * The recycled pool for view type 100 is capped at 0, so those rows are never reused, and up
     * to 10 off-screen rows stay cached. An empty list switches to the no-result state and keeps
     * the previous adapter. The swipe indicator is stopped in both cases.
     */
    @Override
    public void showTripResults(TripPlannerResultViewModel results) {
        List<TripResultEntity> previousResults = tripResults;
        tripResults = results.getTripResult();
        serverMessage = results.getServerMessage();
        if (!tripResults.isEmpty()) {
            recyclerView.getRecycledViewPool().setMaxRecycledViews(100, 0);
            recyclerView.setItemViewCacheSize(10);
            // The adapter is built again whenever a new trip list arrives. Calls with the same
            // list only pass it new fares.
            if (resultAdapter == null || previousResults != tripResults) {
                resultAdapter = adapterFactory.createTripPlannerResultAdapter(tripResults, results.getFares(), getActivity(), presenter, presenter.getRequestDate(), algorithmType);
                recyclerView.setAdapter(resultAdapter);
            } else {
                resultAdapter.updateFares(results.getFares());
            }

            if (results.isDisplayDisclaimer()) {
                disclaimer.setVisibility(View.VISIBLE);
            } else {
                disclaimer.setVisibility(View.GONE);
            }
            webRequestVisualController.hideAll();
        } else {
            webRequestVisualController.showNoResult();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * An arrival-time trip opens the planner with only its two points, while a departure-time trip
     * also passes dateTime.
     */
    @Override
    public void navigateToTrip(TripPointViewModel from, TripPointViewModel to, Date dateTime, boolean arrivalTime) {
        if (arrivalTime) {
            navigator.navigateToPlanTrip(getActivity(), from, to);
        } else {
            navigator.navigateToPlanTripWithDate(getActivity(), from, to, dateTime);
        }
    }

    /**
     * The direct schedules between the two stops, on the day of the row's trip.
     */
    @Override
    public void openSchedule(TripPointViewModel from, TripPointViewModel to, Date date, boolean useNow) {
        navigator.openODSchedule(getActivity(), from, to, date);
    }

    /**
     * The generic server-error state is shown whatever error is passed in.
     */
    @Override
    public void showError(ErrorMessageAdapter error) {
        swipeRefreshLayout.setRefreshing(false);
        webRequestVisualController.showServerError();
    }

    /**
     * Every difference adds its label and ", ", then the last two characters are replaced with
     * ".". For example, MODES and WALK give "<modes>, <walk>." in the set's iteration order. The
     * snackbar is kept in a field so setUserVisibleHint can show it later if the page is not
     * visible yet.
     */
    @Override
    public void showAlternativeTripWarning(Set<TripDifferenceType> differences) {
        String warningDifferences = "";
        ArrayList<TripDifferenceType> differencesList = new ArrayList<>(differences);
        for (TripDifferenceType difference : differencesList) {
            switch (difference) {

                case MODES:
                    warningDifferences += getString(R.string.trip_difference_type__modes);
                    break;
                case PARTNERS:
                    warningDifferences += getString(R.string.trip_difference_type__partners);
                    break;
                case ACCESSIBILITY:
                    warningDifferences += getString(R.string.trip_difference_type__accessibility);
                    break;
                case WALK:
                    warningDifferences += getString(R.string.trip_difference_type__walk);
                    break;
                case BIKE:
                    warningDifferences += getString(R.string.trip_difference_type__bike);
                    break;
                case CAR:
                    warningDifferences += getString(R.string.trip_difference_type__car);
                    break;
            }
            warningDifferences += ", ";
        }
        warningDifferences = warningDifferences.substring(0, warningDifferences.length() - 2) + ".";
        String message = getString(R.string.plan_trip_result_alternative_trip_warning);
        message = String.format(message, warningDifferences);

        if (baseRelativeLayout != null) {
            View rootView = baseRelativeLayout.getRootView();

            if (rootView instanceof ViewGroup) {

                // The snackbar is attached to the window's root view rather than to this
                // fragment's layout, and is given a duration of 7000 along with the colors set
                // below.
                snackbar = snackBarFactory.makeCustomSnackbar((ViewGroup) rootView, R.string.plan_trip_result_alternative_trip_warning, 7000);
                snackbar.setMessage(message);
                snackbar.setMessageColor(R.color.generated__plan_trip_result_fragment__alternative_trip_warning__text_color);
                snackbar.setBackgroundColor(R.color.generated__plan_trip_result_fragment__alternative_trip_warning__background_color);
                showSnackbarIfVisible();
            }
        }
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        webRequestVisualController.showNoResult();
    }

    /**
     * Only the page the user can see shows its warning, so adjacent pages do not display theirs on
     * top.
     */
    private void showSnackbarIfVisible() {
        if (getUserVisibleHint()) {
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    @Override
    public void showLoading() {
        webRequestVisualController.showProgress();
    }

    /**
     * This does nothing until showTripResults has built an adapter. Focus is moved off and back
     * onto the swipe layout before the rows redraw.
     */
    @Override
    public void refreshList() {
        if (resultAdapter != null) {
            swipeRefreshLayout.clearFocus();
            swipeRefreshLayout.requestFocus();
            resultAdapter.refreshItems();
        }
    }

}
