/*
 * Shows one direction of a line and is driven by LineDirectionFragmentPresenter. It shows either a
 * stop-hours list or an information panel (accessibility note, network state and disruptions), or
 * an error view if loading fails. The presenter calls the display methods here, and each one
 * updates the views and forwards journey and loading events to the parent activity through its two
 * callback interfaces. The calls must come in this order: onCreateView binds the views and takes
 * the callbacks, onActivityCreated injects the dependencies and attaches the presenter, and
 * onViewStateRestored reads the arguments and starts loading. scrollTarget records the view that
 * the bottom sheet should scroll, and it changes as the display switches.
 */
package fr.ixsator.product.presentation.view.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.presenter.LineDirectionFragmentPresenter;
import fr.ixsator.product.presentation.view.LineDirectionFragmentView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.ServiceUpdateAdapter;
import fr.ixsator.product.presentation.view.adapter.StopHourListAdapter;
import fr.ixsator.product.presentation.view.callback.SetOriginDestinationCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ScrollableFragment;
import fr.ixsator.product.presentation.view.type.StopHourListAdapterType;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LineDirectionFragment extends BaseFragment implements LineDirectionFragmentView<LineDirectionViewModel>, WebRequestVisualControllerCallback, ScrollableFragment {
    /**
     * Bundle keys written by newInstance. They are read back in onViewStateRestored, and
     * FROM_AROUND_ME is read again in onConfigurationChanged.
     */
    private final static String DATE_TIME_CHOSEN = "DATE_TIME_CHOSEN";
    private final static String LINE_MODEL = "LINE_MODEL";
    private final static String POSITION = "POSITION";
    private final static String HAS_TO_DISPLAY_HOUR = "HAS_TO_DISPLAY_HOUR";
    private final static String FROM_AROUND_ME = "FROM_AROUND_ME";

    @Inject TransportModeDrawableBuilder transportModeDrawableBuilder;

    /**
     * Passed to the stop-hours adapter. It is also the bottom margin of the error view when the
     * fragment is not opened from around-me.
     */
    @BindDimen(R.dimen.line_detail__stop_hour_height) int stopHourHeight;

    /**
     * ButterKnife binds this in onCreateView, but onActivityCreated and onConfigurationChanged
     * overwrite it with 4 or 1, so the resource value is replaced before any use.
     */
    @BindInt(R.integer.next_passing_times_number) int nextPassingTimesNumber;

    // Views
    @BindView(R.id.line_direction_information_container) ScrollView informationContainer;
    @BindView(R.id.fragment_line_information__about_line_container) ConstraintLayout aboutLineContainer;
    @BindView(R.id.fragment_line_information__about_line) TextView aboutLine;
    @BindView(R.id.fragment_line_information__about_line_icon) ImageView aboutLineIcon;
    @BindView(R.id.fragment_line_information__network_state_container) ConstraintLayout networkStateContainer;
    @BindView(R.id.fragment_line_information__network_state_icon) ImageView networkStateIcon;
    @BindView(R.id.fragment_line_information__network_state) TextView networkState;
    @BindView(R.id.fragment_line_information__network_state_separator) View networkStateSeparator;
    @BindView(R.id.line_direction_stop_hours_listview) RecyclerView stopHoursListView;
    @BindView(R.id.line_direction_stop_hours_error_scrollview) LinearLayout errorScrollView;
    @BindView(R.id.fragment_line_information__disruptions_recycler_view) RecyclerView disruptionsRecyclerView;
    @BindView(R.id.line_direction_container) View container;
    @BindView(R.id.line_direction_name) TextView directionName;

    @BindView(R.id.web_request_no_solution_texte_to_display) TextView noResultTitleDisplay;
    @BindView(R.id.web_request_no_solution_message_to_display) TextView noResultTextToDisplay;
    @BindView(R.id.web_request_no_solution_iconn_to_display) ImageView noResultIconToDisplay;

    @BindString(R.string.schedule_fragment_no_schedule_for_this_direction) String noScheduleErrorMessage;
    @BindString(R.string.schedule_fragment_no_schedule_for_this_direction_message) String noScheduleErrorMessageDetails;
    @BindString(R.string.line_detail_activity__line_direction) String lineDirectionDescription;

    // RecyclerViews
    private StopHourListAdapter stopHourListAdapter;
    /**
     * Created in onCreateView and shared with each stop-hours adapter that setupStopHours builds.
     */
    private LinearLayoutManager stopHoursLayoutManager;
    /**
     * Created lazily on the first displayDisruptions call and reused after that.
     */
    private ServiceUpdateAdapter disruptionsAdapter;

    // Scroll view to get the height for the bottomSheet
    private View scrollTarget;

    // Data
    private LineDetailsViewModel lineDetails;
    /**
     * Stays null until displayDisruptions runs. displayStatus treats null and an empty list the
     * same way.
     */
    private List<DisruptionViewModel> disruptions;

    /**
     * Read from the arguments. It chooses between the stop-hours list (true) and the information
     * panel (false).
     */
    private boolean hasToDisplayHour;

    // Utils
    @Inject Navigator navigator;
    @Inject WebRequestVisualController webRequestVisualController;
    @Inject DeviceIndependentConverter deviceIndependentConverter;

    @Inject StringFormatter stringFormatter;

    @Inject LineDirectionFragmentPresenter presenter;
    /**
     * Both callbacks are the parent activity, cast in onCreateView, which throws if the activity
     * does not implement them.
     */
    private UpdateLineDetailsCallback lineDetailsCallback;
    private SetOriginDestinationCallback originDestinationCallback;

    // Adapters
    @Inject AdapterFactory adapterFactory;

    /**
     * Android recreates fragments through a public no-argument constructor, so every input goes
     * through the arguments bundle set in newInstance.
     */
    public LineDirectionFragment() {
    }

    /**
     * directionIndex indexes lineDetails.getLineDirections() and must be within range. fromAroundMe
     * is stored under FROM_AROUND_ME. All values are read back in onViewStateRestored.
     */
    public static LineDirectionFragment newInstance(LineDetailsViewModel lineDetails, int directionIndex,
            boolean hasToDisplayHour, Date dateTimeChosen, boolean fromAroundMe) {

        LineDirectionFragment fragment = new LineDirectionFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable(LINE_MODEL, lineDetails);
        bundle.putInt(POSITION, directionIndex);
        bundle.putBoolean(HAS_TO_DISPLAY_HOUR, hasToDisplayHour);
        // Stored as a Serializable and cast back to Date in onViewStateRestored.
        bundle.putSerializable(DATE_TIME_CHOSEN, dateTimeChosen);
        bundle.putBoolean(FROM_AROUND_ME, fromAroundMe);

        fragment.setArguments(bundle);
        return fragment;
    }

    // region Utils

    private void setupStopHours(boolean fromAroundMe) {
        // Each call builds a new adapter and replaces the list's adapter. It needs lineDetails,
        // both callbacks and stopHoursLayoutManager to be set already. It runs from
        // onViewStateRestored, and again after each configuration change.
        stopHourListAdapter = adapterFactory.createStopHourListAdapter(
                getActivity(),
                transportModeDrawableBuilder,
                stopHoursLayoutManager,
                lineDetailsCallback,
                stopHourHeight,
                lineDetails,
                false,
                nextPassingTimesNumber,
                originDestinationCallback,
                StopHourListAdapterType.LINE_DETAIL_STOP_HOURS,
                fromAroundMe);

        stopHoursListView.setAdapter(stopHourListAdapter);
    }

    // endregion

    // region Callbacks

    @Override
    public void onRequestStarted() {
        lineDetailsCallback.onRequestStarted();
    }


    @Override
    public void showHoursLoading() {
        webRequestVisualController.showProgress();
    }

    @Override
    public void selectStops(int departureStopId, int arrivalStopId) {
        // Depends on stopHourListAdapter, which is created by setupStopHours.
        stopHourListAdapter.setStopIds(departureStopId, arrivalStopId);
    }

    @Override
    public void displayLineDetails(int lineDirectionIndex, JourneyViewModel selectedJourney, LineDetailsMapEntity lineDetailsMapEntity) {
        // The activity opens the journey for the given direction index, using the map data.
        lineDetailsCallback.openJourney(lineDirectionIndex, selectedJourney, lineDetailsMapEntity);
    }

    @Override
    public void displayVehicleJourneys(int lineDirectionIndex, List<JourneyViewModel> journeys) {
        // Hands the direction's journey list to the activity.
        lineDetailsCallback.updateJourneys(lineDirectionIndex, journeys);
    }

    @Override
    public void onFirstDirectionLoaded() {}

    // endregion

    // region Accessor

    @Override
    public void displayStatus(StatusCodeType statusCodeType) {
        // The accessibility note is shown, with its icon tinted, only for lines marked
        // disabled-friendly. Otherwise the whole block is hidden.
        if (lineDetails.getLine().isDisabledFriendly()) {
            drawablePainter.tintDrawableWithColor(aboutLineIcon.getDrawable(), android.R.color.holo_blue_dark, PorterDuff.Mode.SRC_ATOP);
            aboutLineContainer.setVisibility(VISIBLE);
        } else {
            aboutLineContainer.setVisibility(GONE);
        }

        // With no disruptions, the network-state placeholder is shown in place of the list. With
        // one or more, the list replaces it. The container itself is always shown.
        if (disruptions == null || disruptions.isEmpty()) {
            networkStateIcon.setVisibility(VISIBLE);
            networkState.setVisibility(VISIBLE);
            networkStateSeparator.setVisibility(VISIBLE);
            disruptionsRecyclerView.setVisibility(GONE);
        } else {
            networkStateIcon.setVisibility(GONE);
            networkState.setVisibility(GONE);
            networkStateSeparator.setVisibility(GONE);
            disruptionsRecyclerView.setVisibility(VISIBLE);
        }
        networkStateContainer.setVisibility(VISIBLE);

        // If hasToDisplayHour is true and the status is, say, NETWORK_ISSUE, displayHoursError
        // runs and the error view becomes the scroll target. If the status is null or SUCCESS, the
        // stop list is shown instead. If hasToDisplayHour is false, the information panel is shown
        // whatever the status.
        if (hasToDisplayHour) {
            if (statusCodeType != null && statusCodeType != StatusCodeType.SUCCESS) {
                displayHoursError(statusCodeType);
            } else {
                informationContainer.setVisibility(GONE);
                stopHoursListView.setVisibility(VISIBLE);
                scrollTarget = stopHoursListView;
            }
        } else {
            stopHoursListView.setVisibility(GONE);
            informationContainer.setVisibility(VISIBLE);
            scrollTarget = informationContainer;
        }
    }

    @Override
    public void displayJourney(JourneyViewModel journey, LineDetailsMapEntity lineDetailEntity, boolean initialLoad, boolean journeyChanged) {
        // The adapter gets the journey and the changed flag before the activity is told.
        stopHourListAdapter.setJourney(journey, journeyChanged);
        // The journey is opened only when it changed, outside the initial load. In every
        // other case it is only selected.
        if (journeyChanged && !initialLoad)
            lineDetailsCallback.openJourney(journey.getDirection(), journey, lineDetailEntity);
        else
            lineDetailsCallback.selectJourney(journey);
        // These views follow the same rule as the successful path of displayStatus.
        informationContainer.setVisibility(hasToDisplayHour ? GONE : VISIBLE);
        stopHoursListView.setVisibility(hasToDisplayHour ? VISIBLE : GONE);
        scrollTarget = hasToDisplayHour ? stopHoursListView : informationContainer;
    }

    @Override
    public void displayDirection(LineDirectionViewModel lineDirection) {
        // Update label
        String directionLabel = getResources().getString(R.string.direction_prefix_toward) +
                " " +
                lineDirection.getName();
        directionName.setText(directionLabel);

        // Generate information with name
        String description = String.format(lineDirectionDescription, lineDirection.getName());
        container.setContentDescription(description);
    }

    @Override
    public void displayDisruptions(List<DisruptionViewModel> disruptionViewModels) {
        // Stored so that displayStatus can decide between the placeholder and the list.
        disruptions = disruptionViewModels;
        if (disruptionsAdapter == null) {
            disruptionsAdapter = adapterFactory.createServiceUpdateAdapter(getActivity());
        }
        disruptionsAdapter.setDisruptions(disruptionViewModels);
        // The adapter is set on every call, including when the same instance is being reused.
        disruptionsRecyclerView.setAdapter(disruptionsAdapter);
    }

    public void loadJourneyAt(Integer journeyIndexInDay) {
        presenter.loadJourneyAt(journeyIndexInDay);
    }

    public void setFilter(String date) {
        // The date string goes unchanged to the presenter, which reloads the hours for it.
        presenter.loadHoursForDate(date);
    }

    public List<JourneyViewModel> getJourneys() {
        return presenter.getJourneys();
    }

    @Override
    public View getScrollView() {
        // Returns the view last chosen by displayStatus, displayJourney or displayHoursError.
        // Until one of them runs, this is the stop list set in onCreateView, and it is null before
        // onCreateView.
        return scrollTarget;
    }

    public LineDirectionViewModel getLineDirection() {
        return presenter.getLineDirection();
    }

    @Override
    public void hideHoursLoading() {
        webRequestVisualController.hideAll();
    }

    @Override
    public void displayHoursError(StatusCodeType statusCodeType) {
        // The error view becomes the scroll target whichever error is shown.
        scrollTarget = errorScrollView;
        boolean noResult = false;
        if(null != statusCodeType) {
            switch (statusCodeType) {
                case NO_SOLUTION:
                    webRequestVisualController.showNoSolution();
                    noResultIconToDisplay.setImageResource(R.drawable.generated__ic_schedules_48dp);
                    noResultTitleDisplay.setText(noScheduleErrorMessage);
                    noResultTitleDisplay.setVisibility(VISIBLE);
                    noResultTextToDisplay.setText(noScheduleErrorMessageDetails);
                    noResult = true;
                    break;
                case NETWORK_ISSUE:
                    webRequestVisualController.showNoConnection();
                    break;
                case CALENDAR_EXTENSION:
                    webRequestVisualController.showNoSolutionWithText();
                    break;
                // Any other non-success status, including one not listed here, shows the server
                // error.
                default:
                    webRequestVisualController.showServerError();
            }
        } else {
            // A null status is handled the same way as an unknown one.
            webRequestVisualController.showServerError();
        }

        noResultTextToDisplay.setVisibility(noResult ? VISIBLE : GONE);
    }

    @Override
    public void showLoading() {
        // Loading start and finish are reported to the activity, not shown in this fragment.
        lineDetailsCallback.onLoadingStart();
    }

    @Override
    public void hideLoading() {
        lineDetailsCallback.onLoadingFinish();
    }

    public JourneyViewModel getJourney() {
        return presenter.getCurrentJourney();
    }

    public LineDetailsMapEntity getLineDetailsMapEntity() {
        return presenter.getDetailsEntity();
    }

    // endregion

    // region Lifecycle

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
        // 4 on wide screens and 1 otherwise. The presenter uses this as its journey limit.
        nextPassingTimesNumber = getDeviceInfo().isWideScreen() ? 4 : 1;
        presenter.setJourneyLimit(nextPassingTimesNumber);
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        webRequestVisualController.bindViews(getView());
        webRequestVisualController.setCallback(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, the presenter is asked to restore its stops and is given
        // the limit for the new screen. The adapter is then rebuilt and the current journey
        // reloaded.
        presenter.setRestoreStops(true);
        nextPassingTimesNumber = getDeviceInfo().isWideScreen() ? 4 : 1;
        presenter.setJourneyLimit(nextPassingTimesNumber);
        setupStopHours(this.getArguments().getBoolean(FROM_AROUND_ME));
        presenter.reloadJourney();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The activity must implement both callback interfaces, otherwise creating the view throws
        // IllegalStateException.
        if (!(getActivity() instanceof UpdateLineDetailsCallback)) {
            throw new IllegalStateException(
                    "Parent activity must implement UpdateLineDirectionCallback ");
        }

        lineDetailsCallback = (UpdateLineDetailsCallback) getActivity();

        if (!(getActivity() instanceof SetOriginDestinationCallback)) {
            throw new IllegalStateException(
                    "Parent activity must implement SetOriginDestinationCallback ");
        }
        originDestinationCallback = (SetOriginDestinationCallback) getActivity();

        View view = inflater.inflate(R.layout.fragment_line_direction, container, false);

        // Init views (ButterKnife)
        ButterKnife.bind(this, view);

        // Set the layout manager for the recycler view
        stopHoursLayoutManager = new LinearLayoutManager(stopHoursListView.getContext());
        // The same manager instance is later handed to each stop-hours adapter.
        stopHoursListView.setLayoutManager(stopHoursLayoutManager);
        // This is the default scroll target until displayStatus, displayJourney or displayHoursError
        // change it.
        scrollTarget = stopHoursListView;

        // The disruptions list needs its own layout manager; its adapter arrives with
        // displayDisruptions.
        disruptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.onResume();
    }

    @OnClick(R.id.line_direction_name)
    public void onLineDirectionNameClick() {
        lineDetailsCallback.onDirectionNameClicked();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is registered only between onResume and onPause, and each onResume
        // registers it again.
        presenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.register();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Re-layout the container after a 5s delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable holds a reference to the fragment's container view and runs 5000 ms
                // after the state is restored.
                container.requestLayout();
            }
        }, 5000);

        // Without arguments, nothing is loaded and the adapter is not built.
        if (getArguments() != null) {
            lineDetails = getArguments().getParcelable(LINE_MODEL);
            hasToDisplayHour = getArguments().getBoolean(HAS_TO_DISPLAY_HOUR);
            boolean fromAroundMe = getArguments().getBoolean(FROM_AROUND_ME);
            // The presenter gets the date, then the line and direction, and only then
            // startLoading.
            presenter.setDateString((Date)getArguments().getSerializable(DATE_TIME_CHOSEN));
            // POSITION must be a valid index into the directions list.
            presenter.initLine(lineDetails, lineDetails.getLineDirections().get(getArguments().getInt(POSITION)), fromAroundMe);
            presenter.startLoading();

            // Built after lineDetails is assigned, because the adapter receives it.
            setupStopHours(fromAroundMe);

            // The cast requires errorScrollView's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorScrollView.getLayoutParams();

            // Opened from around-me, the error view has no bottom margin. Otherwise its bottom
            // margin is one stop-hour height.
            if (fromAroundMe)
                layoutParams.setMargins(0, 0, 0, 0);
            else
                layoutParams.setMargins(0, 0, 0, stopHourHeight);

            // Setting the params again applies the changed margin and requests a new layout.
            errorScrollView.setLayoutParams(layoutParams);
        }
    }

    // endregion
}
