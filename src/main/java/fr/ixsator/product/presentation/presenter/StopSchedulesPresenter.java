/*
 * Drives the schedules screen for one stop on a line direction. Line details arrive through
 * setLineDetails or a GetLineDetailsAnswer; refreshSchedules then picks a date from the time
 * selector, and loadSchedules schedules a repeating schedule use case whose answers come back on
 * the event bus. Each schedule answer becomes a StopScheduleViewModel: the first one, or the first
 * after a time change, goes to the view whole, and later ones are posted on the bus as the
 * per-line list. ScheduleFragments register here, and once their count equals the model's line
 * count, sticky schedule answers are cleared. setView must come first, and start and stop register
 * and unregister on the bus and schedule or cancel the sync task.
 */
package fr.ixsator.product.presentation.presenter;

import androidx.fragment.app.Fragment;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStopLineHourAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStopLineHourErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.StopHourErrorModel;
import fr.ixsator.product.presentation.model.StopScheduleViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.StopSchedulesView;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Inject UseCases (useCaseFactory, useCaseRunner) repositories (stopScheduleMapper, lineModelMapper) and EventBus to subscribe and receive app's answer
 */
public class StopSchedulesPresenter {

    private final UseCaseFactory useCaseFactory;
    private final UseCaseRunner useCaseRunner;
    private final EventBus eventBus;
    private final StopScheduleModelMapper stopScheduleMapper;
    private final LineModelMapper lineModelMapper;
    private final SyncController syncController;
    /**
     * cancelAll is called when the time selector changes, before schedules are reloaded.
     */
    private final CancellableRequestController requestController;
    private final SyncTaskFactory syncTaskFactory;
    private final long refreshPeriod;
    private final TimeUnit timeUnit;
    private final DateTimeManager dateTimeManager;

    /**
     * Used in the error model and passed to the schedule mapper; set through setStopId or
     * setStopAndDirection.
     */
    private int stopId;
    /**
     * Goes into each schedule use case; only setStopAndDirection sets it.
     */
    private int directionId;
    /**
     * While true, the next schedule answer is shown whole by the view instead of being posted on
     * the bus.
     */
    private boolean initialLoad = true;
    /**
     * Makes the next schedule answer go to the view whole; it is cleared once that answer is
     * handled.
     */
    private boolean timeSelectionChanged = false;
    /**
     * Its now mode decides whether refreshSchedules uses today's date or the selector's stored
     * date.
     */
    private TripTimeSelectorViewModel timeSelector = TripTimeSelectorViewModel.DEFAULT;
    /**
     * Must be set before loadSchedules, which reads its line id, and before schedule answers or
     * errors are mapped.
     */
    private LineDetailsViewModel lineDetails;

    /**
     * A set, so registering the same fragment twice counts once; emptied by stop.
     */
    private Set<Fragment> fragments;
    private StopScheduleViewModel scheduleModel;
    private StopSchedulesView view;
    private UseCase scheduleUseCase;
    private SyncTask syncTask;
    /**
     * Unlike the static id in the stop details presenter, each instance gets its own id.
     */
    private final UUID requestId;

    /**
     * syncTask holds this null until loadSchedules builds a task, and start and stop pass it to
     * the sync controller either way.
     */
    private static final SyncTask noSyncTask = null;

    @Inject
    public StopSchedulesPresenter(UseCaseFactory useCaseFactory,
                                  UseCaseRunner useCaseRunner,
                                  EventBus eventBus,
                                  StopScheduleModelMapper stopScheduleMapper,
                                  LineModelMapper lineModelMapper,
                                  SyncController syncController,
                                  CancellableRequestController requestController,
                                  SyncTaskFactory syncTaskFactory,
                                  long refreshPeriod,
                                  TimeUnit timeUnit,
                                  DateTimeManager dateTimeManager) {
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.eventBus = eventBus;
        this.stopScheduleMapper = stopScheduleMapper;
        this.lineModelMapper = lineModelMapper;
        this.syncController = syncController;
        this.requestController = requestController;
        this.syncTaskFactory = syncTaskFactory;
        this.refreshPeriod = refreshPeriod;
        this.timeUnit = timeUnit;
        this.dateTimeManager = dateTimeManager;
        this.fragments = new HashSet<>();
        this.scheduleModel = StopScheduleViewModel.DEFAULT;
        this.syncTask = noSyncTask;
        this.requestId = UUID.randomUUID();
    }

    public void loadSchedules(String completeDate) {
        // The view is cleared before the new request so old schedules are not shown for the new
        // date.
        view.clearSchedules();
        // The use case is built from the direction, the line id and the given date, and a new task
        // replaces the stored one.
        scheduleUseCase = useCaseFactory.createStopScheduleUseCase(directionId, lineDetails.getLineId(), completeDate);
        syncTask = syncTaskFactory.createSyncTask(requestId, scheduleUseCase, refreshPeriod, 0L, timeUnit);
        syncController.schedule(syncTask);
    }

    public void loadLineDetails(int lineId) {
        // Runs once; the result arrives in onGetLineDetailsAnswer or onGetLineDetailsErrorAnswer.
        UseCase lineDetailsUseCase = useCaseFactory.createGetLineDetailsUseCase(lineId, "");
        useCaseRunner.run(lineDetailsUseCase);
    }

