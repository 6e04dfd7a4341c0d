/*
 * Shows a schedule list that refreshes on a timer. start registers on the event bus and schedules
 * a sync task, which runs the all-stations schedules use case with the constructor's period and
 * time unit. Airport and monitored stop point answers arrive through @Subscribe handlers. Each is
 * mapped into item view models, stored in the shared viewModel, and passed to the view as a copy
 * by refreshView, which then clears the shared list. Error answers with either status map to the
 * same view messages. stop unregisters and cancels the task, and setSyncActive pauses or resumes
 * that same task.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetAirportsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAirportsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMonitoredStopPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMonitoredStopPointsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.AllStationsSchedulesViewModel;
import fr.ixsator.product.presentation.model.SingleStationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.AllStationsSchedulesView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AllStationsSchedulesPresenter {

    private AllStationsSchedulesView view;

    private final AllStationSchedulesModelMapper modelMapper;

    /**
     * A random id is made for each presenter instance, and the sync task is created with it.
     */
    private final UUID requestId = UUID.randomUUID();

    private final AllStationsSchedulesViewModel viewModel;

    private SyncTask syncTask;

    private final EventBus eventBus;

    private final long period;

    private final SyncController syncController;

    private final SyncTaskFactory syncTaskFactory;

    private final TimeUnit timeUnit;

    private final UseCaseFactory useCaseFactory;

    public AllStationsSchedulesPresenter(UseCaseFactory useCaseFactory,
                                         EventBus eventBus,
                                         AllStationSchedulesModelMapper modelMapper,
                                         SyncTaskFactory syncTaskFactory,
                                         SyncController syncController,
                                         TimeUnit timeUnit,
                                         long period) {
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.modelMapper = modelMapper;
        this.syncTaskFactory = syncTaskFactory;
        this.syncController = syncController;
        this.timeUnit = timeUnit;
        this.period = period;
        // Starts with an empty list, so clearStations and the answer handlers can use the model
        // before any answer arrives.
        viewModel = new AllStationsSchedulesViewModel(new ArrayList<SingleStationSchedulesItemViewModel>());
    }

    public void setView(AllStationsSchedulesView v) {
        view = v;
    }

    public void start() {
        // Registration comes before scheduling, so answers from the first sync run can reach the
        // handlers.
        eventBus.register(this);
        startSync();
    }

    public void stop() {
        eventBus.unregister(this);
        // syncTask is null until start has run, so stop before start only unregisters.
        if (syncTask != null) {
            syncController.cancelTask(syncTask);
        }
    }

    private void startSync() {
        UseCase useCase = useCaseFactory.createGetAllStationsSchedulesUseCase();
        // startSync runs on every start, so each start replaces syncTask with a new task.
        syncTask = syncTaskFactory.createSyncTask(requestId, useCase, period, 0L, timeUnit);
        syncController.schedule(syncTask);
    }

    /**
     * Before start there is no task and this does nothing. Resuming schedules the same task object
     * again rather than a new one.
     */
    public void setSyncActive(boolean active) {
        if (syncTask != null) {
            if (active) {
                syncController.schedule(syncTask);
            } else {
                syncController.cancelTask(syncTask);
            }
        }
    }

    public void clearStations() {
        viewModel.clear();
    }

    @Subscribe
    public void onGetAirportsAnswer(GetAirportsAnswer getAirportsAnswer) {
        List<TripPoint> tripPoints = getAirportsAnswer.getTripPoints();
        // An empty answer leaves both the model and the view as they were.
        if (!tripPoints.isEmpty()) {
            List<SingleStationSchedulesItemViewModel> valueList = new ArrayList<>();

            for (TripPoint tripPoint : tripPoints) {
                valueList.add(modelMapper.transformAirport(tripPoint));
            }

            // Airport items go into their own list. Train items use setTrainStation in the handler
            // below.
            viewModel.setAitportStationList(valueList);
            refreshView();
        }
    }

    @Subscribe
    public void onGetAirportsErrorAnswer(GetAirportsErrorAnswer getAirportsErrorAnswer) {
        // Unknown status codes fall through to the generic showError.
        switch (getAirportsErrorAnswer.getStatusCode()) {
            case NO_SOLUTION:
                view.showNoSolution();
                break;
            case NETWORK_ISSUE:
                view.showNetworkError();
                break;
            case CANCELLED:
                view.showCancelled();
                break;
            default:
                view.showError();
                break;
        }
    }

    @Subscribe
    public void onGetGetMonitoredStopPointErrorsAnswer(GetMonitoredStopPointsErrorAnswer getMonitoredStopPointsErrorAnswer) {
        // Uses the same status mapping as the airport error handler.
        switch (getMonitoredStopPointsErrorAnswer.getStatusCode()) {
            case NO_SOLUTION:
                view.showNoSolution();
                break;
            case NETWORK_ISSUE:
                view.showNetworkError();
                break;
            case CANCELLED:
                view.showCancelled();
                break;
            default:
                view.showError();
                break;
        }
    }

    @Subscribe
    public void onGetMonitoredStopPointsAnswer(GetMonitoredStopPointsAnswer getMonitoredStopPointsAnswer) {
        List<TripPoint> tripPoints = getMonitoredStopPointsAnswer.getTripPoints();
        if (!tripPoints.isEmpty()) {
            List<SingleStationSchedulesItemViewModel> valueList = new ArrayList<>();

            for (TripPoint tripPoint : tripPoints) {
                valueList.add(modelMapper.transformTrain(tripPoint));
            }

            viewModel.setTrainStation(valueList);
            refreshView();
        }
    }

    private void refreshView() {
        // The view gets a copy built from viewModel. The shared station list is then cleared, so
        // the next answer starts from empty.
        AllStationsSchedulesViewModel stationsSchedulesViewModel = new AllStationsSchedulesViewModel(viewModel);
        viewModel.getStationSchedulesViewModelList().clear();
        view.showSchedules(stationsSchedulesViewModel);
    }
}