    public void registerFragment(ScheduleFragment fragment) {
        // Example: with three lines in the model, the third distinct fragment triggers the clear;
        // a fourth does not, because the sizes must be equal.
        fragments.add(fragment);
        // Once every fragment is registered, old answers are cleared
        if (fragments.size() == scheduleModel.getStopLineViewModelList().size()) {
            clearStopAnswers();
        }
    }

    public void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public void setLineDetails(LineDetailsViewModel lineDetails) {
        this.lineDetails = lineDetails;
        view.initLineDetails(lineDetails);
    }

    public void setScheduleModel(StopScheduleViewModel scheduleModel) {
        this.scheduleModel = scheduleModel;
    }

    public void setTimeSelectionChanged(boolean timeSelectionChanged) {
        this.timeSelectionChanged = timeSelectionChanged;
    }

    public void setTimeSelector(TripTimeSelectorViewModel timeSelector) {
        // The flag makes the next answer go to the view whole, pending requests are cancelled, and
        // schedules are reloaded for the new selection.
        this.timeSelector = timeSelector;
        this.timeSelectionChanged = true;
        this.requestController.cancelAll();
        refreshSchedules();
    }

    public void setView(StopSchedulesView view) {
        this.view = view;
    }

    public boolean isInitialLoad() {
        return initialLoad;
    }

    public boolean isTimeSelectionChanged() {
        return timeSelectionChanged;
    }

    @Subscribe
    public void onGetLineDetailsAnswer(GetLineDetailsAnswer getLineDetailsAnswer) {
        // The line is translated together with its directions, then the view is updated.
        this.lineDetails = lineModelMapper.translate(getLineDetailsAnswer.getLine(), getLineDetailsAnswer.getLine().getDirections());
        view.updateLineDetails(lineDetails);
    }

    @Subscribe
    public void onGetLineDetailsErrorAnswer(GetLineDetailsErrorAnswer lineDetailsErrorAnswer) {
        showDefaultError();
    }

    @Subscribe
	public void onGetStopHourErrorReceive(GetStopLineHourErrorAnswer stopLineHourErrorAnswer) {
		// The error is mapped with the current time selector, stop and line details before it is
		// shown.
		showError(buildErrorModel(stopLineHourErrorAnswer.getStatusCode()));
    }

    public void onPause() {
    }

    /**
     * Start to listen launched UseCase, and the refresh that stop cancelled
     */
    public void start() {
    	eventBus.register(this);
        // This also reschedules the task that stop cancelled.
        if (!syncController.isScheduled(syncTask)) {
            syncController.schedule(syncTask);
        }
    }

    /**
     * Stop listening the eventBus, stop the sync task and remove stored schedules fragments
     */
    public void stop() {
        eventBus.unregister(this);
        // Fragments are cleared as well, so the registration count starts again from zero on the
        // next screen.
        syncController.cancelTask(syncTask);
        fragments.clear();
    }

    private void clearStopAnswers() {
        // Only when a sticky schedule answer or schedule error exists, and then all sticky answers
        // on the bus are removed, not just those two kinds.
        if (eventBus.hasStickyAnswer(GetStopLineHourAnswer.class) || eventBus.hasStickyAnswer(GetStopLineHourErrorAnswer.class)) {
            eventBus.removeAllStickyAnswers();
        }
    }

    private StopHourErrorModel buildErrorModel(StatusCodeType statusCode) {
        // Combines the selector, the status code, the stop id and the mapped line direction for
        // that stop.
        return new StopHourErrorModel(timeSelector, statusCode, stopId, stopScheduleMapper.getLineDirectionViewModel(stopId, lineDetails));
    }

    @Subscribe
    public void onGetStopHourReceive(GetStopLineHourAnswer getStopHourAnswer) {
        // Each answer replaces the cached model, translated with the current line details,
        // selector, special-schedule flag and stop id.
        scheduleModel = stopScheduleMapper.translate(lineDetails, getStopHourAnswer.getStopHours(), getStopHourAnswer.getTripPoint(), timeSelector,
                getStopHourAnswer.isSpecialSchedule(), stopId);

        // Both flags are cleared, so later periodic answers go to the bus instead of rebuilding
        // the view.
        if (initialLoad || timeSelectionChanged) {
            timeSelectionChanged = false;
            initialLoad = false;
            view.showSchedules(this.scheduleModel);
            setStopId(stopId);
        } else {
            // Later refreshes post only the per-line list on the event bus.
            eventBus.post(this.scheduleModel.getStopLineViewModelList());
        }
    }

    /**
     * The direction id comes first, then the stop id.
     */
    public void setStopAndDirection(int directionId, int stopId) {
        this.stopId = stopId;
        this.directionId = directionId;
    }

    public void showError(StopHourErrorModel stopHourError) {
        view.showError(stopHourError);
    }

    public void showDefaultError() {
        showError(StopHourErrorModel.DEFAULT);
    }

    public StopScheduleViewModel getScheduleModel() {
        return scheduleModel;
    }

    public void refreshSchedules() {
        String selectedDate;
        // Now mode uses today's date in the manager's short format; otherwise the selector's
        // stored date string is used as it is.
        if (timeSelector.isNowMode()) {
            selectedDate = dateTimeManager.formatShortDate(dateTimeManager.getNow());
        } else {
            selectedDate = timeSelector.getCompleteDateOfSchedule();
        }
        loadSchedules(selectedDate);
    }
}
